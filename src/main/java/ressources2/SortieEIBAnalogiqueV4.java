package ressources2;

import _02._03_entree_eib.FonctioneibIN;
import _02._04_sortieKNX.EnumObjetKNX;

/**
 * Sortie analogique KNX. Mot 0 : bits 0-15 code de la ressource affectée (valeur analogique : indice
 * bits 0-9, type bits 10-15), bits 16-19 type d'objet KNX (0 aucun, sinon rang dans EnumObjetKNX + 1).
 */
public class SortieEIBAnalogiqueV4 extends SortieAffectationV4
{
    public SortieEIBAnalogiqueV4(int indice)
    {
        super(indice);
    }

    @Override
    public RessourceAffectee getRessourceAffecte()
    {
        return FonctioneibIN.getRessourceAffecteSortieEIB_Anal(getBitsRessource(0, 0, 10), getBitsRessource(0, 10, 6));
    }

    @Override
    public void setAffecteRessource(RessourceAffectee r)
    {
        setBitsRessource(0, 0, 16, r.getTypeAndIndiceSortieAnal());
    }

    /** null : aucun */
    public EnumObjetKNX getObjetKNX()
    {
        int objet = getBitsRessource(0, 16, 4);
        return objet == 0 ? null : EnumObjetKNX.values()[objet - 1];
    }

    public void setObjetKNX(EnumObjetKNX objet)
    {
        setBitsRessource(0, 16, 4, objet == null ? 0 : objet.ordinal() + 1);
    }
}
