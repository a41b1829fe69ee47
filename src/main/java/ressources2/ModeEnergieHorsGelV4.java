package ressources2;

/** Mode énergie hors gel. */
public class ModeEnergieHorsGelV4 extends ModeEnergie
{
    public ModeEnergieHorsGelV4(int indice)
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
