package _02._01_02_entree_sortie_filaire;

import _05._01_entree_technique.ChoixRessourcePan;

import _uiTools.EnumTypeAffectation;
import _uiTools.RessourceAffectationEntree;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import javax.swing.JPopupMenu;

import ressources2.Ressource;
import ressources2.RessourceAffectee;

/**
 * Sorties d'un type (filaires, KNX, X10) ou entrées KNX : choix de l'une d'elles, son nom, et la
 * ressource qui la commande (état TOR ou valeur analogique) ou qu'elle pilote.
 */
public class AffectationSortiePan extends ChoixRessourcePan {

    public AffectationSortiePan(Class<? extends RessourceAffectationEntree> type, boolean tor, boolean filaire, EnumTypeAffectation techno) {
        this(type, (s, choix) -> new MenuAffectationSortie(tor, filaire, techno, choix));
    }

    /** menu : le menu d'affectation de la sortie ou entrée choisie, qui rend la ressource choisie */
    public AffectationSortiePan(Class<? extends RessourceAffectationEntree> type, BiFunction<Ressource, Consumer<RessourceAffectee>, JPopupMenu> menu) {
        super(type);
        affectation = new ChoixAffectation(ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("RESSOURCE AFFECTÉE : "),
                choix -> menu.apply(getRessourceActuelle(), choix), r -> ((RessourceAffectationEntree) getRessourceActuelle()).setAffecteRessource(r), this::actualiseOnglet);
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
