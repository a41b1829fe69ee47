/*
 * Describes an outdoor system siren as a resource usable only as an on/off state, coded with type
 * 17 and the siren index; its parameter words live in the installation store under this class.
 */
package ressources2;

import _installation.Installation;

/** Sirène système extérieure. Codes : type 17 (état TOR), d'indice celui de la sirène. */
public class SireneSystemeExterieureV4 extends RessourceAffectee
{
    public static final int TYPE = 17;

    public SireneSystemeExterieureV4(int indice)
    {
        super(indice, null);
    }

    @Override
    public int getTypeAndIndiceSortieTOR()
    {
        // Siren 1 yields 1 + 17 × 1024 = 17409.
        return SousRessourceAffectee.code(getIndice(), TYPE);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(SireneSystemeExterieureV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(SireneSystemeExterieureV4.class, getIndice(), indice, val);
    }
}
