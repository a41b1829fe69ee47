package ressources2;

/** Mode énergie hiver. */
public class ModeEnergieHiverV4 extends ModeEnergie
{
    public ModeEnergieHiverV4(int indice)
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
