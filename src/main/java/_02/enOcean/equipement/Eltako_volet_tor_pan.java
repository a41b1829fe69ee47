/*
 * Edits an Eltako shutter command for a timed up or down movement by writing into the command
 * object it is given. The constructor sets bytes 0, 1 and 3 from the direction flag and keeps the
 * time already in byte 2, which it loads into a 0 to 255 slider. From then on, each slider move
 * writes its value into byte 2 and refreshes the seconds label. getDescriptionforData turns bytes
 * 1 and 2 back into text.
 */
package _02.enOcean.equipement;

import _02.enOcean.utils.A5.A53F.CommandeA53F7F_eltako_volet;

import javax.swing.JPanel;

public final class Eltako_volet_tor_pan extends JPanel {

    public Eltako_volet_tor_pan(CommandeA53F7F_eltako_volet cmd, boolean isMontee) {
        initComponents();
        this.cmd = cmd;

        // Byte 2 is read before any byte is written, so a time already stored in the command is
        // kept when the panel opens on it.
        int temps = cmd.getByte(2);
        // isMontee sets byte 1 to 0x01 for up or 0x02 for down. Byte 3 is then cleared and byte 0
        // set to 0x08 for both directions.
        if (isMontee) {
            jLabel2.setText("Temps de montée : ");
            this.cmd.setByte(1, 0x01);
        } else {
            jLabel2.setText("Temps de descente : ");
            this.cmd.setByte(1, 0x02);
        }
        this.cmd.setByte(3, 0x00);
        this.cmd.setByte(0, 0x08);
        // cmd is already set at this point, so the change listener fired by setValue writes the
        // slider value back into byte 2. The slider's range is 0 to 255, the whole byte.
        slideVar.setValue(temps);
        // This is called directly because setValue fires no change event when the value equals the
        // slider's current one. For example, temps 0 on a fresh slider fires nothing and would
        // leave the label showing its placeholder text.
        updateLabelSliderVariation(temps);

    }

    /**
     * Byte 1 picks the wording and byte 2 gives the seconds, read as unsigned through the 0xFF
     * mask. With byte 1 = 1 and byte 2 = 30 the result is "Montée pendant 30s". Any byte 1 other
     * than 0, 1 or 2 gives "Inconnu".
     */
    public String getDescriptionforData() {
        switch (cmd.getByte(1)) {
            case 0:
                return "Stop";

            case 1:
                return "Montée pendant " + (cmd.getByte(2) &0xFF) + "s";

            case 2:
                return "Descente pendant " + (cmd.getByte(2) &0xFF) + "s";

            default:
                return "Inconnu";
        }
    }
    /**
     * This is assigned only after initComponents has run, so it is null while the form is being
     * built. The panel writes through this reference into the object the caller passed.
     */
    CommandeA53F7F_eltako_volet cmd;

    /**
     * Shows the time in seconds; 45 becomes "45s".
     */
    public void updateLabelSliderVariation(int value) {
        labVar.setText(value + "s");
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        labVar = new javax.swing.JLabel();
        slideVar = new javax.swing.JSlider();
        jPanel2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        jPanel1.setLayout(new java.awt.GridBagLayout());

        labVar.setText("jLabel1");
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        jPanel1.add(labVar, gridBagConstraints);

        // A maximum of 255 matches the largest value one byte holds, since the value is stored in
        // byte 2.
        slideVar.setMaximum(255);
        slideVar.setMinorTickSpacing(10);
        slideVar.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                slideVarStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel1.add(slideVar, gridBagConstraints);

        // jLabel2 takes column 0, the empty jPanel2 column 1, and the label-over-slider panel
        // column 2. jLabel2 and jPanel1 each span two rows.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridheight = 2;
        add(jPanel1, gridBagConstraints);

        jPanel2.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        add(jPanel2, gridBagConstraints);

        jLabel2.setText("jLabel2");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridheight = 2;
        add(jLabel2, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    private void slideVarStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_slideVarStateChanged
        // Ignores change events that arrive before the constructor has stored cmd.
        if (cmd == null) {
            return;
        }
        int value = slideVar.getValue();
        cmd.setByte(2, value);
        updateLabelSliderVariation(value);
    }//GEN-LAST:event_slideVarStateChanged
    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JLabel labVar;
    private javax.swing.JSlider slideVar;
    // End of variables declaration//GEN-END:variables
}
