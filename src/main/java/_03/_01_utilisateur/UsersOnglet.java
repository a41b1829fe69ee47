/*
 * Lazily created single tab built on a user chooser. A second frame is bound to the chooser and
 * shows the SOS alarm actions of whichever user is selected. A refresh goes through the chooser
 * alone.
 */
package _03._01_utilisateur;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.ChoixRessourcePan;

import _aide.EnumerationAide;

import _composants.OngletWithoutRessource;

import _variableAction.VaPan33;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.util.ResourceBundle;
import java.util.logging.Level;

import ressources2.Ressource;
import ressources2.UtilisateurV4;

/** Onglet des utilisateurs : choix d'un utilisateur, son nom et les actions de son alarme SOS. */
public class UsersOnglet extends OngletWithoutRessource {

    static UsersOnglet instance = null;

    public static UsersOnglet getInstance() {
        if (instance == null) {
            instance = new UsersOnglet();
        }
        return instance;
    }

    private final ChoixRessourcePan choix;

    private UsersOnglet() {
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_01_utilisateur/traduction");
        CadresPan grille = CadresPan.grille(this);
        choix = new ChoixRessourcePan(UtilisateurV4.class);
        grille.ajoute(MainPrincipal.MIB.getNomTypeRessourceSingulier(UtilisateurV4.class), null, choix, 0, 0, 1);
        // lie binds the SOS frame to the chooser. The lambda takes the chosen user and returns its
        // SOS alarm as the resource the frame displays, and that frame holds NB_VARIABLES_SOS
        // action variables.
        choix.lie(grille.ajoute(bundle.getString("ALARME SOS"), EnumerationAide.AIDE_3_3_SOS,
                new VaPan33(UtilisateurV4.NB_VARIABLES_SOS, true, false), 0, 1, 1),
                r -> (Ressource) ((UtilisateurV4) r).getAlarmeSos());
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2, 1);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, ResourceBundle.getBundle("_03/_01_utilisateur/traduction").getString("ACTU UTILISATEURS"));
        // Only the chooser is refreshed here. The SOS frame is reached through the link set up in
        // the constructor.
        choix.actualiseOnglet();
    }
}
