package ressources2;

/** Alarme système (défauts généraux) de la centrale. */
public class AlarmeSysteme extends RessourceAffectee
{
    public AlarmeSysteme(int indice)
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
