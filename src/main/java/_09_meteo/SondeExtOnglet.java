package _09_meteo;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet de la sonde de température extérieure. */
public class SondeExtOnglet extends OngletWithoutRessource {

    static SondeExtOnglet instance = null;

    public static SondeExtOnglet getInstance() {
        if (instance == null) {
            instance = new SondeExtOnglet();
        }
        return instance;
    }

    private SondeExtOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(8, 0);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
