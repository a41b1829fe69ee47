/*
 * Panel for the exit readers, headed by a TitrePan that selects the current reader. Three combos
 * edit that reader: its door gate, the scenario it starts for an authorised user, and the scenario
 * of the network reader that has the same index. actualiseOnglet loads the combos from the current
 * reader. Each combo's action listener writes the selection back, and a gate change also refreshes
 * the gate tab's pass-back view.
 */
package _03._04_lecteur;

import _composants.Onglet;
import _composants.TitrePan;

import _internalTool2.Fonction;

import _ressourcesLogiciels2.PersoDefaultListCellRenderer;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import ressources2.GacheV4;
import ressources2.LecteursDeSortie;
import ressources2.LecteursDeSortieReseau;
import ressources2.ScenarioV4;

/** Lecteurs de sortie (indices 25 à 30) : choix du lecteur et ses réglages. */
public class SortiePan extends Onglet {

    public SortiePan() {
        // This must come after initComponents, which creates titrePan1. It binds the title panel
        // to this panel and to the exit reader type.
        initComponents();
        titrePan1.init2(this, LecteursDeSortie.class);
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_04_lecteur/traduction");
        // Each combo gets a renderer built with its 'no gate' or 'no scenario' label.
        gache.setRenderer(new PersoDefaultListCellRenderer<>(bundle.getString("AUCUNE GÂCHE")));
        scenario.setRenderer(new PersoDefaultListCellRenderer<>(bundle.getString("AUCUN SCÉNARIO")));
        scenarioReseau.setRenderer(new PersoDefaultListCellRenderer<>(bundle.getString("AUCUN SCÉNARIO")));
        init = false;
    }

    @Override
    public void actualiseOnglet() {
        // The title panel is bound again on every refresh before it is updated, and only then is
        // the current reader read.
        titrePan1.init2(this, LecteursDeSortie.class);
        titrePan1.actualise();
        // This is null when no reader is current. In that case the combos keep their previous
        // contents.
        LecteursDeSortie r = (LecteursDeSortie) getRessourceActuelle();
        if (r != null) {
            // 0 = aucune gâche / aucun scénario, n = ressource d'indice n-1
            Fonction.miseAjourComboGeneriqueNull(gache, r.getGache(), GacheV4.class);
            Fonction.miseAjourComboGeneriqueNull(scenario, r.getScenario(), ScenarioV4.class);
            // The network scenario comes from the separate network reader found by getReseau, not
            // from this reader.
            Fonction.miseAjourComboGeneriqueNull(scenarioReseau, getReseau(r).getScenario(), ScenarioV4.class);
        }
    }

    @Override
    public ObjetCouple getObjetCouple() {
        // Returns null, so this panel provides no pair for tab navigation.
        return null;
    }

    // le lecteur réseau de même indice
    private static LecteursDeSortieReseau getReseau(LecteursDeSortie r) {
        // Looks up the network exit reader whose index equals getIndice of the given reader.
        return (LecteursDeSortieReseau) MainPrincipal.MIB.getRessources(LecteursDeSortieReseau.class, r.getIndice());
    }

    private void gacheActionPerformed() {
        // Writes the chosen gate through the shared combo helper. It then refreshes the pass-back
        // view of the gate tab, since a reader's gate may have changed.
        Fonction.actionCombo(getRessourceActuelle(), gache, 0, 0, 5, GacheV4.class);
        GacheOnglet.getInstance().actualisePassBack();
    }

    private void scenarioActionPerformed() {
        LecteursDeSortie r = (LecteursDeSortie) getRessourceActuelle();
        if (r != null) {
            // getSelectedIndex is -1 when nothing is selected, and clamping turns that into 0, the
            // 'no scenario' value. For example, -1 becomes 0, while 3 stays 3 and maps to scenario
            // index 2 under the 0-or-n convention above.
            r.setScenario(Math.max(scenario.getSelectedIndex(), 0));
        }
    }

    private void scenarioReseauActionPerformed() {
        LecteursDeSortie r = (LecteursDeSortie) getRessourceActuelle();
        if (r != null) {
            // Uses the same clamping, but the value is stored on the matching network reader
            // instead of this one.
            getReseau(r).setScenario(Math.max(scenarioReseau.getSelectedIndex(), 0));
        }
    }

    /**
     * Shared factory so that all three combos get the same size and show up to 20 rows.
     */
    private JComboBox<Object> combo() {
        JComboBox<Object> c = new JComboBox<>();
        c.setMaximumRowCount(20);
        c.setPreferredSize(new Dimension(190, 22));
        return c;
    }

    /**
     * Puts a label in column 0 and its combo in column 1 of row y. weightx gives the combo column
     * the extra width.
     */
    private void ligne(int y, String texte, JComboBox<Object> c) {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = y;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 5, 0, 5);
        add(new JLabel(texte), gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = y;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(2, 0, 0, 0);
        add(c, gridBagConstraints);
    }

    private void initComponents() {
        titrePan1 = new TitrePan();
        gache = combo();
        scenario = combo();
        scenarioReseau = combo();

        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The title spans both columns above the three rows of combos.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(titrePan1, gridBagConstraints);

        ResourceBundle bundle = ResourceBundle.getBundle("_03/_04_lecteur/traduction"); // NOI18N
        ligne(1, bundle.getString("GÂCHE DE LA PORTE : "), gache);
        ligne(2, bundle.getString("LANCEMENT DU SCÉNARIO (SUR UTILISATEUR AUTORISÉ) : "), scenario);
        ligne(3, bundle.getString("LANCEMENT DU SCÉNARIO (LECTEUR RÉSEAU) : "), scenarioReseau);

        // Each action event writes the selection straight back to the current reader.
        gache.addActionListener(evt -> gacheActionPerformed());
        scenario.addActionListener(evt -> scenarioActionPerformed());
        scenarioReseau.addActionListener(evt -> scenarioReseauActionPerformed());
    }

    private JComboBox<Object> gache;
    private JComboBox<Object> scenario;
    private JComboBox<Object> scenarioReseau;
    private TitrePan titrePan1;
}
