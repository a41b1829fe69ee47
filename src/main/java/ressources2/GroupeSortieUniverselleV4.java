/*
 * Universal output group whose words are kept in the parameter store under this class and its
 * index. Its one state sub-resource carries TOR type 61, so outputs can be linked to it.
 */
package ressources2;

import _installation.Installation;

/** Groupe de sorties universelles : son état sert aux sorties. Code TOR : type 61. */
public class GroupeSortieUniverselleV4 extends Ressource
{
    private final SousRessourceAffectee etat;

    public GroupeSortieUniverselleV4(int indice)
    {
        setIndice(indice);
        // Offset 0 with step 1: under the offset-plus-step rule the other groups document, group
        // i's state takes TOR index i.
        etat = new SousRessourceAffectee(this, 0, 1, "ÉTAT", -1, 61, -1);
    }

    public RessourceAffectee getEtat()
    {
        return etat;
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(GroupeSortieUniverselleV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(GroupeSortieUniverselleV4.class, getIndice(), indice, val);
    }
}
