package _11.reseau;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des scènes des réseaux Hestia. */
public class SceneHestiaOnglet extends OngletWithoutRessource {

    static SceneHestiaOnglet instance = null;

    public static SceneHestiaOnglet getInstance() {
        if (instance == null) {
            instance = new SceneHestiaOnglet();
        }
        return instance;
    }

    private SceneHestiaOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(10, 0);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
