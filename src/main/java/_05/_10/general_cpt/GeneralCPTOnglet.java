package _05._10.general_cpt;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet général des compteurs universels. */
public class GeneralCPTOnglet extends OngletWithoutRessource {

    static GeneralCPTOnglet instance = null;

    public static GeneralCPTOnglet getInstance() {
        if (instance == null) {
            instance = new GeneralCPTOnglet();
        }
        return instance;
    }

    private GeneralCPTOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(3, 7);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
