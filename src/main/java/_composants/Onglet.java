package _composants;

import _05._01_entree_technique.PanOnglet;
import dranonor.ObjetCouple;
import javax.swing.JPanel;
import ressources2.Ressource;

/** Onglet portant sur un type de ressource, dont une est la ressource actuelle. */
public abstract class Onglet extends JPanel implements PanOnglet {

    protected boolean init = true;

    // choisie par le sélecteur (TitrePan) ou donnée par setR
    Ressource ressourceActuelle;

    public abstract void actualiseOnglet();

    public abstract ObjetCouple getObjetCouple();

    public Ressource getRessourceActuelle() {
        return ressourceActuelle;
    }

    @Override
    public void reactualisePAN() {
        actualiseOnglet();
    }

    @Override
    public void setR(Ressource r) {
        this.ressourceActuelle = r;
        actualiseOnglet();
    }
}
