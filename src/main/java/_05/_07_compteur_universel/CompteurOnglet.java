package _05._07_compteur_universel;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des compteurs universels. */
public class CompteurOnglet extends OngletWithoutRessource {

    static CompteurOnglet instance = null;

    public static CompteurOnglet getInstance() {
        if (instance == null) {
            instance = new CompteurOnglet();
        }
        return instance;
    }

    private CompteurOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(3, 8);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
