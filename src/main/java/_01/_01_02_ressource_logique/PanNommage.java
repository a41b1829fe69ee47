package _01._01_02_ressource_logique;

import _composants.AvancePAn;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.JPanel;

import ressources2.Ressource;

/**
 * Grille de cadres de nommage, un par type de ressource, sur trois colonnes (contenu commun des
 * deux onglets « ressources logiques »).
 */
class PanNommage {

    private static final int COLONNES = 3;

    private final ArrayList<AvancePAn> cadres = new ArrayList<>();

    PanNommage(JPanel onglet, Class<? extends Ressource>[] types) {
        JPanel jPanel1 = new JPanel();
        onglet.setPreferredSize(new Dimension(1260, 660));
        onglet.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());
        for (int i = 0; i < types.length; i++) {
            AvancePAn cadre = new AvancePAn();
            cadre.setTitre(MainPrincipal.MIB.getNomTypeRessourcePluriel(types[i]));
            cadre.setP(new NomRessourcePan(types[i]));
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = i % COLONNES;
            gridBagConstraints.gridy = i / COLONNES;
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.ipadx = 10;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            jPanel1.add(cadre, gridBagConstraints);
            cadres.add(cadre);
        }
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // prend la place restante : les cadres restent en haut à gauche
        gridBagConstraints.gridx = COLONNES;
        gridBagConstraints.gridy = types.length;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767)), gridBagConstraints);
        onglet.add(jPanel1);
    }

    void actualise() {
        for (AvancePAn cadre : cadres) {
            cadre.reactualisePAN();
        }
    }
}
