package _02._05_06_x10;

import _02._01_02_entree_sortie_filaire.AffectationSortiePan;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.logging.Level;

import javax.swing.JPanel;

import ressources2.SortieX10V4;

/** Onglet X10 : les sorties X10 et la ressource qui commande chacune. */
public class X10Onglet extends OngletWithoutRessource {

    static X10Onglet instance = null;

    public static X10Onglet getInstance() {
        if (instance == null) {
            instance = new X10Onglet();
        }
        return instance;
    }

    private X10Onglet() {
        initComponents();
        sorties.setP(new AffectationSortiePan(SortieX10V4.class, true, false, EnumTypeAffectation.AUCUN));
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(1, 4);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu X10");
        sorties.reactualisePAN();
    }

    private void initComponents() {
        jPanel1 = new JPanel();
        sorties = new AvancePAn();

        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        jPanel1.setLayout(new GridBagLayout());

        sorties.setTitre(MainPrincipal.MIB.getNomTypeRessourcePluriel(SortieX10V4.class));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        jPanel1.add(sorties, gridBagConstraints);

        add(jPanel1);
    }

    private JPanel jPanel1;
    private AvancePAn sorties;
}
