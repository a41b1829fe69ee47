/*
 * Builds a Swing tab with two sub-tabs, one for EnOcean inputs and one for outputs, each an
 * AvancePAn hosting its own panel, plus a disabled blank tab. A single instance is created on the
 * first getInstance call and reused afterwards. The constructor must run initComponents before it
 * disables tab index 2 and hands each AvancePAn its content, since those tabs and fields exist
 * only afterwards. Any tab change, like any outside call to actualiseOnglet, refreshes both
 * sub-panels and then revalidates and repaints the whole tab.
 */
package _02.enOcean;

import _02.enOcean.entrees.EnOceanEntreeOnglet;
import _02.enOcean.sorties.EnOceanSortieTOROnglet;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.util.ResourceBundle;
import java.util.logging.Level;

public class EnOceanONglet extends OngletWithoutRessource {

    /**
     * @return the instance
     */
    public static EnOceanONglet getInstance() {
        // The first call builds the tab and every later call returns that same object, so the
        // constructor and its panel setup run once.
        if (instance == null)
            instance = new EnOceanONglet();
        return instance;
    }

    static EnOceanONglet instance = null;

    private AvancePAn entree;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JTabbedPane jTabbedPane1;
    private AvancePAn sortie;

    /**
     * Creates new form EnOceanONglet
     */
    private EnOceanONglet() {
        initComponents();
        // the third tab is only a spacer
        jTabbedPane1.setEnabledAt(2, false);

        // Each AvancePAn receives the panel it shows; reactualisePAN, called from actualiseOnglet,
        // works on that panel.
        entree.setP(new EnOceanEntreeOnglet());
        sortie.setP(new EnOceanSortieTOROnglet());
        
    }

    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        jPanel1 = new javax.swing.JPanel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        entree = new AvancePAn();
        sortie = new AvancePAn();
        jPanel2 = new javax.swing.JPanel();

        setLayout(new java.awt.GridBagLayout());

        jPanel1.setLayout(new java.awt.GridBagLayout());

        jTabbedPane1.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jTabbedPane1StateChanged(evt);
            }
        });

        entree.setAide(_aide.EnumerationAide.NULL);
        // Both sub-tabs get the same fixed 200 by 50 size and, below, one shared title looked up
        // from the user translation bundle.
        entree.setMaximumSize(new java.awt.Dimension(200, 50));
        entree.setMinimumSize(new java.awt.Dimension(200, 50));
        entree.setPreferredSize(new java.awt.Dimension(200, 50));
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_01_utilisateur/traduction");
        entree.setTitre(bundle.getString("CODE D'ACC\u00c9S"));
        entree.setundecorated(true);
        ResourceBundle bundleKnx = ResourceBundle.getBundle("_02/_03_KNX/traduction");
        // The input tab label comes from the KNX bundle, while the output tab label below is a
        // literal.
        jTabbedPane1.addTab(bundleKnx.getString("ENTR\u00c9ES"), entree); // NOI18N

        sortie.setAide(_aide.EnumerationAide.NULL);
        sortie.setMaximumSize(new java.awt.Dimension(200, 50));
        sortie.setMinimumSize(new java.awt.Dimension(200, 50));
        sortie.setPreferredSize(new java.awt.Dimension(200, 50));
        sortie.setTitre(bundle.getString("CODE D'ACC\u00c9S"));
        sortie.setundecorated(true);
        jTabbedPane1.addTab("Sorties", sortie); // NOI18N

        // Added third, this blank tab is index 2, the one the constructor disables; inserting
        // another tab before it would shift that index.
        jTabbedPane1.addTab("     ", jPanel2);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel1.add(jTabbedPane1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // The outer panel stretches in both directions to fill this tab.
        add(jPanel1, gridBagConstraints);
    }

    private void jTabbedPane1StateChanged(javax.swing.event.ChangeEvent evt) {
        actualiseOnglet();
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(1, 2);
    }

    @Override
    public void actualiseOnglet() {
        // Logged at INFO on every refresh, so each tab switch writes one entry.
        MainPrincipal.logger.log(Level.INFO, "actu Onglet ENOcean");
        entree.reactualisePAN();
        sortie.reactualisePAN();
        // Revalidating before repainting lets the layout take in any changes the two refreshes
        // made before the tab is redrawn.
        this.revalidate();
        this.repaint();
    }

    public enum typeSortie {
        TOR, ANAL, TEXTE
    };
}
