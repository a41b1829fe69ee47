package _03._06_boucle_ap;

import _01._01_02_ressource_logique.NomRessourcePan;

import ressources2.AP_UC;

/** Autoprotection de la centrale : son nom (la ressource reçue devient la ressource choisie). */
public class Ap_uc_pan extends NomRessourcePan {

    public Ap_uc_pan() {
        super(AP_UC.class);
    }
}
