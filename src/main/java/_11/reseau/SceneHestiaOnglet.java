/*
 * Tab for the network scenes: a ScenePan chooser and a frame of action variables, side by side.
 * Picking a scene loads its ET/OU function and asservissement complement into radio buttons and a
 * spinner. Their listeners write user changes straight back into the SceneHestia, and the charge
 * flag stops them from writing while values are being loaded. A tab refresh only refreshes
 * ScenePan; the actions frame is tied to it through lie.
 */
package _11.reseau;

import _05._01_entree_technique.ChoixRessourcePan;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import _variableAction.VaPan33;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import oem.OEM;

import ressources2.SceneHestia;

/**
 * Onglet des scènes réseau : choix d'une scène, son nom, sa fonction (ET/OU), le complément de son
 * asservissement, et ses variables d'action.
 */
public class SceneHestiaOnglet extends OngletWithoutRessource {

    static SceneHestiaOnglet instance = null;

    public static SceneHestiaOnglet getInstance() {
        if (instance == null) {
            instance = new SceneHestiaOnglet();
        }
        return instance;
    }

    private final ScenePan scenePan = new ScenePan();
    private final AvancePAn scene = new AvancePAn();
    private final AvancePAn actions = new AvancePAn();

    private SceneHestiaOnglet() {
        scene.setTitre(OEM.oem_2.getNomScenesReseaux());
        scene.setP(scenePan);
        actions.setTitre(ResourceBundle.getBundle("_11/reseau/traduction").getString("VARIABLES D'ACTION"));
        actions.setAide(EnumerationAide.AIDE_ASSERVISSEMENT_VA);
        actions.setAideVisible(true);
        actions.setP(new VaPan33(6, false, false));
        // The mapping passed is the identity, so the actions frame receives the chooser's resource
        // unchanged.
        scenePan.lie(actions, r -> r);
        // cadres côte à côte, alignés en haut
        JPanel jPanel1 = new JPanel(new GridBagLayout());
        // One constraints object serves both frames: GridBagLayout copies constraints on add, and
        // the default relative gridx places the second frame to the right of the first.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 10, 10, 0);
        jPanel1.add(scene, gridBagConstraints);
        jPanel1.add(actions, gridBagConstraints);
        // Zero gaps here, since the inner insets already give the 10-pixel margins.
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(jPanel1);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(10, 0);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu sc\u00e8nes r\u00e9seau");
        // Only the scene chooser is refreshed directly here.
        scenePan.actualiseOnglet();
    }

    private class ScenePan extends ChoixRessourcePan {

        // vrai pendant le chargement : les réglages ne réécrivent pas le paramétrage
        private boolean charge = false;

        ScenePan() {
            super(SceneHestia.class);
            initComponents();
        }

        private SceneHestia sceneChoisie() {
            return (SceneHestia) getRessourceActuelle();
        }

        @Override
        public void actualiseOnglet() {
            super.actualiseOnglet();
            SceneHestia s = sceneChoisie();
            // With no scene chosen the settings are hidden and keep their last values.
            reglages.setVisible(s != null);
            if (s == null) {
                return;
            }
            // Without this flag, setValue on the spinner fires its change listener, which would
            // write the loaded value back into the scene.
            charge = true;
            et.setSelected(s.getFonctionET());
            // Both buttons are set explicitly, so the pair always shows the loaded function.
            ou.setSelected(!s.getFonctionET());
            complement.setValue(s.getComplementAsservissement());
            charge = false;
        }

        private void fonctionChange() {
            if (!charge && sceneChoisie() != null) {
                // Called by both buttons; storing et.isSelected() means a click on OU stores
                // false.
                sceneChoisie().setFonctionET(et.isSelected());
            }
        }

        private void complementChange() {
            if (!charge && sceneChoisie() != null) {
                // The spinner model was built from int values, so its value is an Integer here.
                sceneChoisie().setComplementAsservissement((Integer) complement.getValue());
            }
        }

        private void initComponents() {
            ResourceBundle bundle = ResourceBundle.getBundle("_11/reseau/traduction");
            reglages = new JPanel(new GridBagLayout());
            et = new JRadioButton(bundle.getString("ET"));
            ou = new JRadioButton(bundle.getString("OU"));
            // Starts at 0; the arrows step by 1 between 0 and 255.
            complement = new JSpinner(new SpinnerNumberModel(0, 0, 255, 1));
            ButtonGroup fonction = new ButtonGroup();
            fonction.add(et);
            fonction.add(ou);
            et.addActionListener(e -> fonctionChange());
            ou.addActionListener(e -> fonctionChange());
            complement.addChangeListener(e -> complementChange());

            reglages.setOpaque(false);
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(4, 2, 4, 5);
            reglages.add(new JLabel(bundle.getString("FONCTION : ")), gridBagConstraints);
            reglages.add(et, new GridBagConstraints());
            reglages.add(ou, new GridBagConstraints());
            // Row 0 holds the function label and both buttons; row 1 holds the complement label
            // and the spinner, which spans the two button columns.
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(4, 2, 4, 5);
            reglages.add(new JLabel(bundle.getString("COMPLÉMENT D'ASSERVISSEMENT : ")), gridBagConstraints);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.gridwidth = 2;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            reglages.add(complement, gridBagConstraints);

            ajouteSous(reglages, GridBagConstraints.NONE, new Insets(0, 0, 0, 0));
        }

        private JSpinner complement;
        private JRadioButton et;
        private JRadioButton ou;
        private JPanel reglages;
    }
}
