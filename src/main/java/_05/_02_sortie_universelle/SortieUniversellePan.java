/*
 * Edits the analog value type of one universal output through a combo box whose items are the
 * EnumTypeSortieAnalogique constants themselves, shown with translated labels. setR stores the
 * resource and reloads the selection; a user choice goes back through setTypeAnal. The charge flag
 * keeps these two directions apart: when reactualisePAN moves the selection, the action event it
 * fires is not written back.
 */
package _05._02_sortie_universelle;

import _05._01_entree_technique.PanOnglet;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

import ressources2.Ressource;
import ressources2.SortieUniverselleV4;

/** Réglage d'une sortie universelle : le type de sa valeur analogique. */
public class SortieUniversellePan extends JPanel implements PanOnglet {

    // textes des types, dans l'ordre de EnumTypeSortieAnalogique
    private static final String[] TEXTES = {"AUCUN", "VOLET", "VOLET B8R (MOITIÉ)", "STORE", "VARIATION", "RVB",
        "VITESSE (2 OCTETS)", "TEMPÉRATURE (2 OCTETS)", "SANS UNITÉ (1 OCTET)", "SANS UNITÉ (2 OCTETS)",
        "SANS UNITÉ (4 OCTETS)", "SIGNÉ (4 OCTETS)"};

    private SortieUniverselleV4 r;
    // vrai pendant le chargement : la liste ne réécrit pas le paramétrage
    private boolean charge = false;

    public SortieUniversellePan() {
        initComponents();
    }

    /**
     * Finds the key by ordinal and then translates it. For example, STORE has ordinal 3, which
     * gives the key "STORE". A constant beyond the twelve texts throws
     * ArrayIndexOutOfBoundsException. A key missing from the bundle throws
     * MissingResourceException. A null type throws NullPointerException.
     */
    public static String texte(EnumTypeSortieAnalogique type) {
        return ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString(TEXTES[type.ordinal()]);
    }

    @Override
    public void reactualisePAN() {
        // With no resource, the list is disabled but still shows its last selection.
        type.setEnabled(r != null);
        if (r != null) {
            charge = true;
            type.setSelectedItem(r.getTypeAnal());
            charge = false;
        }
    }

    @Override
    public void setR(Ressource r) {
        // A Ressource of any other class fails the cast with ClassCastException; null passes and
        // disables the list.
        this.r = (SortieUniverselleV4) r;
        reactualisePAN();
    }

    private void typeActionPerformed() {
        // Until reactualisePAN first runs, the list is still enabled, so a user choice can arrive
        // with no resource; it is then ignored.
        if (!charge && r != null && type.getSelectedItem() != null) {
            r.setTypeAnal((EnumTypeSortieAnalogique) type.getSelectedItem());
        }
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction");
        type = new JComboBox<>(new DefaultComboBoxModel<>(EnumTypeSortieAnalogique.values()));

        setOpaque(false);
        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(new JLabel(bundle.getString("TYPE DE LA VALEUR ANALOGIQUE : ")), gridBagConstraints);

        type.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                JLabel l = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                // The instanceof test lets a null value, as with an empty selection, keep the
                // default rendering.
                if (value instanceof EnumTypeSortieAnalogique) {
                    l.setText(texte((EnumTypeSortieAnalogique) value));
                }
                return l;
            }
        });
        type.addActionListener(evt -> typeActionPerformed());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(type, gridBagConstraints);
    }

    private JComboBox<EnumTypeSortieAnalogique> type;
}
