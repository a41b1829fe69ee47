package _06._01_IP;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet général de la communication. */
public class IPOnglet extends OngletWithoutRessource {

    static IPOnglet instance = null;

    public static IPOnglet getInstance() {
        if (instance == null) {
            instance = new IPOnglet();
        }
        return instance;
    }

    private IPOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(5, 0);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
