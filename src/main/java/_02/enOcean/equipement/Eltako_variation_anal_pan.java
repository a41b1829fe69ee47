package _02.enOcean.equipement;

import _02.enOcean.utils.A5.A538.CommandeA53808_02_Eltako_anal;

/** Panneau de réglage d'une commande de variation analogique : vitesse de variation (0 = vitesse interne au module). */
public final class Eltako_variation_anal_pan extends A53808_02_Generique_Pan {

    public Eltako_variation_anal_pan(CommandeA53808_02_Eltako_anal cmd) {
        super(cmd.getVitesse(), cmd::setVitesse);
    }
}
