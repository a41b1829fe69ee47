package ressources2;

import _02._03_entree_eib.FonctioneibIN;

/**
 * Entrée KNX : la ressource qu'elle pilote. Mot 0 : bits 0-15 code d'entrée de la ressource
 * (getTypeAndIndiceEntreeKNX_EnOcean, comme le mot 1 d'une entrée EnOcean ; 0 : entrée libre).
 */
public class EntreeEIBV4 extends SortieAffectationV4
{
    public EntreeEIBV4(int indice)
    {
        super(indice);
    }

    @Override
    public RessourceAffectee getRessourceAffecte()
    {
        return FonctioneibIN.getRessourceAffecteEntreeEIB(getBitsRessource(0, 0, 16));
    }

    @Override
    public void setAffecteRessource(RessourceAffectee r)
    {
        setBitsRessource(0, 0, 16, r.getTypeAndIndiceEntreeKNX_EnOcean());
    }
}
