package ressources2;

import _02._03_entree_eib.FonctioneibIN;

import _installation.Installation;

import _uiTools.RessourceAffectationEntree;

/** Sortie filaire TOR. Mot 0 : bits 0-15 code de la ressource affectée (état TOR : indice bits 0-9, type bits 10-15). */
public class SortieFilaireTORV4 extends RessourceAffectationEntree
{
    public SortieFilaireTORV4(int indice)
    {
        setIndice(indice);
    }

    @Override
    public RessourceAffectee getRessourceAffecte()
    {
        return FonctioneibIN.getRessourceAffecteSortieEIB_tor_Texte(getBitsRessource(0, 0, 10), getBitsRessource(0, 10, 6));
    }

    @Override
    public void setAffecteRessource(RessourceAffectee r)
    {
        setBitsRessource(0, 0, 16, r.getTypeAndIndiceSortieTOR());
    }

    @Override
    public void raz()
    {
        for (int i = 0; i < 16; i++)
        {
            setIntRessource(i, 0);
        }
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(SortieFilaireTORV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(SortieFilaireTORV4.class, getIndice(), indice, val);
    }
}
