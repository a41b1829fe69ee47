package ressources2;

import _uiTools.UNITE;

/** Entrée technique. */
public class EntreeTechniqueV4 extends RessourceAffectee
{
    public EntreeTechniqueV4(int indice)
    {
        super(indice, null);
    }

    public RessourceAffectee getSeuil1()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getSeuil2()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getSeuil3()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getValeur()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean isAnalogique()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setUnite(UNITE unite)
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
