package ressources2;

/** Périphérique de contrôle d'accès (lecteur, clavier). */
public class PeripheriqueControle extends Ressource
{
    public PeripheriqueControle(int indice)
    {
        setIndice(indice);
    }

    public GacheV4 getGache()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getGroupe()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getScenario()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setScenario(int scenario)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean isGache()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getIntRessource(int indice)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
