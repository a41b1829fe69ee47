package _09_meteo;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet de la sonde UV. */
public class UVOnglet extends OngletWithoutRessource {

    static UVOnglet instance = null;

    public static UVOnglet getInstance() {
        if (instance == null) {
            instance = new UVOnglet();
        }
        return instance;
    }

    private UVOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(8, 6);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
