/*
 * Builds a fixed 250 by 250 preview panel, framed by a 4 pixel white border, with four labels
 * stacked in one GridBag column: name, zone image, current temperature and setpoint text. The
 * labels hold fixed placeholder texts, and no code changes them after construction.
 */
package _07._02.template;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.ZoneV4;

/**
 * Aperçu 250×250 de la tuile « Thermostat technique » : nom, image de la zone, température
 * actuelle et consigne, en étiquettes fixes comme ExampleZone2.
 */
public class ExampleZone1 extends JPanel {

    public ExampleZone1() {
        initComponents();
    }

    private void initComponents() {
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();

        setBorder(BorderFactory.createLineBorder(new Color(255, 255, 255), 4));
        // Minimum, maximum, preferred and current size are all 250 by 250, so a layout manager
        // cannot stretch or shrink the preview.
        setMaximumSize(new Dimension(250, 250));
        setMinimumSize(new Dimension(250, 250));
        setPreferredSize(new Dimension(250, 250));
        setSize(new Dimension(250, 250));
        setLayout(new GridBagLayout());

        jLabel1.setText("Nom");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // 20 pixels above and below keep the name clear of the border and of the image.
        gridBagConstraints.insets = new Insets(20, 0, 20, 0);
        add(jLabel1, gridBagConstraints);

        // The icon comes from MainPrincipal.IMAGE for the ZoneV4 class at index 0.
        jLabel2.setIcon(MainPrincipal.IMAGE.getImageIconWEB(ZoneV4.class, 0));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // With weighty 1 on this row only, the image row takes all spare height, which pushes the
        // other rows toward the top and bottom.
        gridBagConstraints.weighty = 1.0;
        add(jLabel2, gridBagConstraints);

        // An 18-point font makes the current temperature stand out from the other labels.
        jLabel3.setFont(new Font("Tahoma", Font.PLAIN, 18)); // NOI18N
        jLabel3.setText("T°C actuelle");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        add(jLabel3, gridBagConstraints);

        jLabel4.setText("T°C Consigne / Etat de régulation");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        // The same 20 pixel margins as the name row, so the setpoint text sits clear of the bottom
        // border.
        gridBagConstraints.insets = new Insets(20, 0, 20, 0);
        add(jLabel4, gridBagConstraints);
    }

    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
}
