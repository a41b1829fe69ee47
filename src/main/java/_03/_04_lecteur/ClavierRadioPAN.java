/*
 * Panel that edits the name of the radio keyboard given through setR. The text field is loaded by
 * reactualisePAN and written back by renomme, both when Enter is pressed and when focus leaves the
 * field. Until a resource is set, both directions do nothing.
 */
package _03._04_lecteur;

import _05._01_entree_technique.PanOnglet;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import ressources2.ClavierRadio;
import ressources2.Ressource;

/** Réglages du clavier radio associé à un périphérique de contrôle d'accès : son nom. */
public class ClavierRadioPAN extends JPanel implements PanOnglet {

    /**
     * The keyboard being edited. It is null until setR is first called, and every method checks
     * for that.
     */
    ClavierRadio r;

    public ClavierRadioPAN() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            nom.setText(r.getNom());
        }
    }

    @Override
    public void setR(Ressource r) {
        // The cast throws ClassCastException if a resource of another type is passed.
        this.r = (ClavierRadio) r;
        reactualisePAN();
    }

    private void renomme() {
        // Skips writing when the text is unchanged, so leaving the field without editing does not
        // rename the keyboard.
        if (r != null && !nom.getText().equals(r.getNom())) {
            r.setNom(nom.getText());
            // le nom gardé peut différer du nom saisi
            nom.setText(r.getNom());
        }
    }

    private void initComponents() {
        jLabel1 = new JLabel();
        nom = new JTextField();

        setLayout(new GridBagLayout());

        jLabel1.setText(ResourceBundle.getBundle("_03/_04_lecteur/traduction").getString("NOM DU CLAVIER RADIO : ")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        add(jLabel1, gridBagConstraints);

        nom.setPreferredSize(new Dimension(170, 24));
        // Renaming runs both on Enter and on focus loss, so the name is saved whichever way the
        // user leaves the field. When both events fire, the second call finds equal text and does
        // nothing.
        nom.addActionListener(evt -> renomme());
        nom.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                renomme();
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        add(nom, gridBagConstraints);
    }

    private JLabel jLabel1;
    private JTextField nom;
}
