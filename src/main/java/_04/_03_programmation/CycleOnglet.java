package _04._03_programmation;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet de la programmation horaire. */
public class CycleOnglet extends OngletWithoutRessource {

    static CycleOnglet instance = null;

    public static CycleOnglet getInstance() {
        if (instance == null) {
            instance = new CycleOnglet();
        }
        return instance;
    }

    private CycleOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(3, 2);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
