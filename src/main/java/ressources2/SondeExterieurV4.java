/*
 * Outdoor temperature probe: SondeAvecSeuils builds its input and analogue codes and its three
 * threshold states, all with type 21, and this class only binds storage to SondeExterieurV4.class.
 */
package ressources2;

import _installation.Installation;

/** Sonde de température extérieure. Codes : type 21. */
public class SondeExterieurV4 extends SondeAvecSeuils
{
    public SondeExterieurV4(int indice)
    {
        super(indice, 21);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(SondeExterieurV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(SondeExterieurV4.class, getIndice(), indice, val);
    }
}
