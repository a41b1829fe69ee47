package ressources2;

import _uiTools.EnumTypeAffectation;

/** Ressource pouvant être affectée à une entrée ou une sortie (filaire, KNX, EnOcean...). */
public abstract class RessourceAffectee extends Ressource
{
    private final Ressource parent;

    public RessourceAffectee(int indice, Ressource parent)
    {
        setIndice(indice);
        this.parent = parent;
    }

    public Ressource getParent()
    {
        return parent;
    }

    public void desaffecte()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void superdesaffecte()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean getSuperviseEIBEntree()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getTypeAndIndiceSortieAnal()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getTypeAndIndiceSortieTOR()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getTypeTechnoFilaireEntreeAnal()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getValeurAffectation()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean isAffectationUniqueEntree()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean isAffectee(EnumTypeAffectation type)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int isAffecteeLien()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean isAffecteeLienENCOean()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean isAffecteeLienKNX()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean withBreak()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
