package ressources2;

/** Scénario. */
public class ScenarioV4 extends Ressource
{
    public ScenarioV4(int indice)
    {
        setIndice(indice);
    }

    public RessourceAffectee getScenarioLancement()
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
