/*
 * Adds to the UD chooser a settings pane shown only when a UD is selected. The pane holds the ID
 * spinner with a network search button, a TOR output number, and two ChoixAffectation rows: one
 * for the resource driving that TOR output, one for the analog output. actualiseOnglet copies the
 * UD into these controls under the charge flag. Each edit writes to the UD, then calls
 * actualiseOnglet so the display shows what was stored.
 */
package _02._01_02_entree_sortie_filaire;

import _05._01_entree_technique.ChoixRessourcePan;

import _10.ud.BroadcastUD;

import _uiTools.EnumTypeAffectation;

import appareil.FichierParametrageVaruna4;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import ressources2.UDV4;

/**
 * UD : choix de l'une d'elles, son nom, son ID (saisi, ou appris par la recherche sur le réseau en
 * apprentissage), et les ressources qui commandent ses sorties TOR et sa sortie analogique.
 */
public class UDPan extends ChoixRessourcePan {

    // vrai pendant le chargement : les spinners ne réécrivent pas le paramétrage
    private boolean charge = false;

    public UDPan() {
        super(UDV4.class);
        initComponents();
    }

    /**
     * Null when nothing is selected.
     */
    private UDV4 ud() {
        return (UDV4) getRessourceActuelle();
    }

    @Override
    public void actualiseOnglet() {
        super.actualiseOnglet();
        UDV4 ud = ud();
        reglages.setVisible(ud != null);
        if (ud == null) {
            return;
        }
        charge = true;
        id.setValue(ud.getCodeSerial());
        charge = false;
        FichierParametrageVaruna4.PARAM_UD p = ud.getParam_ud();
        // The TOR row shows the output chosen in numeroSortie, so it must be redrawn whenever that
        // number changes.
        sortieTOR.affiche(p.getRessourceAffecteSortieTOR(sortie()));
        sortieAnal.affiche(p.getRessourceAffecteSortieAnal());
    }

    private int sortie() {
        // Spinner numbers start at 1 and parameter indices at 0, so output 3 is index 2.
        return (Integer) numeroSortie.getValue() - 1;
    }

    private void idChange() {
        if (!charge && ud() != null) {
            // refusé (message) si une autre UD a déjà cet ID
            ud().setCodeSerial((Integer) id.getValue());
            // Rereading puts the stored ID back in the spinner, which undoes a refused one. That
            // setValue runs under charge, so it does not call idChange again.
            actualiseOnglet();
        }
    }

    private void apprendre() {
        if (ud() == null) {
            return;
        }
        // The dialog is tied to this UD's index and to this panel.
        BroadcastUD d = BroadcastUD.getInstance(ud().getIndice(), this);
        BroadcastUD.demandeBroadCast();
        // recherche refusée hors apprentissage
        if (BroadcastUD.broadcastDemande) {
            d.setVisible(true);
        }
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_01_02_entree_sortie_filaire/traduction");
        reglages = new JPanel();
        id = new JSpinner(new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1));
        apprendre = new JButton();
        // The number ranges over the UD's TOR outputs, from 1 to NB_UD_SORTIE_TOR.
        numeroSortie = new JSpinner(new SpinnerNumberModel(1, 1, FichierParametrageVaruna4.NB_UD_SORTIE_TOR, 1));
        // sortie() is read when a resource is picked, so the choice is written to the output
        // number shown at that moment. ud() is not checked for null because these rows live in
        // reglages, which is hidden when no UD is selected.
        sortieTOR = new ChoixAffectation(bundle.getString("COMMANDÉE PAR : "), true, true, EnumTypeAffectation.AUCUN,
                r -> ud().getParam_ud().setSortieTOR(sortie(), r.getTypeAndIndiceSortieTOR()), this::actualiseOnglet);
        sortieAnal = new ChoixAffectation(bundle.getString("SORTIE ANALOGIQUE : "), false, true, EnumTypeAffectation.AUCUN,
                r -> ud().getParam_ud().setSortieAnal(r.getTypeAndIndiceSortieAnal()), this::actualiseOnglet);

        reglages.setOpaque(false);
        reglages.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 5);
        reglages.add(new JLabel(bundle.getString("ID : ")), gridBagConstraints);

        // IDs range from 0 to Integer.MAX_VALUE, and the "#" editor shows them without grouping
        // separators.
        id.setEditor(new JSpinner.NumberEditor(id, "#"));
        id.addChangeListener(e -> idChange());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 5);
        reglages.add(id, gridBagConstraints);

        apprendre.setIcon(new ImageIcon(getClass().getResource("/icones/general/fleche_bas.png"))); // NOI18N
        apprendre.setToolTipText(bundle.getString("RECHERCHER L'ID SUR LE RÉSEAU"));
        apprendre.addActionListener(e -> apprendre());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // Spare width goes to the button's cell, which keeps the ID and the button packed on the
        // left.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(2, 2, 2, 5);
        reglages.add(apprendre, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 5);
        reglages.add(new JLabel(bundle.getString("SORTIE TOR N° : ")), gridBagConstraints);

        // Changing the output number only redraws, showing the resource assigned to the new
        // output.
        numeroSortie.addChangeListener(e -> actualiseOnglet());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 5);
        reglages.add(numeroSortie, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        // Each assignment row spans the three columns used by rows 0 and 1.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        reglages.add(sortieTOR, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        reglages.add(sortieAnal, gridBagConstraints);

        // The pane goes under the inherited chooser through ajouteSous, filling horizontally with
        // no insets.
        ajouteSous(reglages, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0));
    }

    private JButton apprendre;
    private JSpinner id;
    private JSpinner numeroSortie;
    private JPanel reglages;
    private ChoixAffectation sortieAnal;
    private ChoixAffectation sortieTOR;
}
