package ressources2;

import _02._03_entree_eib.FonctioneibIN;

/** Sortie analogique KNX. Mot 0 : bits 0-15 code de la ressource affectée (valeur analogique : indice bits 0-9, type bits 10-15). */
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
}
