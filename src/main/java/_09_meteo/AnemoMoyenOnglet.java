package _09_meteo;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet de l'anémomètre (vitesse moyenne). */
public class AnemoMoyenOnglet extends OngletWithoutRessource {

    static AnemoMoyenOnglet instance = null;

    public static AnemoMoyenOnglet getInstance() {
        if (instance == null) {
            instance = new AnemoMoyenOnglet();
        }
        return instance;
    }

    private AnemoMoyenOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(8, 2);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
