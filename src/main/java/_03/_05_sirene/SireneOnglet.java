package _03._05_sirene;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des sirènes et du buzzer. */
public class SireneOnglet extends OngletWithoutRessource {

    static SireneOnglet instance = null;

    public static SireneOnglet getInstance() {
        if (instance == null) {
            instance = new SireneOnglet();
        }
        return instance;
    }

    private SireneOnglet() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2, 7);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
