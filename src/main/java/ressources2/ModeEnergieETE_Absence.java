package ressources2;

/** Mode énergie été absence. */
public class ModeEnergieETE_Absence extends ModeEnergie
{
    public ModeEnergieETE_Absence(int indice)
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
