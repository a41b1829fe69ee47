package ressources2;

/** Vanne 3 voies. */
public class VanneV4 extends RessourceAffectee
{
    public VanneV4(int indice)
    {
        super(indice, null);
    }

    public RessourceAffectee getSeuil1()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getSeuil2()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getSeuil3()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getDalle()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getVanneOFF()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getVanneON()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean isDalle()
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
