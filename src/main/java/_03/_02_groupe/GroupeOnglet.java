package _03._02_groupe;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des groupes d'alarme. */
public class GroupeOnglet extends OngletWithoutRessource {

    static GroupeOnglet instance = null;

    public static GroupeOnglet getInstance() {
        if (instance == null) {
            instance = new GroupeOnglet();
        }
        return instance;
    }

    private GroupeOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2, 4);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
