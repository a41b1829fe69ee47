package _11.reseau;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des options des réseaux Hestia. */
public class OptionReseau extends OngletWithoutRessource {

    static OptionReseau instance = null;

    public static OptionReseau getInstance() {
        if (instance == null) {
            instance = new OptionReseau();
        }
        return instance;
    }

    private OptionReseau() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(10, 1);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
