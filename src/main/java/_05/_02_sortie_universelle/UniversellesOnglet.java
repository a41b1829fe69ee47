package _05._02_sortie_universelle;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des sorties universelles. */
public class UniversellesOnglet extends OngletWithoutRessource {

    static UniversellesOnglet instance = null;

    public static UniversellesOnglet getInstance() {
        if (instance == null) {
            instance = new UniversellesOnglet();
        }
        return instance;
    }

    private UniversellesOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 4);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
