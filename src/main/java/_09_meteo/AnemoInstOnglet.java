package _09_meteo;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet de l'anémomètre (vitesse instantanée). */
public class AnemoInstOnglet extends OngletWithoutRessource {

    static AnemoInstOnglet instance = null;

    public static AnemoInstOnglet getInstance() {
        if (instance == null) {
            instance = new AnemoInstOnglet();
        }
        return instance;
    }

    private AnemoInstOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(8, 3);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
