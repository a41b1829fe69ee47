package _04._04_vanne3voie;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des vannes trois voies et dalles électriques. */
public class VanneOnglet extends OngletWithoutRessource {

    static VanneOnglet instance = null;

    public static VanneOnglet getInstance() {
        if (instance == null) {
            instance = new VanneOnglet();
        }
        return instance;
    }

    private VanneOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(3, 3);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
