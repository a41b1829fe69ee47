package _09_meteo;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet du pluviomètre (mm/h). */
public class PluieRainOnglet extends OngletWithoutRessource {

    static PluieRainOnglet instance = null;

    public static PluieRainOnglet getInstance() {
        if (instance == null) {
            instance = new PluieRainOnglet();
        }
        return instance;
    }

    private PluieRainOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(8, 8);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
