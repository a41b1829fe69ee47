/*
 * Lazily created single tab built on a chooser of surveillance loops. It binds an AutoProtection
 * panel to that chooser, so the panel always shows the selected loop.
 */
package _03._03_boucle;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.ChoixRessourcePan;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.util.ResourceBundle;
import java.util.logging.Level;

import ressources2.BoucleSurveillanceV4;

/** Onglet des boucles de surveillance : choix d'une boucle, son nom et son autoprotection. */
public class BoucleOnglet extends OngletWithoutRessource {

    static BoucleOnglet instance = null;

    public static BoucleOnglet getInstance() {
        if (instance == null) {
            instance = new BoucleOnglet();
        }
        return instance;
    }

    private final ChoixRessourcePan choix;

    private BoucleOnglet() {
        CadresPan grille = CadresPan.grille(this);
        choix = new ChoixRessourcePan(BoucleSurveillanceV4.class);
        grille.ajoute(MainPrincipal.MIB.getNomTypeRessourceSingulier(BoucleSurveillanceV4.class), null, choix, 0, 0, 1);
        // The identity mapping hands the chosen loop itself to AutoProtection. The other tabs pass
        // one of the resource's sub-resources instead.
        choix.lie(grille.ajoute(ResourceBundle.getBundle("_03/_03_boucle/traduction").getString("AUTOPROTECTION"), null,
                new AutoProtection(), 0, 1, 1), r -> r);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2, 5);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu boucles");
        choix.actualiseOnglet();
    }
}
