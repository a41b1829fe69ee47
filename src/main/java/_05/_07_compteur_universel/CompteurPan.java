/*
 * Edits the operating mode and unit of a CptGeneral through two combo boxes filled with translated
 * labels. List index and enum ordinal are used in both directions: reactualisePAN selects the
 * ordinal read from the resource, and a user choice writes values()[selectedIndex] back. The
 * miseAJour flag is set while the lists are reloaded, so the action events fired by
 * setSelectedIndex are not written back.
 */
package _05._07_compteur_universel;

import _05._01_entree_technique.PanOnglet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.CompteurV4;
import ressources2.CptGeneral;
import ressources2.Ressource;

/** Mode de fonctionnement et unité du compteur général (les compteurs universels : SourceCompteurPan). */
public class CompteurPan extends JPanel implements PanOnglet {

    /**
     * These keys are shared with SourceCompteurPan. Entry i must label
     * CompteurV4.EnumModeFonctionnement constant i.
     */
    static final String[] MODES = {"DIRECT", "IMPULSIONNEL"};
    /**
     * Same rule for EnumUnite: KWH at index 2 stands for EnumUnite.values()[2]. An ordinal at or
     * beyond this array's length makes setSelectedIndex throw IllegalArgumentException.
     */
    static final String[] UNITES = {"SANS UNITÉ (INDEX)", "WH", "KWH", "M3"};

    private CptGeneral r;
    // vrai pendant que les listes sont relues
    private boolean miseAJour = false;

    public CompteurPan() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        // Without a resource, the lists keep their last selection.
        if (r == null) {
            return;
        }
        miseAJour = true;
        mode.setSelectedIndex(r.getModeFonctionnement().ordinal());
        unite.setSelectedIndex(r.getUNITE().ordinal());
        miseAJour = false;
    }

    @Override
    public void setR(Ressource r) {
        this.r = (CptGeneral) r;
        reactualisePAN();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_05/_07_compteur_universel/traduction");
        mode = new JComboBox<>();
        unite = new JComboBox<>();
        for (String s : MODES) {
            mode.addItem(bundle.getString(s));
        }
        for (String s : UNITES) {
            unite.addItem(bundle.getString(s));
        }
        // The listeners are attached after filling, so the first addItem, which selects the first
        // entry, writes nothing.
        mode.addActionListener(evt -> {
            if (!miseAJour) {
                r.setModeFonctionnement(CompteurV4.EnumModeFonctionnement.values()[mode.getSelectedIndex()]);
            }
        });
        unite.addActionListener(evt -> {
            if (!miseAJour) {
                r.setUNITE(CompteurV4.EnumUnite.values()[unite.getSelectedIndex()]);
            }
        });

        setOpaque(false);
        setLayout(new GridBagLayout());
        String[] libelles = {bundle.getString("MODE DE FONCTIONNEMENT : "), bundle.getString("UNITÉ : ")};
        JComboBox[] valeurs = {mode, unite};
        for (int i = 0; i < valeurs.length; i++) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(2, 2, 2, 2);
            add(new JLabel(libelles[i]), gridBagConstraints);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.insets = new Insets(2, 2, 2, 2);
            add(valeurs[i], gridBagConstraints);
        }
    }

    private JComboBox<String> mode;
    private JComboBox<String> unite;
}
