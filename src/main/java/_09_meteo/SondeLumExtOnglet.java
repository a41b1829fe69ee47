package _09_meteo;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet de la sonde de luminosité extérieure. */
public class SondeLumExtOnglet extends OngletWithoutRessource {

    static SondeLumExtOnglet instance = null;

    public static SondeLumExtOnglet getInstance() {
        if (instance == null) {
            instance = new SondeLumExtOnglet();
        }
        return instance;
    }

    private SondeLumExtOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(8, 1);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
