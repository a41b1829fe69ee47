package ressources2;

/** Groupe de pages web. */
public class GroupePage extends Ressource
{
    public GroupePage(int indice)
    {
        setIndice(indice);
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
