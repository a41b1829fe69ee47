package ressources2;

import _uiTools.RessourceAffectationEntree;

/** Sortie filaire TOR. */
public class SortieFilaireTORV4 extends RessourceAffectationEntree
{
    public SortieFilaireTORV4(int indice)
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
