package _04._01_zone;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des zones d'énergie. */
public class ZoneOnglet extends OngletWithoutRessource {

    static ZoneOnglet instance = null;

    public static ZoneOnglet getInstance() {
        if (instance == null) {
            instance = new ZoneOnglet();
        }
        return instance;
    }

    private ZoneOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(3, 0);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
