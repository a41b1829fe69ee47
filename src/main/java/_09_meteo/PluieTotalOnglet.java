package _09_meteo;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet du pluviomètre (total). */
public class PluieTotalOnglet extends OngletWithoutRessource {

    static PluieTotalOnglet instance = null;

    public static PluieTotalOnglet getInstance() {
        if (instance == null) {
            instance = new PluieTotalOnglet();
        }
        return instance;
    }

    private PluieTotalOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(8, 9);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
