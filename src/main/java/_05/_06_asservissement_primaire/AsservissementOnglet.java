package _05._06_asservissement_primaire;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des asservissements primaires. */
public class AsservissementOnglet extends OngletWithoutRessource {

    static AsservissementOnglet instance = null;

    public static AsservissementOnglet getInstance() {
        if (instance == null) {
            instance = new AsservissementOnglet();
        }
        return instance;
    }

    private AsservissementOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 9);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
