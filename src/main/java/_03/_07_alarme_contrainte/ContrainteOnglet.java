package _03._07_alarme_contrainte;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet de l'alarme contrainte. */
public class ContrainteOnglet extends OngletWithoutRessource {

    static ContrainteOnglet instance = null;

    public static ContrainteOnglet getInstance() {
        if (instance == null) {
            instance = new ContrainteOnglet();
        }
        return instance;
    }

    private ContrainteOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2, 9);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
