package ressources2;

/** Compteur de groupe. */
public class CompteurGroupe extends RessourceAffectee
{
    public CompteurGroupe(int indice)
    {
        super(indice, null);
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
