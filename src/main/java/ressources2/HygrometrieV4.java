/*
 * Hygrometry sensor with type 58 given to SondeAvecSeuils. Its words are read and written in the
 * parameter store under HygrometrieV4.class and this object's index.
 */
package ressources2;

import _installation.Installation;

/** Sonde d'hygrométrie. Codes : type 58. */
public class HygrometrieV4 extends SondeAvecSeuils
{
    public HygrometrieV4(int indice)
    {
        super(indice, 58);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(HygrometrieV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(HygrometrieV4.class, getIndice(), indice, val);
    }
}
