/*
 * Wind vane sensor, with type 57 handed to SondeAvecSeuils. Its parameter words are read and
 * written in the installation's parameter store under GirouetteV4.class and this object's index.
 */
package ressources2;

import _installation.Installation;

/** Girouette. Codes : type 57. */
public class GirouetteV4 extends SondeAvecSeuils
{
    public GirouetteV4(int indice)
    {
        super(indice, 57);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(GirouetteV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(GirouetteV4.class, getIndice(), indice, val);
    }
}
