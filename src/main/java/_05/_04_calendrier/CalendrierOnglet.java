package _05._04_calendrier;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des commandes calendrier. */
public class CalendrierOnglet extends OngletWithoutRessource {

    static CalendrierOnglet instance = null;

    public static CalendrierOnglet getInstance() {
        if (instance == null) {
            instance = new CalendrierOnglet();
        }
        return instance;
    }

    private CalendrierOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 7);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
