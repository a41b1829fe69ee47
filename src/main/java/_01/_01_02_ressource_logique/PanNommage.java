package _01._01_02_ressource_logique;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.ChoixRessourcePan;

import dranonor.MainPrincipal;

import javax.swing.JPanel;

import ressources2.Ressource;

/**
 * Grille de cadres de nommage, un par type de ressource, sur trois colonnes (contenu commun des
 * deux onglets « ressources logiques »).
 */
class PanNommage {

    private static final int COLONNES = 3;

    private final CadresPan grille;

    PanNommage(JPanel onglet, Class<? extends Ressource>[] types) {
        grille = CadresPan.grille(onglet);
        for (int i = 0; i < types.length; i++) {
            grille.ajoute(MainPrincipal.MIB.getNomTypeRessourcePluriel(types[i]), null, new ChoixRessourcePan(types[i]), i % COLONNES, i / COLONNES);
        }
    }

    void actualise() {
        grille.reactualise();
    }
}
