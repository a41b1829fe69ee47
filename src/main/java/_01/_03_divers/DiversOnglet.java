package _01._03_divers;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des réglages divers. */
public class DiversOnglet extends OngletWithoutRessource {

    static DiversOnglet instance = null;

    public static DiversOnglet getInstance() {
        if (instance == null) {
            instance = new DiversOnglet();
        }
        return instance;
    }

    private DiversOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(0, 3);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
