package ressources2;

/** Délestage. */
public class DelestageV4 extends Ressource
{
    public DelestageV4(int indice)
    {
        setIndice(indice);
    }

    public PhaseSecteurV4 getPhase(int indice)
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
