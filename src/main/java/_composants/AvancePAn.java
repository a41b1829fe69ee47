package _composants;

import _05._01_entree_technique.PanOnglet;
import _aide.EnumerationAide;
import javax.swing.JPanel;

/** Cadre titré accueillant un panneau d'onglet, avec son aide. */
public class AvancePAn extends JPanel {

    public AvancePAn() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public AvancePAn(boolean decore) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setP(PanOnglet p) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public PanOnglet getP() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Onglet getOnglet() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void reactualisePAN() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setTitre(String titre) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setAide(EnumerationAide aide) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setAideVisible(boolean visible) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setAlrVisible(boolean visible) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setundecorated(boolean sansDecor) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
