package _02.enOcean.entrees;

import javax.swing.JPanel;

import ressources2.EntreeEnOcean;

/** Ligne de la liste des entrées EnOcean. */
public final class EntreeEnOceanGUI extends JPanel {

    public EntreeEnOceanGUI(EntreeEnOcean entree, boolean isSelected, boolean hasFocus) {
    }
}
