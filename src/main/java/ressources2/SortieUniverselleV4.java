package ressources2;

import _05._02_sortie_universelle.EnumTypeSortieAnalogique;

/** Sortie universelle. */
public class SortieUniverselleV4 extends RessourceAffectee
{
    public SortieUniverselleV4(int indice)
    {
        super(indice, null);
    }

    public String decodeTempsMontee()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getCodeImage()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getEtat()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public EnumTypeSortieAnalogique getTypeAnal()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public SortieUniverselleValeur getValeur()
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean isB8R()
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

    public class SortieUniverselleValeur extends RessourceAffectee
    {
        public SortieUniverselleValeur(int indice)
        {
            super(indice, SortieUniverselleV4.this);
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
}
