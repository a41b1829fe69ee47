package _02._05_06_x10;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des entrées X10. */
public class X10Onglet extends OngletWithoutRessource {

    static X10Onglet instance = null;

    public static X10Onglet getInstance() {
        if (instance == null) {
            instance = new X10Onglet();
        }
        return instance;
    }

    private X10Onglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(1, 4);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
