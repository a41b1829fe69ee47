package ressources2;

/** Mémoire analogique. */
public class MemoireAnalogiqueV4 extends RessourceAffectee
{
    public MemoireAnalogiqueV4(int indice)
    {
        super(indice, null);
    }

    public MemoireValeur getValeur()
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

    public class MemoireValeur extends RessourceAffectee
    {
        public MemoireValeur(int indice)
        {
            super(indice, MemoireAnalogiqueV4.this);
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
