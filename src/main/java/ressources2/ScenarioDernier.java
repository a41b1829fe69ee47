package ressources2;

/** Dernier scénario lancé. */
public class ScenarioDernier extends RessourceAffectee
{
    public ScenarioDernier(int indice)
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
