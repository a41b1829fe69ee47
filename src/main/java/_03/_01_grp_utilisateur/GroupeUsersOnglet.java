package _03._01_grp_utilisateur;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des groupes d'utilisateurs. */
public class GroupeUsersOnglet extends OngletWithoutRessource {

    static GroupeUsersOnglet instance = null;

    public static GroupeUsersOnglet getInstance() {
        if (instance == null) {
            instance = new GroupeUsersOnglet();
        }
        return instance;
    }

    private GroupeUsersOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2, 2);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
