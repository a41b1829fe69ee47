/*
 * Describes the siren of a group as a resource that can only be assigned as an on/off state, type
 * 18 with the group index, its words stored under SireneGroupe.class.
 */
package ressources2;

import _installation.Installation;

/** Sirène du groupe de même indice. Codes : type 18 (état TOR), d'indice celui du groupe. */
public class SireneGroupe extends RessourceAffectee
{
    public static final int TYPE = 18;

    public SireneGroupe(int indice)
    {
        super(indice, null);
    }

    @Override
    public int getTypeAndIndiceSortieTOR()
    {
        // Group 2 yields 2 + 18 × 1024 = 18434.
        return SousRessourceAffectee.code(getIndice(), TYPE);
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(SireneGroupe.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(SireneGroupe.class, getIndice(), indice, val);
    }
}
