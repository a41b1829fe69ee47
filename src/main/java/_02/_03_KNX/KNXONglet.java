package _02._03_KNX;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des entrées KNX. */
public class KNXONglet extends OngletWithoutRessource {

    static KNXONglet instance = null;

    public static KNXONglet getInstance() {
        if (instance == null) {
            instance = new KNXONglet();
        }
        return instance;
    }

    private KNXONglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(1, 1);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
