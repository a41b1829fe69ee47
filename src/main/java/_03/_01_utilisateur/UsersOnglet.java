package _03._01_utilisateur;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des utilisateurs. */
public class UsersOnglet extends OngletWithoutRessource {

    static UsersOnglet instance = null;

    public static UsersOnglet getInstance() {
        if (instance == null) {
            instance = new UsersOnglet();
        }
        return instance;
    }

    private UsersOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2, 1);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
