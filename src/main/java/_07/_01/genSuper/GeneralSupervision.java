package _07._01.genSuper;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet général de la supervision. */
public class GeneralSupervision extends OngletWithoutRessource {

    static GeneralSupervision instance = null;

    public static GeneralSupervision getInstance() {
        if (instance == null) {
            instance = new GeneralSupervision();
        }
        return instance;
    }

    private GeneralSupervision() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(6, 0);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
