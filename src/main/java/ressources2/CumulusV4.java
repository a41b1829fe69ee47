package ressources2;

/** Cumulus (chauffe-eau). */
public class CumulusV4 extends Ressource
{
    public CumulusV4(int indice)
    {
        setIndice(indice);
    }

    public RessourceAffectee getSortieCumulus()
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
