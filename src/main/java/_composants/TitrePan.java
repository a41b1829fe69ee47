package _composants;

import javax.swing.JPanel;
import ressources2.Ressource;

/** Sélecteur commun d'un onglet : choix de la ressource actuelle et renommage. */
public class TitrePan extends JPanel {

    public TitrePan() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void init2(Onglet onglet, Class<? extends Ressource> type) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void actualise() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
