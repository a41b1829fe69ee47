/*
 * Edits one setting of the chosen valve, electric slab or three-way valve, through a single
 * checkbox. setR stores the valve and reloads, reactualisePAN copies the valve's flag into the
 * box, and a click writes the box back to the valve at once.
 */
package _04._04_vanne3voie;

import _05._01_entree_technique.PanOnglet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import ressources2.Ressource;
import ressources2.VanneV4;

/** Réglage d'une vanne : vanne 3 voies ou dalle électrique. */
public class VannePan extends JPanel implements PanOnglet {

    private VanneV4 r;

    public VannePan() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        // With no valve the box is greyed out and keeps its last tick. setSelected below fires no
        // action event, so reloading never writes back to the valve.
        dalle.setEnabled(r != null);
        if (r != null) {
            dalle.setSelected(r.isDalle());
        }
    }

    @Override
    public void setR(Ressource r) {
        this.r = (VanneV4) r;
        reactualisePAN();
    }

    private void dalleActionPerformed() {
        if (r != null) {
            r.setDalle(dalle.isSelected());
        }
    }

    private void initComponents() {
        dalle = new JCheckBox();

        setOpaque(false);
        setLayout(new GridBagLayout());

        dalle.setText(ResourceBundle.getBundle("_04/_04_vanne3voie/traduction").getString("DALLE ÉLECTRIQUE (SINON VANNE 3 VOIES)"));
        dalle.setOpaque(false);
        dalle.addActionListener(evt -> dalleActionPerformed());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(dalle, gridBagConstraints);
    }

    private JCheckBox dalle;
}
