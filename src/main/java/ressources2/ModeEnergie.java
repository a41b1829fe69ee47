package ressources2;

/** Mode énergie de l'installation. */
public class ModeEnergie extends RessourceAffectee
{
    public ModeEnergie(int indice, Ressource parent)
    {
        super(indice, parent);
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
