package ressources2;

import _02._03_entree_eib.FonctioneibIN;

import _installation.Installation;

import _uiTools.RessourceAffectationEntree;

/** Sortie filaire analogique. Mot 0 : bits 0-15 code de la ressource affectée (valeur analogique : indice bits 0-9, type bits 10-15). */
public class SortieFilaireAnalV4 extends RessourceAffectationEntree
{
    public SortieFilaireAnalV4(int indice)
    {
        setIndice(indice);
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
        return Installation.getInstance().getParamARM().getMot(SortieFilaireAnalV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(SortieFilaireAnalV4.class, getIndice(), indice, val);
    }
}
