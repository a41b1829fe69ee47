/*
 * Holds the brush settings that a click on the board copies onto an object: a master brush
 * checkbox, plus one checkbox per property, each with a selector for the value to give. Callers
 * ask a canModif method whether to copy a property, then read its value from the matching getter.
 * Each getter returns a selector index. The selectors list their choices in the order of
 * AFFICHAGES, COMMANDES or COLOR_WEB, so an index is the stored value itself.
 */
package _07._02;

import _05._01_entree_technique.PanOnglet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import ressources2.Ressource;

/**
 * Style à recopier d'un objet à l'autre avec le pinceau : quand le pinceau est pris, un clic sur un
 * objet du plateau lui donne chaque propriété cochée.
 */
public class PersoSmart extends javax.swing.JPanel implements PanOnglet {

    /** affichage du nom et de l'état d'un objet, par leur valeur (0 normal, 1 grand, 2 masqué) */
    static final String[] AFFICHAGES = {"NORMAL", "GRAND", "MASQUÉ"};
    /** commande d'un objet, par sa valeur (0 commandable, 1 non commandable, 2 avec confirmation) */
    static final String[] COMMANDES = {"COMMANDABLE", "NON COMMANDABLE", "COMMANDE AVEC CONFIRMATION"};

    public PersoSmart() {
        initComponents();
    }

    /**
     * Maps each key to its text in the translation bundle and keeps the key order, so position i
     * in the result still stands for value i; a missing key makes getString throw
     * MissingResourceException.
     */
    static String[] traduit(String[] cles) {
        ResourceBundle bundle = ResourceBundle.getBundle("_07/_02/traduction");
        String[] textes = new String[cles.length];
        for (int i = 0; i < cles.length; i++) {
            textes[i] = bundle.getString(cles[i]);
        }
        return textes;
    }

    /**
     * Master switch: every canModif method below returns false while the brush checkbox is
     * unticked, whatever the property boxes say.
     */
    public boolean canModif() {
        return pinceau.isSelected();
    }

    public boolean canModifNom() {
        return canModif() && modifNom.isSelected();
    }

    public boolean canModifCommande() {
        return canModif() && modifCommande.isSelected();
    }

    public boolean canModifEtat() {
        return canModif() && modifEtat.isSelected();
    }

    public boolean canModifCouleur() {
        return canModif() && modifCouleur.isSelected();
    }

    public boolean canModifTransParence() {
        return canModif() && modifTransparence.isSelected();
    }

    public int getAfficheNom() {
        return afficheNom.getSelectedIndex();
    }

    /**
     * Returns the command value as an index, not a boolean: 0, 1 or 2 in COMMANDES order.
     */
    public int isCommande() {
        return commande.getSelectedIndex();
    }

    public int getAfficheEtat() {
        return afficheEtat.getSelectedIndex();
    }

    /**
     * Rank in COLOR_WEB order, which COLOR_WEB.getColor turns into the actual Color.
     */
    public int getColor() {
        return couleur.getSelectedIndex();
    }

    public int getTransparence() {
        // The cast holds because the spinner model was built from int values, so getValue yields
        // an Integer between 0 and 255.
        return (Integer) transparence.getValue();
    }

    /** le pinceau ne porte sur aucune ressource */
    @Override
    public void reactualisePAN() {
    }

    @Override
    public void setR(Ressource r) {
    }

    /**
     * Places a component in grid cell (x, y), spanning largeur columns, stretched horizontally and
     * left-aligned, with 1 pixel above and below and 2 at each side.
     */
    private void ajoute(JComponent c, int x, int y, int largeur) {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = x;
        gridBagConstraints.gridy = y;
        gridBagConstraints.gridwidth = largeur;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(1, 2, 1, 2);
        add(c, gridBagConstraints);
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_07/_02/traduction");
        pinceau = new JCheckBox(bundle.getString("PINCEAU"));
        modifNom = new JCheckBox(bundle.getString("NOM"));
        modifEtat = new JCheckBox(bundle.getString("ÉTAT"));
        modifCommande = new JCheckBox(bundle.getString("COMMANDE"));
        modifCouleur = new JCheckBox(bundle.getString("COULEUR"));
        modifTransparence = new JCheckBox(bundle.getString("TRANSPARENCE"));
        afficheNom = new JComboBox<>(new DefaultComboBoxModel<>(traduit(AFFICHAGES)));
        afficheEtat = new JComboBox<>(new DefaultComboBoxModel<>(traduit(AFFICHAGES)));
        commande = new JComboBox<>(new DefaultComboBoxModel<>(traduit(COMMANDES)));
        // The selector holds the enum constants themselves and shows them through
        // COLOR_WEB.toString, which gives their translated name; the default index 13 set just
        // below is GRIS.
        couleur = new JComboBox<>(Plateau.COLOR_WEB.values());
        // valeurs d'une case libre (cf. ObjetP.RAZ)
        couleur.setSelectedIndex(13);
        transparence = new JSpinner(new SpinnerNumberModel(126, 0, 255, 1));

        // Row 0 holds the brush box across both columns; rows 1 to 5 each pair a property checkbox
        // in column 0 with its value editor in column 1.
        setLayout(new GridBagLayout());
        ajoute(pinceau, 0, 0, 2);
        ajoute(modifNom, 0, 1, 1);
        ajoute(afficheNom, 1, 1, 1);
        ajoute(modifEtat, 0, 2, 1);
        ajoute(afficheEtat, 1, 2, 1);
        ajoute(modifCommande, 0, 3, 1);
        ajoute(commande, 1, 3, 1);
        ajoute(modifCouleur, 0, 4, 1);
        ajoute(couleur, 1, 4, 1);
        ajoute(modifTransparence, 0, 5, 1);
        ajoute(transparence, 1, 5, 1);
    }

    private JCheckBox pinceau;
    private JCheckBox modifNom;
    private JCheckBox modifEtat;
    private JCheckBox modifCommande;
    private JCheckBox modifCouleur;
    private JCheckBox modifTransparence;
    private JComboBox<String> afficheNom;
    private JComboBox<String> afficheEtat;
    private JComboBox<String> commande;
    private JComboBox<Plateau.COLOR_WEB> couleur;
    private JSpinner transparence;
}
