package _05._03_scenario;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des scénarios. */
public class ScenarioOnglet extends OngletWithoutRessource {

    static ScenarioOnglet instance = null;

    public static ScenarioOnglet getInstance() {
        if (instance == null) {
            instance = new ScenarioOnglet();
        }
        return instance;
    }

    private ScenarioOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 5);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
