package ressources2;

/** Scène KNX. */
public class SceneKNX extends RessourceAffectee
{
    public SceneKNX(int indice)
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
