package ressources2;

/** Sirène système intérieure. */
public class SireneSystemeInterieureV4 extends RessourceAffectee
{
    public SireneSystemeInterieureV4(int indice)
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
