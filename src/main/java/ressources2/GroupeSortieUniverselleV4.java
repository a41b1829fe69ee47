package ressources2;

/** Groupe de sorties universelles. */
public class GroupeSortieUniverselleV4 extends Ressource
{
    public GroupeSortieUniverselleV4(int indice)
    {
        setIndice(indice);
    }

    public RessourceAffectee getEtat()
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
