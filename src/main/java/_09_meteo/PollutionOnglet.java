package _09_meteo;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet de la sonde de pollution. */
public class PollutionOnglet extends OngletWithoutRessource {

    static PollutionOnglet instance = null;

    public static PollutionOnglet getInstance() {
        if (instance == null) {
            instance = new PollutionOnglet();
        }
        return instance;
    }

    private PollutionOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(8, 7);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
