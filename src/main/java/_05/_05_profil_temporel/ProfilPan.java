package _05._05_profil_temporel;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des profils temporels. */
public class ProfilPan extends OngletWithoutRessource {

    static ProfilPan instance = null;

    public static ProfilPan getInstance() {
        if (instance == null) {
            instance = new ProfilPan();
        }
        return instance;
    }

    private ProfilPan() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 8);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
