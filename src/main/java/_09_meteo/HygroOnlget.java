package _09_meteo;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet de l'hygromètre. */
public class HygroOnlget extends OngletWithoutRessource {

    static HygroOnlget instance = null;

    public static HygroOnlget getInstance() {
        if (instance == null) {
            instance = new HygroOnlget();
        }
        return instance;
    }

    private HygroOnlget() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(8, 5);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
