package ressources2;

import _uiTools.RessourceAffectationEntree;

/** Sortie texte KNX. */
public class SortieEIBTexteV4 extends RessourceAffectationEntree
{
    public SortieEIBTexteV4(int indice)
    {
        setIndice(indice);
    }

    @Override
    public RessourceAffectee getRessourceAffecte()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setAffecteRessource(RessourceAffectee r)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void raz()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getIntRessource(int indice)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
