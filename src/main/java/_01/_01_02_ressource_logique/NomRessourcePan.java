package _01._01_02_ressource_logique;

import _composants.Onglet;
import _composants.TitrePan;

import dranonor.ObjetCouple;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import ressources2.Ressource;

/** Nommage des ressources d'un type : choix de l'une d'elles et son nom. */
public class NomRessourcePan extends Onglet {

    private final Class<? extends Ressource> type;

    public NomRessourcePan(Class<? extends Ressource> type) {
        this.type = type;
        initComponents();
        titrePan1.init2(this, type);
        init = false;
    }

    public Class<? extends Ressource> getType() {
        return type;
    }

    @Override
    public void actualiseOnglet() {
        titrePan1.init2(this, type);
        titrePan1.actualise();
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return null;
    }

    private void initComponents() {
        titrePan1 = new TitrePan();
        setOpaque(false);
        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(titrePan1, gridBagConstraints);
    }

    private TitrePan titrePan1;
}
