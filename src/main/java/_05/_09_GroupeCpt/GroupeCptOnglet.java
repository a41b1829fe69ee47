package _05._09_GroupeCpt;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des groupes de compteurs. */
public class GroupeCptOnglet extends OngletWithoutRessource {

    static GroupeCptOnglet instance = null;

    public static GroupeCptOnglet getInstance() {
        if (instance == null) {
            instance = new GroupeCptOnglet();
        }
        return instance;
    }

    private GroupeCptOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(3, 9);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
