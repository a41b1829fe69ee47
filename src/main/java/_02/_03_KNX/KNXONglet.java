package _02._03_KNX;

import _05._01_entree_technique.ChoixRessourcePan;

import _02._01_02_entree_sortie_filaire.AffectationSortiePan;
import _02._01_02_entree_sortie_filaire.MenuAffectationSortie;
import _02._04_sortieKNX.ObjetKNXPan;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.logging.Level;

import javax.swing.Box;
import javax.swing.JPanel;

import ressources2.EntreeEIBV4;
import ressources2.SceneKNX;
import ressources2.SortieEIBAnalogiqueV4;
import ressources2.SortieEIBTORV4;
import ressources2.SortieEIBTexteV4;

/** Onglet KNX : entrées, sorties TOR, analogiques (et leur type d'objet) et texte, et noms des scènes KNX. */
public class KNXONglet extends OngletWithoutRessource {

    static KNXONglet instance = null;

    public static KNXONglet getInstance() {
        if (instance == null) {
            instance = new KNXONglet();
        }
        return instance;
    }

    private KNXONglet() {
        initComponents();
        tor.setP(new AffectationSortiePan(SortieEIBTORV4.class, true, false, EnumTypeAffectation.KNX));
        AffectationSortiePan sortiesAnal = new AffectationSortiePan(SortieEIBAnalogiqueV4.class,
                (s, choix) -> new MenuAffectationSortie(((SortieEIBAnalogiqueV4) s).getObjetKNX(), choix));
        sortiesAnal.ajoute(null, null, new ObjetKNXPan(), 0, 0);
        anal.setP(sortiesAnal);
        texte.setP(new AffectationSortiePan(SortieEIBTexteV4.class, true, false, EnumTypeAffectation.KNX));
        scenes.setP(new ChoixRessourcePan(SceneKNX.class));
        entrees.setP(new AffectationSortiePan(EntreeEIBV4.class, (s, choix) -> new MenuAffectationEntreeKNX(choix)));
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(1, 1);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu KNX");
        tor.reactualisePAN();
        anal.reactualisePAN();
        texte.reactualisePAN();
        scenes.reactualisePAN();
        entrees.reactualisePAN();
    }

    private void ajoute(AvancePAn p, Class<? extends ressources2.Ressource> type, int x, int y) {
        p.setTitre(MainPrincipal.MIB.getNomTypeRessourcePluriel(type));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = x;
        gridBagConstraints.gridy = y;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 10, 0, 0);
        jPanel1.add(p, gridBagConstraints);
    }

    private void initComponents() {
        jPanel1 = new JPanel();
        tor = new AvancePAn();
        anal = new AvancePAn();
        texte = new AvancePAn();
        scenes = new AvancePAn();
        entrees = new AvancePAn();
        filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));

        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        jPanel1.setLayout(new GridBagLayout());
        ajoute(tor, SortieEIBTORV4.class, 0, 0);
        ajoute(anal, SortieEIBAnalogiqueV4.class, 0, 1);
        ajoute(texte, SortieEIBTexteV4.class, 0, 2);
        ajoute(scenes, SceneKNX.class, 1, 0);
        ajoute(entrees, EntreeEIBV4.class, 0, 3);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(filler1, gridBagConstraints);

        add(jPanel1);
    }

    private AvancePAn anal;
    private AvancePAn entrees;
    private Box.Filler filler1;
    private JPanel jPanel1;
    private AvancePAn scenes;
    private AvancePAn texte;
    private AvancePAn tor;
}
