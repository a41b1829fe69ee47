package _02._07_IP;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des réseaux Hestia de la page technologies. */
public class TechnoIPOnglet extends OngletWithoutRessource {

    static TechnoIPOnglet instance = null;

    public static TechnoIPOnglet getInstance() {
        if (instance == null) {
            instance = new TechnoIPOnglet();
        }
        return instance;
    }

    private TechnoIPOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(1, 6);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
