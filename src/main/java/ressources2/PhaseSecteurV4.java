package ressources2;

/** Phase secteur. */
public class PhaseSecteurV4 extends RessourceAffectee
{
    public PhaseSecteurV4(int indice)
    {
        super(indice, null);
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
