package ressources2;

/** Mode énergie été. */
public class ModeEnergieEteV4 extends ModeEnergie
{
    public ModeEnergieEteV4(int indice)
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
