package _05._08_timer;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des timers. */
public class TimerV4Onglet extends OngletWithoutRessource {

    static TimerV4Onglet instance = null;

    public static TimerV4Onglet getInstance() {
        if (instance == null) {
            instance = new TimerV4Onglet();
        }
        return instance;
    }

    private TimerV4Onglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 10);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
