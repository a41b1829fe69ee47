/*
 * UV probe built on SondeAvecSeuils with type 23 for its input, analogue and threshold codes; only
 * its storage key, UVV4.class, is set here.
 */
package ressources2;

import _installation.Installation;

/** Sonde UV. Codes : type 23. */
public class UVV4 extends SondeAvecSeuils
{
    public UVV4(int indice)
    {
        super(indice, 23);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(UVV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(UVV4.class, getIndice(), indice, val);
    }
}
