package _06._05_GSM;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet GSM/GPRS. */
public class OngletGSM extends OngletWithoutRessource {

    static OngletGSM instance = null;

    public static OngletGSM getInstance() {
        if (instance == null) {
            instance = new OngletGSM();
        }
        return instance;
    }

    private OngletGSM() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(5, 1);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
