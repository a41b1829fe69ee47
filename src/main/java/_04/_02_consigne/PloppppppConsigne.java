package _04._02_consigne;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

/** Onglet des consignes et modes. */
public class PloppppppConsigne extends OngletWithoutRessource {

    static PloppppppConsigne instance = null;

    public static PloppppppConsigne getInstance() {
        if (instance == null) {
            instance = new PloppppppConsigne();
        }
        return instance;
    }

    private PloppppppConsigne() {
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(3, 1);
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
