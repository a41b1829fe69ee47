package _02._01_02_entree_sortie_filaire;

import _composants.Onglet;
import _composants.TitrePan;

import _uiTools.EnumTypeAffectation;
import _uiTools.RessourceAffectationEntree;

import dranonor.ObjetCouple;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

/**
 * Sorties d'un type (filaires, KNX, X10) : choix de l'une d'elles, son nom, et la ressource qui la
 * commande (état TOR ou valeur analogique).
 */
public class AffectationSortiePan extends Onglet {

    private final Class<? extends RessourceAffectationEntree> type;

    public AffectationSortiePan(Class<? extends RessourceAffectationEntree> type, boolean tor, boolean filaire, EnumTypeAffectation techno) {
        this.type = type;
        initComponents(tor, filaire, techno);
        titrePan1.init2(this, type);
        init = false;
    }

    @Override
    public void actualiseOnglet() {
        titrePan1.init2(this, type);
        titrePan1.actualise();
        RessourceAffectationEntree s = (RessourceAffectationEntree) getRessourceActuelle();
        affectation.setVisible(s != null);
        if (s != null) {
            affectation.affiche(s.getRessourceAffecte());
        }
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return null;
    }

    private void initComponents(boolean tor, boolean filaire, EnumTypeAffectation techno) {
        titrePan1 = new TitrePan();
        affectation = new ChoixAffectation(ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("RESSOURCE AFFECTÉE : "),
                tor, filaire, techno, r -> ((RessourceAffectationEntree) getRessourceActuelle()).setAffecteRessource(r), this::actualiseOnglet);

        setOpaque(false);
        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(titrePan1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(affectation, gridBagConstraints);
    }

    private ChoixAffectation affectation;
    private TitrePan titrePan1;
}
