package _05._04_sortie_universelleGEN;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet général des sorties universelles. */
public class GeneralUniverselleOnglet extends OngletWithoutRessource {

    static GeneralUniverselleOnglet instance = null;

    public static GeneralUniverselleOnglet getInstance() {
        if (instance == null) {
            instance = new GeneralUniverselleOnglet();
        }
        return instance;
    }

    private GeneralUniverselleOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 3);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
