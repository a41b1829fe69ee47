package _08.stats;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des statistiques. */
public class StatOnglet extends OngletWithoutRessource {

    static StatOnglet instance = null;

    public static StatOnglet getInstance() {
        if (instance == null) {
            instance = new StatOnglet();
        }
        return instance;
    }

    private StatOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(7, -1);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
