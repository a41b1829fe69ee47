/*
 * Describes an indoor system siren as a resource usable only as an on/off state, coded with type
 * 15 and the siren index; its parameter words live in the installation store under this class.
 */
package ressources2;

import _installation.Installation;

/** Sirène système intérieure. Codes : type 15 (état TOR), d'indice celui de la sirène. */
public class SireneSystemeInterieureV4 extends RessourceAffectee
{
    public static final int TYPE = 15;

    public SireneSystemeInterieureV4(int indice)
    {
        super(indice, null);
    }

    @Override
    public int getTypeAndIndiceSortieTOR()
    {
        // Siren 0 yields 15 × 1024 = 15360, and siren 3 yields 15363.
        return SousRessourceAffectee.code(getIndice(), TYPE);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(SireneSystemeInterieureV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(SireneSystemeInterieureV4.class, getIndice(), indice, val);
    }
}
