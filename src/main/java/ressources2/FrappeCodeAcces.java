package ressources2;

/** Frappe de code d'accès. */
public class FrappeCodeAcces extends RessourceAffectee
{
    public FrappeCodeAcces(int indice)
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
