package _04._07_tableau;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet du tableau de bord énergétique. */
public class TableauOnglet extends OngletWithoutRessource {

    static TableauOnglet instance = null;

    public static TableauOnglet getInstance() {
        if (instance == null) {
            instance = new TableauOnglet();
        }
        return instance;
    }

    private TableauOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(3, 6);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
