package _02._01_02_entree_sortie_filaire;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des entrées filaires. */
public class FilaireOnglet extends OngletWithoutRessource {

    static FilaireOnglet instance = null;

    public static FilaireOnglet getInstance() {
        if (instance == null) {
            instance = new FilaireOnglet();
        }
        return instance;
    }

    private FilaireOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(1, 0);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
