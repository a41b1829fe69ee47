/*
 * Central clock, assignable only as an entry. Its words go through the parameter store under
 * HeureV4.class and its index.
 */
package ressources2;

import _installation.Installation;

/** Heure de la centrale. Code d'entrée : type 52 (horodatage), indice 1. */
public class HeureV4 extends RessourceAffectee
{
    public HeureV4(int indice)
    {
        super(indice, null);
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        // Fixed code built from index 1 and timestamp type 52, whatever index this object was
        // built with.
        return SousRessourceAffectee.code(1, 52);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(HeureV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(HeureV4.class, getIndice(), indice, val);
    }
}
