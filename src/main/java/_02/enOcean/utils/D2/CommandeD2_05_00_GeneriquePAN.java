/*
 * Swing panel that edits the channel of one CommandeD2_05_00_Generique through a four-entry combo
 * box. The constructor builds the components, stores the command, then selects the entry that
 * matches the stored channel. Afterwards the combo's action listener writes each new selection
 * back with setChannel.
 */
package _02.enOcean.utils.D2;

import javax.swing.JPanel;

public final class CommandeD2_05_00_GeneriquePAN extends JPanel {

  CommandeD2_05_00_Generique cmd;

  public CommandeD2_05_00_GeneriquePAN(CommandeD2_05_00_Generique cmd) {
    // Components are built first because the selection below needs jComboBox2.
    initComponents();
    // cmd must be set before the selection changes, since a selection change reaches the listener,
    // which calls cmd.setChannel.
    this.cmd = cmd;
      // Example: a stored channel 2 selects index 2, labelled "3".
      int valueChannel = this.cmd.getChannel();
      // A stored channel above 3 has no entry: the combo then shows none and the channel is kept.
      jComboBox2.setSelectedIndex(valueChannel < jComboBox2.getItemCount() ? valueChannel : -1);
  }


  private void initComponents() {
    buttonGroup1 = new javax.swing.ButtonGroup();
    jLabel1 = new javax.swing.JLabel();
    jComboBox2 = new javax.swing.JComboBox<String>();

    // The label sits in column 0 of row 1, and the combo follows it, anchored west and taking all
    // extra width.
    setLayout(new java.awt.GridBagLayout());

    jLabel1.setText("Channel : ");
    java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    add(jLabel1, gridBagConstraints);

    jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "1", "2", "3", "4" }));
    // The listener is added after setModel, so installing the model does not call it.
    jComboBox2.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        jComboBox2ActionPerformed(evt);
      }
    });
    // gridx stays at its RELATIVE default, so the combo goes right after the label in row 1.
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.gridy = 1;
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.weightx = 1.0;
    add(jComboBox2, gridBagConstraints);
  }


  /**
   * Combo index 0..3 is written as channel 0..3; the labels show it plus one. No selection writes
   * nothing.
   */
  private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {
    if (jComboBox2.getSelectedIndex() >= 0) cmd.setChannel(jComboBox2.getSelectedIndex());
  }

  private javax.swing.ButtonGroup buttonGroup1;
  private javax.swing.JComboBox<String> jComboBox2;
  private javax.swing.JLabel jLabel1;
}
