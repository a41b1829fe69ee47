/*
 * Edits a dimming speed from 0 to 255 with a slider and writes every change through an
 * IntConsumer. The public constructor binds the panel to a command's getter and setter. The
 * package constructor lets other panels supply any starting value and any setter. A label beside
 * the slider shows the translated internal-to-module text for 0, and the value in seconds
 * otherwise.
 */
package _02.enOcean.equipement;

import _02.enOcean.utils.A5.A538.CommandeA53808_02_Generique;

import java.util.ResourceBundle;
import java.util.function.IntConsumer;

import javax.swing.JPanel;

/**
 * Panneau de réglage d'une commande de variation A5-38-08 : vitesse de variation (0 = vitesse interne au module).
 * Sert aussi aux commandes qui n'ont que la vitesse à régler (Eltako_variation_anal_pan).
 */
public class A53808_02_Generique_Pan extends JPanel {

    // écrit la vitesse dans la commande
    IntConsumer setVitesse;

    /**
     * cmd::setVitesse binds the setter to this command instance, so slider moves go to that
     * command.
     */
    public A53808_02_Generique_Pan(CommandeA53808_02_Generique cmd) {
        this(cmd.getVitesse(), cmd::setVitesse);
    }

    /**
     * setVitesse is stored before setValue. If the value differs from the slider's initial 0, the
     * resulting change event writes it back through the setter. updateLabel is then called
     * explicitly, because a starting value of 0 fires no change event. The slider model clamps
     * out-of-range values, so a starting value of 300 shows as 255, and the event writes 255 back.
     */
    A53808_02_Generique_Pan(int vitesse, IntConsumer setVitesse) {
        initComponents();
        this.setVitesse = setVitesse;
        slideVitesse.setValue(vitesse);
        updateLabel();
    }

    private void updateLabel() {
        int vitesse = slideVitesse.getValue();
        // For example, 0 shows the translated internal-to-module text, while 12 shows "12s".
        labVitesse.setText(vitesse == 0 ? ResourceBundle.getBundle("_02/enOcean/equipement/traduction").getString("INTERNE AU MODULE") : vitesse + "s");
    }

    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        jLabel1 = new javax.swing.JLabel();
        slideVitesse = new javax.swing.JSlider();
        labVitesse = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        jLabel1.setText(ResourceBundle.getBundle("_02/enOcean/equipement/traduction").getString("VITESSE : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        add(jLabel1, gridBagConstraints);

        // The minimum stays at JSlider's default 0. 0 is the setting shown as internal to the
        // module.
        slideVitesse.setMaximum(255);
        slideVitesse.setValue(0);
        slideVitesse.addChangeListener(new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                slideVitesseStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        add(slideVitesse, gridBagConstraints);

        labVitesse.setText(ResourceBundle.getBundle("_02/enOcean/equipement/traduction").getString("INTERNE AU MODULE"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        add(labVitesse, gridBagConstraints);
    }

    private void slideVitesseStateChanged(javax.swing.event.ChangeEvent evt) {
        // With no setter, the slider still moves, but nothing is written and the label is not
        // refreshed.
        if (setVitesse == null) {
            return;
        }
        // Every change event is written immediately, including intermediate values while the
        // slider is dragged.
        setVitesse.accept(slideVitesse.getValue());
        updateLabel();
    }

    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel labVitesse;
    private javax.swing.JSlider slideVitesse;
}
