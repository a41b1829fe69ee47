package _02.enOcean.equipement;

import _02.enOcean.utils.A5.A538.CommandeA53808_02_Eltako;

import javax.swing.JPanel;

/** Panneau de réglage d'une commande de variation tout ou rien. */
public final class Eltako_variation_tor_pan extends JPanel {

    public Eltako_variation_tor_pan(CommandeA53808_02_Eltako cmd) {
    }

    public String getDescriptionforData() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
