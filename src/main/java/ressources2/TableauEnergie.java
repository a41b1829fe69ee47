package ressources2;

/** Tableau d'énergie. */
public class TableauEnergie extends Ressource
{
    public TableauEnergie(int indice)
    {
        setIndice(indice);
    }

    public TableauValeur getCompteurValeur(int indice)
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

    public class TableauValeur extends RessourceAffectee
    {
        public TableauValeur(int indice)
        {
            super(indice, TableauEnergie.this);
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
