package ressources2;

/** Variable d'action d'une ressource. */
public class VariableActionV4 extends Ressource
{
    private final Ressource parent;

    public VariableActionV4(int indice, Ressource parent)
    {
        setIndice(indice);
        this.parent = parent;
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
