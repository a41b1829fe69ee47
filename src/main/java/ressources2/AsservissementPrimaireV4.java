package ressources2;

/** Asservissement primaire d'une ressource. */
public class AsservissementPrimaireV4 extends Ressource
{
    private final Ressource parent;

    public AsservissementPrimaireV4(Ressource parent)
    {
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
