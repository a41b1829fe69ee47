/*
 * Pollution sensor with type 22 passed to SondeAvecSeuils. Its words go through the parameter
 * store under PollutionV4.class and this object's index.
 */
package ressources2;

import _installation.Installation;

/** Sonde de pollution. Codes : type 22. */
public class PollutionV4 extends SondeAvecSeuils
{
    public PollutionV4(int indice)
    {
        super(indice, 22);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(PollutionV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(PollutionV4.class, getIndice(), indice, val);
    }
}
