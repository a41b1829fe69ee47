package _05._10_label_mem;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des labels logiques. */
public class LabelOnglet extends OngletWithoutRessource {

    static LabelOnglet instance = null;

    public static LabelOnglet getInstance() {
        if (instance == null) {
            instance = new LabelOnglet();
        }
        return instance;
    }

    private LabelOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 12);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
