package _01._01_02_ressource_logique;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des ressources logiques, seconde partie. */
public class NomAvance extends OngletWithoutRessource {

    static NomAvance instance = null;

    public static NomAvance getInstance() {
        if (instance == null) {
            instance = new NomAvance();
        }
        return instance;
    }

    private NomAvance() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(0, 1);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
