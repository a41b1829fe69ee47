package _02._07_Oregon;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des équipements Oregon. */
public class OregonOnglet extends OngletWithoutRessource {

    static OregonOnglet instance = null;

    public static OregonOnglet getInstance() {
        if (instance == null) {
            instance = new OregonOnglet();
        }
        return instance;
    }

    private OregonOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(1, 5);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
