package _composants;

import dranonor.ObjetCouple;
import javax.swing.JPanel;

/**
 * Onglet de la fenêtre principale : sa place (groupe, sous-onglet) et son actualisation.
 */
public abstract class OngletWithoutRessource extends JPanel {

    protected boolean init = true;

    public abstract void actualiseOnglet();

    public abstract ObjetCouple getObjetCouple();
}
