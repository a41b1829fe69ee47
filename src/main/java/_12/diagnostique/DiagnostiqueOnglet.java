package _12.diagnostique;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet du diagnostic. */
public class DiagnostiqueOnglet extends OngletWithoutRessource {

    static DiagnostiqueOnglet instance = null;

    public static DiagnostiqueOnglet getInstance() {
        if (instance == null) {
            instance = new DiagnostiqueOnglet();
        }
        return instance;
    }

    private DiagnostiqueOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(11, -1);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
