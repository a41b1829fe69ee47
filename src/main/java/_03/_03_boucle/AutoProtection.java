/*
 * Shows and edits whether auto-protection is in use for one monitoring loop held as a
 * BoucleSurveillanceV4. The host calls setR to attach the loop, and reactualisePAN copies its
 * state into the checkbox. Ticking the checkbox writes the value back to the loop and re-reads it.
 * A clickable label takes the main frame to the individual auto-protection tab. A second clickable
 * label opens a dialog showing a loop wiring picture.
 */
package _03._03_boucle;

import _03._06_boucle_ap.BoucleAPindOnglet;

import _05._01_entree_technique.PanOnglet;

import _uiTools.EnumerationIconeFinal;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.BoucleSurveillanceV4;
import ressources2.Ressource;

public class AutoProtection extends JPanel implements PanOnglet {

    /**
     * Stays null until setR receives a loop, and every handler checks for null first, so the panel
     * can be built and shown before any resource exists.
     */
    BoucleSurveillanceV4 boucle;
    private JCheckBox apUsed;
    private JDialog jDialog1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JPanel jPanel1;

    /**
     * Creates new form AutoProtection
     */
    public AutoProtection() {
        this.initComponents();
        // This can only run after initComponents, because that method is what creates the dialog.
        this.jDialog1.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
        // Look-and-feels that honour this client property, such as Nimbus, draw the checkbox in
        // their small size.
        apUsed.putClientProperty("JComponent.sizeVariant", "small");
    }

    @Override
    public void reactualisePAN() {
        // With no loop attached, the checkbox keeps whatever state it already shows.
        if (boucle == null) {
            return;
        }
        apUsed.setSelected(boucle.isAPUtilise());

    }

    @Override
    public void setR(Ressource r) {
        // A resource of any other class makes this cast throw ClassCastException. A null resource
        // passes the cast and detaches the loop without clearing the checkbox.
        this.boucle = (BoucleSurveillanceV4) r;
        if (boucle != null) {
            this.reactualisePAN();
        }
    }

    /**
     * Builds a hidden dialog that holds the wiring image, then lays this panel out in two rows:
     * the checkbox and the navigation label on the first row, and the dialog link on the second.
     */
    private void initComponents() {

        jDialog1 = new JDialog();
        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        apUsed = new JCheckBox();
        jLabel1 = new JLabel();
        jLabel3 = new JLabel();

        // Closing only disposes the dialog, and jLabel3MousePressed packs and shows the same
        // instance again when needed.
        jDialog1.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // The French texts are the keys into this translation bundle, so editing a key string
        // breaks the lookup unless the bundle changes with it.
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_03_boucle/traduction"); // NOI18N
        jDialog1.setTitle(bundle.getString("SCHÉMA DE CÂBLAGE D'UNE BOUCLE À DOUBLE ÉQUILIBRAGE")); // NOI18N
        jDialog1.setBackground(new java.awt.Color(255, 255, 255));
        jDialog1.getContentPane().setLayout(new java.awt.GridLayout(1, 0));

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new java.awt.GridBagLayout());

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/cablage_boucle.png"))); // NOI18N
        jPanel1.add(jLabel2, new java.awt.GridBagConstraints());

        jDialog1.getContentPane().add(jPanel1);

        setLayout(new java.awt.GridBagLayout());

        apUsed.setText(bundle.getString("UTILISÉE : ")); // NOI18N
        apUsed.setFocusable(false);
        apUsed.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        apUsed.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                apUsedActionPerformed(evt);
            }
        });
        // Cell (0, 0), aligned to the left edge.
        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(apUsed, gridBagConstraints);

        jLabel1.setText(bundle.getString("RIPOSTES COMMUNES À TOUTES LES AP ( AP INDIVIDUELLES) ->")); // NOI18N
        jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabel1MousePressed(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel1MouseExited(evt);
            }

            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel1MouseEntered(evt);
            }
        });
        // With its default relative position, this label lands beside the checkbox on the same
        // row, padded 30 pixels on each side.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 30, 0, 30);
        add(jLabel1, gridBagConstraints);

        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/popUP.png"))); // NOI18N
        jLabel3.setText(bundle.getString("SCHÉMA DE CÂBLAGE D'UNE BOUCLE À DOUBLE ÉQUILIBRAGE")); // NOI18N
        jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabel3MousePressed(evt);
            }
        });
        // The second row spans both columns, so the link sits under the checkbox and the
        // navigation label together.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jLabel3, gridBagConstraints);
        jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
    }//GEN-END:initComponents

    private void apUsedActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_apUsedActionPerformed
        if (boucle != null) {
            // The checkbox is refreshed from the loop after the write, so it shows what the loop
            // reports rather than the raw click.
            boucle.setApUtilise(this.apUsed.isSelected());
            this.reactualisePAN();
        }
    }//GEN-LAST:event_apUsedActionPerformed

    private void jLabel1MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseEntered
        // Together with jLabel1MouseExited, this gives a hover effect: the text turns black on
        // entry and white on exit. Until the first exit, the colour comes from the look-and-feel.
        jLabel1.setForeground(Color.BLACK);
    }//GEN-LAST:event_jLabel1MouseEntered

    private void jLabel1MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MousePressed
        // The target tab is the BoucleAPindOnglet singleton. The main frame switches to it only if
        // canSetObjetCouple accepts its pair, and otherwise the click does nothing.
        ObjetCouple obj = BoucleAPindOnglet.getInstance().getObjetCouple();
        if (MainPrincipal.MAINFRAME.canSetObjetCouple(obj)) {
            MainPrincipal.MAINFRAME.setObjetCouple(obj);
        }
    }//GEN-LAST:event_jLabel1MousePressed

    private void jLabel1MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseExited
        jLabel1.setForeground(Color.WHITE);
    }//GEN-LAST:event_jLabel1MouseExited

    private void jLabel3MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel3MousePressed
        // Packing on every opening sizes the dialog to the image, and a null location centres it
        // on the screen.
        this.jDialog1.pack();
        this.jDialog1.setLocationRelativeTo(null);
        this.jDialog1.setVisible(true);
    }//GEN-LAST:event_jLabel3MousePressed

}
