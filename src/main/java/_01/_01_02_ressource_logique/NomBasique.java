package _01._01_02_ressource_logique;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des ressources logiques, première partie. */
public class NomBasique extends OngletWithoutRessource {

    static NomBasique instance = null;

    public static NomBasique getInstance() {
        if (instance == null) {
            instance = new NomBasique();
        }
        return instance;
    }

    private NomBasique() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(0, 0);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
