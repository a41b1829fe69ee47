package _04._05_delestage;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet du délestage. */
public class DelestageOnglet extends OngletWithoutRessource {

    static DelestageOnglet instance = null;

    public static DelestageOnglet getInstance() {
        if (instance == null) {
            instance = new DelestageOnglet();
        }
        return instance;
    }

    private DelestageOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(3, 4);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
