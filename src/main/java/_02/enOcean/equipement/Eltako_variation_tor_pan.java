package _02.enOcean.equipement;

import _02.enOcean.utils.A5.A538.CommandeA53808_02_Eltako;

import java.util.ResourceBundle;

import javax.swing.JPanel;

/**
 * Panneau de réglage d'une commande de variation tout ou rien : niveau de variation (0 à 100 %)
 * et vitesse de variation (0 = vitesse interne au module).
 */
public final class Eltako_variation_tor_pan extends JPanel {

    CommandeA53808_02_Eltako cmd;

    public Eltako_variation_tor_pan(CommandeA53808_02_Eltako cmd) {
        initComponents();
        // lus avant que les curseurs ne réécrivent la commande
        int variation = cmd.getVariation();
        int vitesse = cmd.getVitesse();
        this.cmd = cmd;
        slideVar.setValue(variation);
        slideVitesse.setValue(vitesse);
        updateLabels();
    }

    public String getDescriptionforData() {
        int vitesse = cmd.getVitesse();
        return "Variation " + cmd.getVariation() + "%" + (vitesse == 0 ? "" : " en " + vitesse + "s");
    }

    private void updateLabels() {
        labVar.setText(slideVar.getValue() + "%");
        int vitesse = slideVitesse.getValue();
        labVitesse.setText(vitesse == 0 ? ResourceBundle.getBundle("_02/enOcean/equipement/traduction").getString("INTERNE AU MODULE") : vitesse + "s");
    }

    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        jLabel1 = new javax.swing.JLabel();
        slideVar = new javax.swing.JSlider();
        labVar = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        slideVitesse = new javax.swing.JSlider();
        labVitesse = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        jLabel1.setText(ResourceBundle.getBundle("_02/enOcean/equipement/traduction").getString("VARIATION : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jLabel1, gridBagConstraints);

        slideVar.setMinorTickSpacing(10);
        slideVar.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                slideVarStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        add(slideVar, gridBagConstraints);

        labVar.setText("0%");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(labVar, gridBagConstraints);

        jLabel2.setText(ResourceBundle.getBundle("_02/enOcean/equipement/traduction").getString("VITESSE : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jLabel2, gridBagConstraints);

        slideVitesse.setMaximum(255);
        slideVitesse.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                slideVitesseStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        add(slideVitesse, gridBagConstraints);

        labVitesse.setText(ResourceBundle.getBundle("_02/enOcean/equipement/traduction").getString("INTERNE AU MODULE"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(labVitesse, gridBagConstraints);
    }

    private void slideVarStateChanged(javax.swing.event.ChangeEvent evt) {
        if (cmd == null) {
            return;
        }
        cmd.setVariation(slideVar.getValue());
        updateLabels();
    }

    private void slideVitesseStateChanged(javax.swing.event.ChangeEvent evt) {
        if (cmd == null) {
            return;
        }
        cmd.setVitesse(slideVitesse.getValue());
        updateLabels();
    }

    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel labVar;
    private javax.swing.JLabel labVitesse;
    private javax.swing.JSlider slideVar;
    private javax.swing.JSlider slideVitesse;
}
