package _05._07_compteur_universel;

import _05._01_entree_technique.PanOnglet;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.CompteurV4;
import ressources2.CptGeneral;
import ressources2.Ressource;

/**
 * Mode de fonctionnement et unité d'un compteur (universel ou général), en lecture seule : ils
 * viennent de l'équipement appris qui le pilote.
 */
public class CompteurPan extends JPanel implements PanOnglet {

    static final String[] MODES = {"DIRECT", "IMPULSIONNEL"};
    static final String[] UNITES = {"SANS UNITÉ (INDEX)", "WH", "KWH", "M3"};

    private Ressource r;

    public CompteurPan() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        CompteurV4.EnumModeFonctionnement m = null;
        CompteurV4.EnumUnite u = null;
        if (r instanceof CompteurV4) {
            m = ((CompteurV4) r).getModeFonctionnement();
            u = ((CompteurV4) r).getUNITE();
        } else if (r instanceof CptGeneral) {
            m = ((CptGeneral) r).getModeFonctionnement();
            u = ((CptGeneral) r).getUNITE();
        }
        ResourceBundle bundle = ResourceBundle.getBundle("_05/_07_compteur_universel/traduction");
        mode.setText(m == null ? "" : bundle.getString(MODES[m.ordinal()]));
        unite.setText(u == null ? "" : bundle.getString(UNITES[u.ordinal()]));
    }

    @Override
    public void setR(Ressource r) {
        this.r = r;
        reactualisePAN();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_05/_07_compteur_universel/traduction");
        mode = new JLabel();
        unite = new JLabel();

        setOpaque(false);
        setLayout(new GridBagLayout());
        String[] libelles = {bundle.getString("MODE DE FONCTIONNEMENT : "), bundle.getString("UNITÉ : ")};
        JLabel[] valeurs = {mode, unite};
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

    private JLabel mode;
    private JLabel unite;
}
