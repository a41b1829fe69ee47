/*
 * Edits one access-control peripheral in a tab: a TitrePan header, a group combo, a scenario
 * combo, an explanatory label and four AvancePAn sections (gache, lecteur, wiegand, radio). The
 * constructor builds the widgets and then plugs a content panel into each section. Each call to
 * actualiseOnglet reads the current PeripheriqueControle from the tab and refills both combos from
 * it. It then rewrites the label through initLab, retitles the sections with the one-based index,
 * and passes the gache and radio-keypad resources down to their panels. Combo selections write
 * back into that same resource: the group through Fonction.actionCombo, the scenario as its list
 * index.
 */
package _03._04_lecteur;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.Onglet;
import _composants.TitrePan;

import _internalTool2.Fonction;

import _ressourcesLogiciels2.PersoDefaultListCellRenderer;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.ClavierRadio;
import ressources2.GroupeV4;
import ressources2.PeripheriqueControle;
import ressources2.Ressource;
import ressources2.ScenarioV4;

/**
 * Takes the resource being edited from Onglet through getRessourceActuelle; actualiseOnglet,
 * initLab and the scenario handler do nothing when it is null.
 */
public class GachePAn extends Onglet {

    /**
     * initComponents must run first because every field used below is created there. The gache
     * section gets a GachePAnVrai with its help shown, and the other three sections get their own
     * content panels.
     */
    public GachePAn() {
        initComponents();
        titrePan1.init2(this, PeripheriqueControle.class);
        titrePan1.actualise();
        init = false;
        gache.setP(new GachePAnVrai());
        gache.setAideVisible(true);
        gache.setAide(EnumerationAide.AIDE_3_4_porte);
        radio.setP(new ClavierRadioPAN());
        lecteur.setP(new LecteurPan());
        wiegand.setP(new ClavierWiegandPan());

    }

    /**
     * Returns null, so this tab supplies no ObjetCouple.
     */
    @Override
    public ObjetCouple getObjetCouple() {
        return null;
    }

    /**
     * Rebuilds the whole view from the current resource. The header is re-initialised before the
     * resource is read. Titles use the index plus one: a resource at index 0 gets 1 in each of the
     * four formatted titles.
     */
    @Override
    public void actualiseOnglet() {
        titrePan1.init2(this, PeripheriqueControle.class);
        titrePan1.actualise();
        PeripheriqueControle r = (PeripheriqueControle) getRessourceActuelle();
        if (r != null) {
            // Both combos are refilled from the group and scenario stored in the resource. Each
            // renderer gets the localized text that stands for the empty choice.
            Fonction.miseAjourComboGeneriqueNull(jComboBox2, r.getGroupe(), GroupeV4.class);
            jComboBox2.setRenderer(new PersoDefaultListCellRenderer<>(ResourceBundle.getBundle("_03/_04_lecteur/traduction").getString("AUCUN GROUPE")));
            Fonction.miseAjourComboGeneriqueNull(jComboBox3, r.getScenario(), ScenarioV4.class);
            jComboBox3.setRenderer(new PersoDefaultListCellRenderer<>(ResourceBundle.getBundle("_03/_04_lecteur/traduction").getString("AUCUN SCÉNARIO")));
            // initLab reads the group from the resource itself, not from the combo.
            initLab();
            gache.setTitre(MessageFormat.format(ResourceBundle.getBundle("_03/_04_lecteur/traduction").getString("GÂCHE D\'INDICE {0}"), (r.getIndice() + 1)));
            lecteur.setTitre(MessageFormat.format(ResourceBundle.getBundle("_03/_04_lecteur/traduction").getString("LECTEUR D\'INDICE {0}"), (r.getIndice() + 1)));
            wiegand.setTitre(MessageFormat.format(ResourceBundle.getBundle("_03/_04_lecteur/traduction").getString("CLAVIER WIEGAND D\'INDICE {0}"), (r.getIndice() + 1)));
            radio.setTitre(MessageFormat.format(ResourceBundle.getBundle("_03/_04_lecteur/traduction").getString("CLAVIER RADIO D\'INDICE {0}"), (r.getIndice() + 1)));
            // The gache section is shown and given the resource's gache only when isGache is true.
            // When hidden, it keeps whatever gache it was given before.
            if (r.isGache()) {
                gache.setVisible(true);
                gache.getP().setR(r.getGache());
            } else {
                gache.setVisible(false);
            }
            // Indices 0 to 14 (shown as 1 to 15) show the Wiegand section; index 15 and above hide
            // it.
            if (r.getIndice() > 14) {
                wiegand.setVisible(false);
            } else {
                wiegand.setVisible(true);
            }
            // The radio section receives the ClavierRadio looked up in the static
            // MainPrincipal.MIB by the same index. The lecteur and wiegand sections only get new
            // titles here.
            radio.getP().setR(MainPrincipal.MIB.getRessources(ClavierRadio.class, r.getIndice()));
        }
    }

