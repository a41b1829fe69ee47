/*
 * One row with a caption, the name of the assigned resource and a button. Clicking the button
 * builds a new popup through menu, and picking an entry passes the resource to ecrit, then runs
 * relit so the row is redrawn. The owner calls affiche to show the current resource.
 */
package _02._01_02_entree_sortie_filaire;

import _uiTools.EnumTypeAffectation;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import ressources2.RessourceAffectee;

/**
 * Ressource affectée à une sortie ou une entrée : son nom, et le bouton qui ouvre le menu
 * d'affectation, construit par menu pour rendre la ressource choisie. Celle-ci est donnée à ecrit,
 * puis l'affichage est relu par relit.
 */
public class ChoixAffectation extends JPanel {

    private final Function<Consumer<RessourceAffectee>, JPopupMenu> menu;
    private final Consumer<RessourceAffectee> ecrit;
    private final Runnable relit;

    public ChoixAffectation(String libelle, boolean tor, boolean filaire, EnumTypeAffectation techno, Consumer<RessourceAffectee> ecrit, Runnable relit) {
        // Shortcut that builds a MenuAffectationSortie for the given kind of output.
        this(libelle, choix -> new MenuAffectationSortie(tor, filaire, techno, choix), ecrit, relit);
    }

    public ChoixAffectation(String libelle, Function<Consumer<RessourceAffectee>, JPopupMenu> menu, Consumer<RessourceAffectee> ecrit, Runnable relit) {
        this.menu = menu;
        this.ecrit = ecrit;
        this.relit = relit;
        initComponents(libelle);
    }

    /** r null : code qui ne désigne aucune ressource connue */
    public void affiche(RessourceAffectee r) {
        ressource.setText(r == null ? ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction").getString("AUCUNE") : r.getText());
    }

    private void choix(RessourceAffectee r) {
        // Writing comes first so that relit, such as an owner's actualiseOnglet, rereads the new
        // setting.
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

        // A fixed preferred size keeps the row's width independent of the name's length.
        ressource.setPreferredSize(new Dimension(330, 22));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 5);
        add(ressource, gridBagConstraints);

        // A new popup is built on each click through menu and opened just below the button, at y
        // equal to its height.
        choisir.addActionListener(e -> menu.apply(this::choix).show(choisir, 0, choisir.getHeight()));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // The button's cell takes the row's spare width, while the button stays at the cell's left
        // edge.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(choisir, gridBagConstraints);
    }

    private JButton choisir;
    private JLabel ressource;
    private JLabel titre;
}
