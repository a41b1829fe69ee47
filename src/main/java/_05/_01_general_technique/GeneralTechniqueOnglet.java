package _05._01_general_technique;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet général des entrées techniques. */
public class GeneralTechniqueOnglet extends OngletWithoutRessource {

    static GeneralTechniqueOnglet instance = null;

    public static GeneralTechniqueOnglet getInstance() {
        if (instance == null) {
            instance = new GeneralTechniqueOnglet();
        }
        return instance;
    }

    private GeneralTechniqueOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 0);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
