package ressources2;

import _installation.Installation;

/**
 * Scénario : 128 scénarios, par plages de 32 (plage = indice / 32).
 * Codes : type 5 pour son lancement (entrée et état TOR), d'indice celui du scénario.
 */
public class ScenarioV4 extends Ressource
{
    public static final int TYPE = 5;

    private final SousRessourceAffectee lancement;

    public ScenarioV4(int indice)
    {
        setIndice(indice);
        lancement = new SousRessourceAffectee(this, 0, 1, "LANCEMENT", TYPE, TYPE, -1);
    }

    public RessourceAffectee getScenarioLancement()
    {
        return lancement;
    }

    @Override
    public int getIntRessource(int indice)
    {
        return Installation.getInstance().getParamARM().getMot(ScenarioV4.class, getIndice(), indice);
    }

    @Override
    public void setIntRessource(int indice, int val)
    {
        Installation.getInstance().getParamARM().setMot(ScenarioV4.class, getIndice(), indice, val);
    }
}