    /**
     * Picks one of four texts from two facts: whether the group is 0 and whether the resource has
     * a gache. Group 0 yields the wording for all authorized users, and any other group is printed
     * as its raw number. The index is printed one-based: group 3, index 4, with a gache gives
     * partition 3, door 5 and readers 5.
     */
    private void initLab() {
        PeripheriqueControle r = (PeripheriqueControle) getRessourceActuelle();
        if (r != null) {
            String s = "";
            int groupe = r.getGroupe();
            if (groupe == 0) {
                if (r.isGache()) {
                    // The html wrapper lets the JLabel honour the br breaks. The variants without
                    // a gache are plain one-line text.
                    s = "<html>Tous les utilisateurs autorisés peuvent actionner la porte " + (r.getIndice() + 1) + " et les claviers/lecteurs d\'indice physique " + (r.getIndice() + 1) + "<br>"
                            + "Les claviers/lecteurs sont associés à la porte via leur indice de lecteur</html>";
                } else {
                    s = "Tous les utilisateurs autorisés peuvent utiliser les claviers/lecteurs d\'indice " + (r.getIndice() + 1);
                }
            } else {
                if (r.isGache()) {
                    s = "<html>Les utilisateurs autorisés sur la partition " + groupe + " peuvent actionner la porte " + (r.getIndice() + 1) + "<br>et les claviers/lecteurs d\'indice physique " + (r.getIndice() + 1) + "<br>"
                            + "Les claviers/lecteurs sont associés à la porte via leur indice de lecteur</html>";
                } else {
                    s = "Les utilisateurs autorisés sur la partition " + groupe + " peuvent utiliser les claviers/lecteurs d\'indice " + (r.getIndice() + 1);
                }
            }

            jLabel1.setText(s);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel2 = new JPanel();
        wiegand = new AvancePAn();
        gache = new AvancePAn();
        lecteur = new AvancePAn();
        radio = new AvancePAn();
        jPanel3 = new JPanel();
        titrePan1 = new TitrePan();
        jPanel4 = new JPanel();
        jLabel3 = new JLabel();
        jComboBox2 = new JComboBox<>();
        jPanel1 = new JPanel();
        jComboBox3 = new JComboBox<>();
        jLabel5 = new JLabel();
        jLabel1 = new JLabel();

        setLayout(new GridBagLayout());

        jPanel2.setLayout(new GridBagLayout());

        // The bundle is read once for the static titles; actualiseOnglet later replaces the four
        // section titles with indexed ones.
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_04_lecteur/traduction"); // NOI18N
        wiegand.setTitre(bundle.getString("CLAVIERS WIEGAND")); // NOI18N
        // Inside jPanel2, wiegand fills column 0 over rows 0 and 1, while gache and lecteur stack
        // in column 1. Radio spans both columns on row 2.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel2.add(wiegand, gridBagConstraints);

        gache.setTitre(bundle.getString("GÂCHES")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel2.add(gache, gridBagConstraints);

        lecteur.setTitre(bundle.getString("LECTEURS WIEGAND")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel2.add(lecteur, gridBagConstraints);

        radio.setTitre(bundle.getString("CLAVIERS RADIOS")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel2.add(radio, gridBagConstraints);

        // jPanel2 sits in row 2 of the tab. jPanel3 is added last with relative placement and
        // takes all extra horizontal space through weightx.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jPanel2, gridBagConstraints);

        jPanel3.setLayout(new GridBagLayout());

        titrePan1.setMaximumSize(new Dimension(230, 100));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel3.add(titrePan1, gridBagConstraints);

        jPanel4.setLayout(new GridBagLayout());

        jLabel3.setText(bundle.getString("AFFECTATION AU GROUPE: ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel4.add(jLabel3, gridBagConstraints);

        jComboBox2.setMaximumRowCount(20);
        // actualiseOnglet refills this combo through Fonction.miseAjourComboGeneriqueNull whenever
        // a resource is current.
        jComboBox2.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        jComboBox2.setMaximumSize(new Dimension(190, 22));
        jComboBox2.setMinimumSize(new Dimension(190, 22));
        jComboBox2.setOpaque(true);
        jComboBox2.setPreferredSize(new Dimension(190, 22));
        // Clicks go to jComboBox2MouseClicked and selections go to jComboBox2ActionPerformed.
        jComboBox2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jComboBox2MouseClicked(evt);
            }
        });
        jComboBox2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel4.add(jComboBox2, gridBagConstraints);

        jPanel1.setLayout(new GridBagLayout());

        jComboBox3.setMaximumRowCount(20);
        jComboBox3.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        jComboBox3.setMaximumSize(new Dimension(190, 22));
        jComboBox3.setMinimumSize(new Dimension(190, 22));
        jComboBox3.setOpaque(true);
        jComboBox3.setPreferredSize(new Dimension(190, 22));
        jComboBox3.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jComboBox3MouseClicked(evt);
            }
        });
        jComboBox3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        // The label in columns 0 to 2 and the combo in columns 3 to 4 share row 4, so the scenario
        // combo sits to the right of its label.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jComboBox3, gridBagConstraints);

        jLabel5.setText(bundle.getString("LANCEMENT DU SCÉNARIO (SUR UTILISATEUR AUTORISÉ) : ")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel1.add(jLabel5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        jPanel4.add(jPanel1, gridBagConstraints);

        // Initial text; initLab overwrites it whenever a current resource exists.
        jLabel1.setText("test\\ntest\n"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 5, 0, 0);
        jPanel4.add(jLabel1, gridBagConstraints);

        // sous le sélecteur : côte à côte, la colonne trop étroite les réduisait à leur taille minimale
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel3.add(jPanel4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        add(jPanel3, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Hands the group combo's selection to Fonction.actionCombo for the current resource. It then
     * rebuilds the label so the text follows the new group.
     */
    private void jComboBox2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        Fonction.actionCombo(getRessourceActuelle(), jComboBox2, 0, 0, 5, GroupeV4.class);
        initLab();
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Passes the selected group item and the click event to Fonction.cliqueDroitNom; a placeholder
     * item (combo not filled yet) is passed as null.
     */
    private void jComboBox2MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jComboBox2MouseClicked
        Object choix = jComboBox2.getSelectedItem();
        Fonction.cliqueDroitNom(null, jComboBox2, choix instanceof Ressource ? (Ressource) choix : null, evt);
    }//GEN-LAST:event_jComboBox2MouseClicked

    private void jComboBox3MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jComboBox3MouseClicked
    }//GEN-LAST:event_jComboBox3MouseClicked

    /**
     * Stores the scenario as the combo's selected index. With nothing selected the index is -1,
     * and it is stored as 0, the same value as the first entry.
     */
    private void jComboBox3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        PeripheriqueControle r = (PeripheriqueControle) getRessourceActuelle();
        int value = jComboBox3.getSelectedIndex();
        if (value < 0) {
            value = 0;
        }
        if (r != null) {
            r.setScenario(value);
        }
    }//GEN-LAST:event_jComboBox3ActionPerformed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private AvancePAn gache;
    private JComboBox jComboBox2;
    private JComboBox jComboBox3;
    private JLabel jLabel1;
    private JLabel jLabel3;
    private JLabel jLabel5;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private AvancePAn lecteur;
    private AvancePAn radio;
    private TitrePan titrePan1;
    private AvancePAn wiegand;
    // End of variables declaration//GEN-END:variables


}
