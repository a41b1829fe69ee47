/*
 * Panel with fixed content and no data of its own. One label states the Wiegand format, and a
 * second label acts as a link that switches the main window to the users tab. setR and
 * reactualisePAN accept a resource and do nothing with it, so the panel can sit in places that
 * pass a resource.
 */
package _03._04_lecteur;

import _03._01_utilisateur.UsersOnglet;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.Ressource;

/**
 * Clavier Wiegand associé à un périphérique de contrôle d'accès : son format (réglages Wiegand
 * communs) et le lien vers les utilisateurs, dont il lit les codes. Sans ressource propre.
 */
public class ClavierWiegandPan extends JPanel implements PanOnglet {

    public ClavierWiegandPan() {
        initComponents();
    }

    /**
     * There is nothing to refresh, because both labels are fixed text.
     */
    @Override
    public void reactualisePAN() {
    }

    @Override
    public void setR(Ressource r) {
        // The resource is ignored, because this panel shows no per-device data.
        reactualisePAN();
    }

    private void initComponents() {
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();

        setLayout(new GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_03/_04_lecteur/traduction"); // NOI18N
        // même format que les claviers du panneau Wiegand commun
        jLabel1.setText(bundle.getString("FORMAT : 30 BITS (CODE SIT 4 BITS)"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(jLabel1, gridBagConstraints);

        jLabel2.setText(bundle.getString("UTILISATEURS - >"));
        // A hand cursor marks the label as clickable.
        jLabel2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel2.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                // The pair is obtained from the users tab itself. The switch happens only if the
                // main frame reports that it can set that pair.
                ObjetCouple obj = UsersOnglet.getInstance().getObjetCouple();
                if (MainPrincipal.MAINFRAME.canSetObjetCouple(obj)) {
                    MainPrincipal.MAINFRAME.setObjetCouple(obj);
                }
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                // Hovering turns the link black and leaving turns it white. Until the first exit,
                // the label keeps its default colour.
                jLabel2.setForeground(Color.black);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                jLabel2.setForeground(Color.white);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(jLabel2, gridBagConstraints);
    }

    private JLabel jLabel1;
    private JLabel jLabel2;
}
