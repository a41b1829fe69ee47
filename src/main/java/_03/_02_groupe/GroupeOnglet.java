/*
 * Lazily created single tab built on a group chooser. Four frames are bound to that chooser, one
 * for each event of the selected group. Each frame holds one action variable. When a different
 * group is chosen, each frame is given the matching field of that group through its lambda. A
 * refresh goes through the chooser.
 */
package _03._02_groupe;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.ChoixRessourcePan;

import _composants.OngletWithoutRessource;

import _variableAction.VaPan33;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.util.ResourceBundle;
import java.util.logging.Level;

import ressources2.GroupeV4;
import ressources2.Ressource;

/**
 * Onglet des groupes (partitions) d'alarme : choix d'un groupe, son nom, et l'action de chacun de
 * ses événements (délai de surveillance, hors surveillance, immédiat, riposte).
 */
public class GroupeOnglet extends OngletWithoutRessource {

    static GroupeOnglet instance = null;

    public static GroupeOnglet getInstance() {
        if (instance == null) {
            instance = new GroupeOnglet();
        }
        return instance;
    }

    private final ChoixRessourcePan choix;

    private GroupeOnglet() {
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_02_groupe/traduction");
        CadresPan grille = CadresPan.grille(this);
        choix = new ChoixRessourcePan(GroupeV4.class);
        grille.ajoute(MainPrincipal.MIB.getNomTypeRessourceSingulier(GroupeV4.class), null, choix, 0, 0, 1);
        // The four frames sit two per row, in columns 0 and 1 of rows 1 and 2. Each lambda reads a
        // public field of the chosen GroupeV4 directly rather than calling a getter.
        choix.lie(grille.ajoute(bundle.getString("DÉLAI DE SURVEILLANCE"), null, new VaPan33(1, true, false), 0, 1, 1),
                r -> (Ressource) ((GroupeV4) r).delaiSurveillance);
        choix.lie(grille.ajoute(bundle.getString("HORS SURVEILLANCE"), null, new VaPan33(1, true, false), 1, 1, 1),
                r -> (Ressource) ((GroupeV4) r).horsSurveillance);
        choix.lie(grille.ajoute(bundle.getString("IMMÉDIAT"), null, new VaPan33(1, true, false), 0, 2, 1),
                r -> (Ressource) ((GroupeV4) r).immediat);
        choix.lie(grille.ajoute(bundle.getString("RIPOSTE"), null, new VaPan33(1, true, false), 1, 2, 1),
                r -> (Ressource) ((GroupeV4) r).riposte);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2, 4);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu groupes");
        // Refreshing the chooser is the only refresh step. The bound frames are not touched
        // directly here.
        choix.actualiseOnglet();
    }
}
