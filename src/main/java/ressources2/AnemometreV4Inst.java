package ressources2;

/** Anémomètre (vitesse instantanée). */
public class AnemometreV4Inst extends RessourceAffectee
{
    public AnemometreV4Inst(int indice)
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
