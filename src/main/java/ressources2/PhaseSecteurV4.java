/*
 * Mains phase used for load shedding, assignable only as an entry. It keeps the -1 TOR and analog
 * codes from RessourceAffectee, so it cannot drive outputs.
 */
package ressources2;

import _installation.Installation;

/** Phase secteur (délestage). Codes : type 14 (entrée), d'indice celui de la phase. */
public class PhaseSecteurV4 extends RessourceAffectee
{
    public static final int TYPE = 14;

    public PhaseSecteurV4(int indice)
    {
        super(indice, null);
    }

    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        // Type 14 with the phase's own index, so phases 0 and 1 get distinct entry codes.
        return SousRessourceAffectee.code(getIndice(), TYPE);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(PhaseSecteurV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(PhaseSecteurV4.class, getIndice(), indice, val);
    }
}
