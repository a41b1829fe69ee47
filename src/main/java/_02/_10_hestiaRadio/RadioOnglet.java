package _02._10_hestiaRadio;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet de la radio Hestia. */
public class RadioOnglet extends OngletWithoutRessource {

    static RadioOnglet instance = null;

    public static RadioOnglet getInstance() {
        if (instance == null) {
            instance = new RadioOnglet();
        }
        return instance;
    }

    private RadioOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(1, 3);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
