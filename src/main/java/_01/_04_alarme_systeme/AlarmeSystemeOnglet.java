package _01._04_alarme_systeme;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet de l'acquittement et des défauts généraux. */
public class AlarmeSystemeOnglet extends OngletWithoutRessource {

    static AlarmeSystemeOnglet instance = null;

    public static AlarmeSystemeOnglet getInstance() {
        if (instance == null) {
            instance = new AlarmeSystemeOnglet();
        }
        return instance;
    }

    private AlarmeSystemeOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(0, 2);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
