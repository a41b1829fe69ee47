package _03._03_boucle;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des boucles d'alarme. */
public class BoucleOnglet extends OngletWithoutRessource {

    static BoucleOnglet instance = null;

    public static BoucleOnglet getInstance() {
        if (instance == null) {
            instance = new BoucleOnglet();
        }
        return instance;
    }

    private BoucleOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2, 5);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
