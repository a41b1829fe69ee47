package _03._04_general_alarme;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet général de l'alarme. */
public class GeneralAlarmeOnglet extends OngletWithoutRessource {

    static GeneralAlarmeOnglet instance = null;

    public static GeneralAlarmeOnglet getInstance() {
        if (instance == null) {
            instance = new GeneralAlarmeOnglet();
        }
        return instance;
    }

    private GeneralAlarmeOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2, 3);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
