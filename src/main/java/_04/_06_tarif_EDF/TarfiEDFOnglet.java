package _04._06_tarif_EDF;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet de la téléinfo et du tarif EDF. */
public class TarfiEDFOnglet extends OngletWithoutRessource {

    static TarfiEDFOnglet instance = null;

    public static TarfiEDFOnglet getInstance() {
        if (instance == null) {
            instance = new TarfiEDFOnglet();
        }
        return instance;
    }

    private TarfiEDFOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(3, 5);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
