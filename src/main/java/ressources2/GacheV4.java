package ressources2;

/** Gâche. */
public class GacheV4 extends Ressource
{
    public GacheV4(int indice)
    {
        setIndice(indice);
    }

    public RessourceAffectee getEtatGache()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getSortieGache()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getPlage()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setPlage(int plage)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getTempoGache()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setTempoGache(int tempo)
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
