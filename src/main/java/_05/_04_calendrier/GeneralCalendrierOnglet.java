package _05._04_calendrier;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet général du calendrier. */
public class GeneralCalendrierOnglet extends OngletWithoutRessource {

    static GeneralCalendrierOnglet instance = null;

    public static GeneralCalendrierOnglet getInstance() {
        if (instance == null) {
            instance = new GeneralCalendrierOnglet();
        }
        return instance;
    }

    private GeneralCalendrierOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 6);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
