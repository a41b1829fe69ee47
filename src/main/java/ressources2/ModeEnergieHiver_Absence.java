package ressources2;

/** Mode énergie hiver absence. */
public class ModeEnergieHiver_Absence extends ModeEnergie
{
    public ModeEnergieHiver_Absence(int indice)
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
