package _03._01_gen_utilisateur;

import _05._01_entree_technique.PanOnglet;

import _aide.EnumerationAide;

import _composants.AvancePAn;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JPanel;

/** Mise en page commune des onglets du groupe alarme : une grille de cadres en haut à gauche. */
public class Cadres {

    private Cadres() {
    }

    /** Grille 1260x660 posée dans l'onglet, comme celle de GacheOnglet. */
    public static JPanel grille(JPanel onglet) {
        JPanel jPanel1 = new JPanel();
        onglet.setPreferredSize(new Dimension(1260, 660));
        onglet.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // prend la place restante : les cadres restent en haut à gauche
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767)), gridBagConstraints);
        onglet.add(jPanel1);
        return jPanel1;
    }

    /** Cadre titré accueillant p, à la case (x, y) de la grille, sur hauteur lignes. */
    public static AvancePAn ajoute(JPanel grille, String titre, EnumerationAide aide, PanOnglet p, int x, int y, int hauteur) {
        AvancePAn cadre = new AvancePAn();
        cadre.setTitre(titre);
        if (aide != null) {
            cadre.setAide(aide);
            cadre.setAideVisible(true);
        }
        cadre.setP(p);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = x;
        gridBagConstraints.gridy = y;
        gridBagConstraints.gridheight = hauteur;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 10, 0, 0);
        grille.add(cadre, gridBagConstraints);
        return cadre;
    }
}
