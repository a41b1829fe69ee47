package ressources2;

import _installation.Installation;

/** Acquittement des alarmes : état TOR pour les sorties. Code TOR : type 63. */
public class AcquittementAlarmeV4 extends RessourceAffectee
{
    public AcquittementAlarmeV4(int indice)
    {
        super(indice, null);
    }

    @Override
    public int getTypeAndIndiceSortieTOR()
    {
        return SousRessourceAffectee.code(getIndice(), 63);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(AcquittementAlarmeV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(AcquittementAlarmeV4.class, getIndice(), indice, val);
    }
}
