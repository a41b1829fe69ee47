package _07._02;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des profils de supervision. */
public class OngletProfil extends OngletWithoutRessource {

    static OngletProfil instance = null;

    public static OngletProfil getInstance() {
        if (instance == null) {
            instance = new OngletProfil();
        }
        return instance;
    }

    private OngletProfil() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(6, 1);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
