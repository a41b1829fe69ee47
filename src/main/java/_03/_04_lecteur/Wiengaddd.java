package _03._04_lecteur;

import _05._01_entree_technique.PanOnglet;
import javax.swing.JPanel;
import ressources2.Ressource;

/** Réglages du clavier Wiegand associé à un périphérique de contrôle d'accès. */
public class Wiengaddd extends JPanel implements PanOnglet {

    public Wiengaddd() {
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
