/*
 * Shows which partitions LED1/G1 analyses, with a button that opens a SuppressionCheck dialog to
 * edit them. The text in jLabel5 is built from the partitionLed1 value in the installation
 * parameters and the number of GroupeV4 resources in MIB. That text is only updated once a
 * PartitionLED resource has been given through setR.
 */
package _03._08_divers;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import _uiTools.SuppressionCheck;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.GroupeV4;
import ressources2.PartitionLED;
import ressources2.Ressource;

public class PartitionLed1_PAN extends javax.swing.JPanel implements PanOnglet {

    /**
     * Set only through setR; while it is null, both refreshing and the edit button do nothing.
     */
    PartitionLED r;

    /**
     * Creates new form PartitionLed1_PAN
     */
    public PartitionLed1_PAN() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        if (this.r != null) {
            this.jLabel5.setText(getStringForPartitionExclu());
        }
    }

    /**
     * Wraps the single partitionLed1 value in a one-element array for the SuppressionCheck helper,
     * with "Aucune" as the text for the empty case. Any exception, including one from MIB or
     * Installation, is printed and replaced by a fixed error message, so the label always gets
     * some text.
     */
    private String getStringForPartitionExclu() {
        try {
            int nbGroupe = MainPrincipal.MIB.getNombreRessource(GroupeV4.class);
            int[] entierTab = new int[1];
            entierTab[0] = Installation.getInstance().getParamARMTjrVrai().getPartitionLed1();
            return SuppressionCheck.getStringWithoutRessourceWithStringForRien(
                    nbGroupe,
                    entierTab,
                    0,
                    "Aucune");
        } catch (Exception e) {
            e.printStackTrace();
            return "Impossible de définir les partitions";
        }
    }

    /**
     * a connecter à la classe ressource
     *
     *
     * @param r
     */
    @Override
    public void setR(Ressource r) {
        // The cast throws ClassCastException for any other Ressource type; a null argument is
        // stored and leaves the label as it was.
        this.r = (PartitionLED) r;
        this.reactualisePAN();
    }

    private void initComponents() {

        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jButton1 = new JButton();

        setLayout(new GridBagLayout());

        jLabel4.setText("Partitions analysées pour LED1/G1 : ");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 2, 0, 0);
        add(jLabel4, gridBagConstraints);
        add(jLabel5, new GridBagConstraints());

        jButton1.setIcon(new ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        add(jButton1, gridBagConstraints);
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        // Opens the dialog with jLabel5, the localized group label, GroupeV4 as the resource type,
        // r, a one-element array holding 0, 128 / 8 (that is 16) and 0. The label is rebuilt once
        // setVisible returns.
        if (this.r != null) {
            int entier[] = new int[1];
            entier[0] = 0;
            SuppressionCheck dialogue = new SuppressionCheck(this.jLabel5,
                    ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("GROUPE "),
                    GroupeV4.class,
                    this.r,
                    entier,
                    128 / 8,
                    0);
            dialogue.setVisible(true);
            this.reactualisePAN();
        }
    }


    private JButton jButton1;
    private JLabel jLabel4;
    private JLabel jLabel5;
    // End of variables declaration//GEN-END:variables
}
