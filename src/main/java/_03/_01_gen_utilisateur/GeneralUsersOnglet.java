package _03._01_gen_utilisateur;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet général des utilisateurs. */
public class GeneralUsersOnglet extends OngletWithoutRessource {

    static GeneralUsersOnglet instance = null;

    public static GeneralUsersOnglet getInstance() {
        if (instance == null) {
            instance = new GeneralUsersOnglet();
        }
        return instance;
    }

    private GeneralUsersOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2, 0);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
