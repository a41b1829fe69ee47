package ressources2;

/** Autoprotection de la centrale. */
public class AP_UC extends Ressource
{
    public AP_UC(int indice)
    {
        setIndice(indice);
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
