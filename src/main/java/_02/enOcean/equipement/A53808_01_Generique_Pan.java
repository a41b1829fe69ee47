/*
 * Shows one checkbox that mirrors a switching command's tenths-of-a-second flag and writes each
 * click straight back into that command.
 */
package _02.enOcean.equipement;

import _02.enOcean.utils.A5.A538.CommandeA53808_01_Generique;

import java.util.ResourceBundle;

import javax.swing.JPanel;

/** Panneau de réglage d'une commande de commutation A5-38-08 : unité de la durée. */
public final class A53808_01_Generique_Pan extends JPanel {

    CommandeA53808_01_Generique cmd;

    /**
     * The checkbox is set from the command before cmd is stored. setSelected fires no action event
     * in any case, and the handler ignores clicks while cmd is null.
     */
    public A53808_01_Generique_Pan(CommandeA53808_01_Generique cmd) {
        initComponents();
        jCheckBox1.setSelected(cmd.isx10());
        this.cmd = cmd;
    }

    private void initComponents() {
        jCheckBox1 = new javax.swing.JCheckBox();

        setLayout(new java.awt.GridBagLayout());

        jCheckBox1.setText(ResourceBundle.getBundle("_02/enOcean/equipement/traduction").getString("DURÉE EN 1/10EME DE SECONDE"));
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        add(jCheckBox1, gridBagConstraints);
    }

    /**
     * Each click copies the current box state into the command, with no separate apply step.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        if (cmd != null) {
            cmd.setx10(jCheckBox1.isSelected());
        }
    }

    private javax.swing.JCheckBox jCheckBox1;
}
