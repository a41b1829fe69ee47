package _03._04_lecteur;

import _composants.Onglet;
import dranonor.ObjetCouple;

/** Lecteurs de sortie (indices 25 à 30) : choix du lecteur et ses réglages. */
public class SortiePan extends Onglet {

    public SortiePan() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void actualiseOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public ObjetCouple getObjetCouple() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
