package ressources2;

/** Clavier radio d'un périphérique de contrôle. */
public class ClavierRadio extends Ressource
{
    public ClavierRadio(int indice)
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
