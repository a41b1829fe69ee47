package _02.enOcean.equipement;

import _02.enOcean.utils.A5.A538.CommandeA53808_02_Eltako_anal;

import javax.swing.JPanel;

/** Panneau de réglage d'une commande de variation analogique. */
public final class Eltako_variation_anal_pan extends JPanel {

    public Eltako_variation_anal_pan(CommandeA53808_02_Eltako_anal cmd) {
    }
}
