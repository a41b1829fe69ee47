/*
 * Edits badge-reader settings: the reader formats appear as fixed, disabled radio buttons, a
 * checkbox holds the parity option of a DiversCA resource, and a combo holds the delay between two
 * badge reads. The two editable values live in different places. The checkbox writes to the
 * resource given through setR, while the combo reads and writes the delay in the installation
 * parameters. setR stores the resource and calls reactualisePAN, which copies both values into the
 * widgets; nothing is loaded before a resource has been set.
 */
package _03._08_divers;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import ressources2.DiversCA;
import ressources2.Ressource;

public class WiegandPan extends javax.swing.JPanel implements PanOnglet {

    /**
     * Target of the parity checkbox; it stays null until setR, and while it is null neither the
     * checkbox handler nor the refresh touches anything.
     */
    DiversCA r;

    /**
     * Creates new form WiegandPan
     */
    public WiegandPan() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        // The combo's delay comes from Installation and not from r, yet it too is reloaded only
        // once r is set.
        if (this.r != null) {
            // setSelected fires no ActionEvent, so loading the checkbox does not call
            // setNonGestionParite.
            this.jCheckBox2.setSelected(r.isNonGestionParite());
            try {
                // The combo lists 2 to 7 seconds, so the stored delay maps to index delay - 2; for
                // example, 5 gives index 3, "5 secondes". A value below 2 shows index 0; one above
                // 7 makes setSelectedIndex throw IllegalArgumentException, and the catch falls back
                // to index 0.
                this.jComboBox1.setSelectedIndex(Math.max(0, Installation.getInstance().getParamARMTjrVrai().getParam_tempo_badge() - 2));
            } catch (Exception e) {
                this.jComboBox1.setSelectedIndex(0);
            }
        }
    }

    @Override
    public void setR(Ressource r) {
        // The cast throws ClassCastException for any resource that is not a DiversCA.
        this.r = (DiversCA) r;
        this.reactualisePAN();
    }

    private void initComponents() {

        jLabel1 = new JLabel();
        bit26 = new JRadioButton();
        bit34 = new JRadioButton();
        jLabel2 = new JLabel();
        jRadioButton1 = new JRadioButton();
        jLabel3 = new JLabel();
        jCheckBox2 = new JCheckBox();
        filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
        jLabel4 = new JLabel();
        jComboBox1 = new JComboBox<>();

        setLayout(new GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_03/_08_divers/traduction");

        jLabel1.setText(bundle.getString("LECTEURS DE BAGDE/EMPREINTE : "));

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 2, 0, 0);
        add(jLabel1, gridBagConstraints);

        // The 26-bit and 34-bit buttons both start selected and disabled, and no ButtonGroup joins
        // them, so both stay shown as selected and the user cannot change the formats here.
        bit26.setSelected(true);
        bit26.setText("26 bits standard (code sit 8bits)");
        bit26.setEnabled(false);
        bit26.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bit26ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(bit26, gridBagConstraints);

        bit34.setSelected(true);
        bit34.setText("34 bits (code sit 8 bits)");
        bit34.setEnabled(false);
        bit34.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bit34ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        add(bit34, gridBagConstraints);

        jLabel2.setText(bundle.getString("CLAVIERS/ LECTEURS D'EMPREINTE : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 2, 0, 0);
        add(jLabel2, gridBagConstraints);

        jRadioButton1.setSelected(true);
        jRadioButton1.setText("30 bits (code sit 4 bits)");
        jRadioButton1.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jRadioButton1, gridBagConstraints);

        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText(" & ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        add(jLabel3, gridBagConstraints);

        // The label text is also the bundle key; getString throws MissingResourceException if the
        // traduction bundle lacks it.
        jCheckBox2.setText(bundle.getString("NON GESTION DU 1ER BIT DE PARITÉ (CORRECTION DU BUG DES LECTEURS BIOMÉTRIQUES XPR)"));
        jCheckBox2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 2, 0, 0);
        add(jCheckBox2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // The filler sits at a far grid cell and holds the only horizontal weight in this layout,
        // so it takes all spare width and the real controls keep their preferred widths at the
        // left.
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 1.0;
        add(filler1, gridBagConstraints);

        // Temporisation
        jLabel4.setText("Délai entre deux passages de bagde : ");
        gridBagConstraints = new GridBagConstraints();
        // gridx is left RELATIVE, so as the first component in row 6 the label lands in column 0,
        // as jLabel2 does in row 4.
        gridBagConstraints.gridy = 6;
        gridBagConstraints.insets = new Insets(10, 2, 0, 0);
        add(jLabel4, gridBagConstraints);
        // setModel comes before addActionListener, so loading the six entries, which also selects
        // the first one, writes nothing to Installation.
        jComboBox1.setModel(new DefaultComboBoxModel<String>(new String[]{"2 secondes", "3 secondes", "4 secondes", "5 secondes", "6 secondes", "7 secondes"}));
        jComboBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        add(jComboBox1, gridBagConstraints);

    }

    private void bit26ActionPerformed(ActionEvent evt) {
    }

    private void bit34ActionPerformed(ActionEvent evt) {
    }

    private void jCheckBox2ActionPerformed(ActionEvent evt) {
        // Without a resource the click changes only the checkbox and nothing is stored; the next
        // refresh after setR overwrites it with the resource's value.
        if (this.r != null) {
            this.r.setNonGestionParite(this.jCheckBox2.isSelected());
        }
    }

    private void jComboBox1ActionPerformed(ActionEvent evt) {
        // Maps the index back to seconds, so indexes 0 to 5 give 2 to 7; for example, index 3
        // stores 5. An index of -1, meaning no selection, stores 2. The write happens whether or
        // not a resource has been set.
        if(this.jComboBox1.getSelectedIndex() != -1)
        Installation.getInstance().getParamARMTjrVrai().setParam_tempo_badge(this.jComboBox1.getSelectedIndex() + 2);
        else Installation.getInstance().getParamARMTjrVrai().setParam_tempo_badge(2);
    }

    private JRadioButton bit26;
    private JRadioButton bit34;
    private Box.Filler filler1;
    private JCheckBox jCheckBox2;
    private JComboBox<String> jComboBox1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JRadioButton jRadioButton1;
    // End of variables declaration//GEN-END:variables
}
