package ressources2;

/** Ressource vide (aucune affectation). */
public class VideV4 extends RessourceAffectee
{
    public VideV4()
    {
        super(0, null);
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
