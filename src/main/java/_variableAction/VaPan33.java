package _variableAction;

import _05._01_entree_technique.PanOnglet;
import javax.swing.JPanel;
import ressources2.Ressource;

/** Panneau des variables d'action d'une ressource. */
public class VaPan33 extends JPanel implements PanOnglet {

    public VaPan33(int nbVariables, boolean option1, boolean option2) {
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
