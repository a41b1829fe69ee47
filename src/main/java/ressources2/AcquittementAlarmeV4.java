package ressources2;

/** Acquittement des alarmes. */
public class AcquittementAlarmeV4 extends RessourceAffectee
{
    public AcquittementAlarmeV4(int indice)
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
