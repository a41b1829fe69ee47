package _05._01_entree_technique;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.Onglet;
import _composants.TitrePan;

import dranonor.ObjetCouple;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.function.Function;

import javax.swing.JComponent;

import ressources2.Ressource;

/**
 * Ressources d'un type : choix et nom de l'une d'elles, et sous ce choix les cadres qui montrent
 * ses réglages, rechargés pour la ressource choisie (ainsi que les cadres liés, posés ailleurs).
 */
public class ChoixRessourcePan extends Onglet {

    private final Class<? extends Ressource> type;
    private final ArrayList<AvancePAn> lies = new ArrayList<>();
    private final ArrayList<Function<Ressource, Ressource>> parties = new ArrayList<>();
    private int lignes = 1;

    public ChoixRessourcePan(Class<? extends Ressource> type) {
        this.type = type;
        initComponents();
        titrePan1.init2(this, type);
        init = false;
    }

    /** cadre montrant p pour la ressource choisie, en (x, y) sous le choix */
    public void ajoute(String titre, EnumerationAide aide, PanOnglet p, int x, int y) {
        cadres.ajoute(titre, aide, p, x, y);
    }

    /** cadre posé hors de ce panneau, qui reçoit la partie de la ressource choisie qui le concerne */
    public void lie(AvancePAn cadre, Function<Ressource, Ressource> partie) {
        lies.add(cadre);
        parties.add(partie);
    }

    /** composant propre à un panneau dérivé, sur une ligne sous le choix */
    protected void ajouteSous(JComponent c, int remplissage, Insets insets) {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = lignes++;
        gridBagConstraints.fill = remplissage;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = insets;
        add(c, gridBagConstraints);
    }

    public Class<? extends Ressource> getType() {
        return type;
    }

    @Override
    public void actualiseOnglet() {
        titrePan1.init2(this, type);
        titrePan1.actualise();
        Ressource r = getRessourceActuelle();
        cadres.setR(r);
        if (r != null) {
            for (int i = 0; i < lies.size(); i++) {
                lies.get(i).getP().setR(parties.get(i).apply(r));
            }
        }
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return null;
    }

    private void initComponents() {
        titrePan1 = new TitrePan();
        cadres = new CadresPan();

        setOpaque(false);
        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(titrePan1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(cadres, gridBagConstraints);
    }

    private CadresPan cadres;
    private TitrePan titrePan1;
}
