package _02._01_02_entree_sortie_filaire;

import _uiTools.EnumTypeAffectation;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.function.Consumer;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.RessourceAffectee;

/**
 * Ressource affectée à une sortie : son nom, et le bouton qui ouvre le menu d'affectation. La
 * ressource choisie est donnée à ecrit, puis l'affichage est relu par relit.
 */
public class ChoixAffectation extends JPanel {

    private final boolean tor;
    private final boolean filaire;
    private final EnumTypeAffectation techno;
    private final Consumer<RessourceAffectee> ecrit;
    private final Runnable relit;

    public ChoixAffectation(String libelle, boolean tor, boolean filaire, EnumTypeAffectation techno, Consumer<RessourceAffectee> ecrit, Runnable relit) {
        this.tor = tor;
        this.filaire = filaire;
        this.techno = techno;
        this.ecrit = ecrit;
        this.relit = relit;
        initComponents(libelle);
    }

    /** r null : code qui ne désigne aucune ressource connue */
    public void affiche(RessourceAffectee r) {
        ressource.setText(r == null ? ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("AUCUNE") : r.getText());
    }

    private void choix(RessourceAffectee r) {
        ecrit.accept(r);
        relit.run();
    }

    private void initComponents(String libelle) {
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction");
        titre = new JLabel(libelle);
        ressource = new JLabel();
        choisir = new JButton(bundle.getString("CHOISIR UNE RESSOURCE"));

        setOpaque(false);
        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 5);
        add(titre, gridBagConstraints);

        ressource.setPreferredSize(new Dimension(330, 22));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 5);
        add(ressource, gridBagConstraints);

        choisir.addActionListener(e -> new MenuAffectationSortie(tor, filaire, techno, this::choix).show(choisir, 0, choisir.getHeight()));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(choisir, gridBagConstraints);
    }

    private JButton choisir;
    private JLabel ressource;
    private JLabel titre;
}
