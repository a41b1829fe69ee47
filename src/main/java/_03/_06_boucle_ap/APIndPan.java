package _03._06_boucle_ap;

import _05._01_entree_technique.PanOnglet;
import javax.swing.JPanel;
import ressources2.Ressource;

/** Autoprotections individuelles. */
public class APIndPan extends JPanel implements PanOnglet {

    public APIndPan() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void reactualisePAN() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setR(Ressource r) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
