package _05._01_entree_technique;

import _aide.EnumerationAide;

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
 * Contenu d'un onglet : des cadres titrés (AvancePAn) rangés sur une grille, rechargés ensemble
 * depuis le paramétrage, ou donnés ensemble à une ressource.
 */
public class CadresPan extends JPanel {

    private final ArrayList<AvancePAn> cadres = new ArrayList<>();

    public CadresPan() {
        initComponents();
    }

    /** titre d'un cadre montrant les ressources d'un type : leur nom au pluriel */
    public static String titre(Class<? extends Ressource> type) {
        return MainPrincipal.MIB.getNomTypeRessourcePluriel(type).toUpperCase();
    }

    /** Grille 1260x660 posée dans l'onglet, comme celle de GacheOnglet. */
    public static CadresPan grille(JPanel onglet) {
        CadresPan grille = new CadresPan();
        onglet.setPreferredSize(new Dimension(1260, 660));
        onglet.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        grille.setPreferredSize(new Dimension(1260, 660));
        onglet.add(grille);
        return grille;
    }

    /** Ajoute en (x, y) un cadre montrant p ; sans titre, le cadre n'a ni bordure ni en-tête. */
    public AvancePAn ajoute(String titre, EnumerationAide aide, PanOnglet p, int x, int y) {
        return ajoute(titre, aide, p, x, y, 1);
    }

    /** Ajoute en (x, y) un cadre montrant p, sur hauteur lignes de la grille. */
    public AvancePAn ajoute(String titre, EnumerationAide aide, PanOnglet p, int x, int y, int hauteur) {
        AvancePAn cadre = new AvancePAn(titre != null);
        if (titre == null) {
            cadre.setundecorated(true);
        } else {
            cadre.setTitre(titre);
        }
        cadre.setAide(aide);
        cadre.setAideVisible(aide != null);
        cadre.setP(p);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = x;
        gridBagConstraints.gridy = y;
        gridBagConstraints.gridheight = hauteur;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(cadre, gridBagConstraints);
        cadres.add(cadre);
        return cadre;
    }

    public void reactualise() {
        for (AvancePAn cadre : cadres) {
            cadre.reactualisePAN();
        }
    }

    public void setR(Ressource r) {
        for (AvancePAn cadre : cadres) {
            cadre.getP().setR(r);
        }
    }

    private void initComponents() {
        setOpaque(false);
        setLayout(new GridBagLayout());
        // le surplus de place va à ce remplissage : les cadres restent en haut à gauche
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767)), gridBagConstraints);
    }
}
