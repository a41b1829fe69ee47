package _02.enOcean.equipement;

import _02.enOcean.utils.A5.A538.CommandeA53808_01_Generique;

import javax.swing.JPanel;

/** Panneau de réglage d'une commande de commutation A5-38-08. */
public final class A53808_01_Generique_Pan extends JPanel {

    public A53808_01_Generique_Pan(CommandeA53808_01_Generique cmd) {
    }
}
