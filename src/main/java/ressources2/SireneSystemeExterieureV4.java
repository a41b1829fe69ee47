package ressources2;

/** Sirène système extérieure. */
public class SireneSystemeExterieureV4 extends RessourceAffectee
{
    public SireneSystemeExterieureV4(int indice)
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
