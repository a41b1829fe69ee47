package ressources2;

/** Boucle d'autoprotection individuelle. */
public class APIndividuelle extends RessourceAffectee
{
    public APIndividuelle(int indice)
    {
        super(indice, null);
    }

    public RessourceAffectee getEtatBoucle()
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
