package _02._01_02_entree_sortie_filaire;

import _05._01_entree_technique.ChoixRessourcePan;

import _uiTools.EnumTypeAffectation;
import _uiTools.RessourceAffectationEntree;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ResourceBundle;

/**
 * Sorties d'un type (filaires, KNX, X10) : choix de l'une d'elles, son nom, et la ressource qui la
 * commande (état TOR ou valeur analogique).
 */
public class AffectationSortiePan extends ChoixRessourcePan {

    public AffectationSortiePan(Class<? extends RessourceAffectationEntree> type, boolean tor, boolean filaire, EnumTypeAffectation techno) {
        super(type);
        affectation = new ChoixAffectation(ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("RESSOURCE AFFECTÉE : "),
                tor, filaire, techno, r -> ((RessourceAffectationEntree) getRessourceActuelle()).setAffecteRessource(r), this::actualiseOnglet);
        ajouteSous(affectation, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2));
    }

    @Override
    public void actualiseOnglet() {
        super.actualiseOnglet();
        RessourceAffectationEntree s = (RessourceAffectationEntree) getRessourceActuelle();
        affectation.setVisible(s != null);
        if (s != null) {
            affectation.affiche(s.getRessourceAffecte());
        }
    }

    private final ChoixAffectation affectation;
}
