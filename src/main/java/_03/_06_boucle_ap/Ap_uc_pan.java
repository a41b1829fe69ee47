package _03._06_boucle_ap;

import _05._01_entree_technique.ChoixRessourcePan;

import ressources2.AP_UC;

/** Autoprotection de la centrale : son nom (la ressource reçue devient la ressource choisie). */
public class Ap_uc_pan extends ChoixRessourcePan {

    public Ap_uc_pan() {
        super(AP_UC.class);
    }
}
