/*
 * Controller date, offered to KNX/EnOcean inputs as a type 52 timestamp; its words are stored
 * under this class and index in the current controller parameter file.
 */
package ressources2;

import _installation.Installation;

/** Date de la centrale. Code d'entrée : type 52 (horodatage), indice 0. */
public class DateV4 extends RessourceAffectee
{
    public DateV4(int indice)
    {
        super(indice, null);
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        // The index is fixed at 0 rather than taken from getIndice(), so every instance returns
        // the same input code.
        return SousRessourceAffectee.code(0, 52);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(DateV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(DateV4.class, getIndice(), indice, val);
    }
}
