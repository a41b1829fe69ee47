package _03._08_divers;

import _05._01_entree_technique.PanOnglet;
import javax.swing.JPanel;
import ressources2.Ressource;

/** Protection par blocage des claviers et lecteurs. */
public class BlocagePan extends JPanel implements PanOnglet {

    public BlocagePan() {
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
