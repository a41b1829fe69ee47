package _09_meteo;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet de la girouette. */
public class GirouetteOnglet extends OngletWithoutRessource {

    static GirouetteOnglet instance = null;

    public static GirouetteOnglet getInstance() {
        if (instance == null) {
            instance = new GirouetteOnglet();
        }
        return instance;
    }

    private GirouetteOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(8, 4);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
