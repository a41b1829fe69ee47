package _02.enOcean.equipement;

import _02.enOcean.utils.A5.A538.CommandeA53808_02_Generique;

import javax.swing.JPanel;

/** Panneau de réglage d'une commande de variation A5-38-08. */
public final class A53808_02_Generique_Pan extends JPanel {

    public A53808_02_Generique_Pan(CommandeA53808_02_Generique cmd) {
    }
}
