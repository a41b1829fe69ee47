package _05._01_entree_technique;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des entrées techniques. */
public class EntreeUniverselle extends OngletWithoutRessource {

    static EntreeUniverselle instance = null;

    public static EntreeUniverselle getInstance() {
        if (instance == null) {
            instance = new EntreeUniverselle();
        }
        return instance;
    }

    private EntreeUniverselle() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 1);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
