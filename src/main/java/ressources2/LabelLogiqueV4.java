package ressources2;

/** Label logique. */
public class LabelLogiqueV4 extends RessourceAffectee
{
    public LabelLogiqueV4(int indice)
    {
        super(indice, null);
    }

    public RessourceAffectee getEtatlabel()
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
