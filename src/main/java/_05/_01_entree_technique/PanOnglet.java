package _05._01_entree_technique;

import ressources2.Ressource;

/**
 * Panneau lié à une ressource, rechargé depuis le paramétrage.
 */
public interface PanOnglet {

    public void reactualisePAN();

    public void setR(Ressource r);
}
