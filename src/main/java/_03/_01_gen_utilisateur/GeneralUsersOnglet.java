/*
 * Lazily created single tab that places two frames on a CadresPan grid: a table of users numbered
 * from 1, and a resource chooser for access code entries. The table does not hold data itself; it
 * calls lignes to rebuild its rows whenever it is refreshed. actualiseOnglet refreshes the user
 * table first and then the chooser. init is cleared only after both frames exist.
 */
package _03._01_gen_utilisateur;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.ChoixRessourcePan;
import _05._01_entree_technique.TableauPan;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.util.ResourceBundle;
import java.util.logging.Level;

import ressources2.FrappeCodeAcces;
import ressources2.UtilisateurV4;

/** Onglet général des utilisateurs : la liste des utilisateurs et la frappe de code d'accès. */
public class GeneralUsersOnglet extends OngletWithoutRessource {

    static GeneralUsersOnglet instance = null;

    /**
     * Creates the instance on first call with no locking; every later call returns the same
     * object.
     */
    public static GeneralUsersOnglet getInstance() {
        if (instance == null) {
            instance = new GeneralUsersOnglet();
        }
        return instance;
    }

    private final AvancePAn utilisateurs;
    private final AvancePAn frappe;

    private GeneralUsersOnglet() {
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction");
        CadresPan grille = CadresPan.grille(this);
        utilisateurs = grille.ajoute(MainPrincipal.MIB.getNomTypeRessourcePluriel(UtilisateurV4.class), null,
                new TableauPan(new String[]{bundle.getString("N°"), bundle.getString("NOM")}, GeneralUsersOnglet::lignes, 300, 20), 0, 0, 2);
        frappe = grille.ajoute(MainPrincipal.MIB.getNomTypeRessourcePluriel(FrappeCodeAcces.class), null,
                new ChoixRessourcePan(FrappeCodeAcces.class), 1, 0, 1);
        init = false;
    }

    /**
     * Builds one row per user: its 1-based number and its name. For example, three users give the
     * rows {1, name0}, {2, name1} and {3, name2}. With zero users the table is empty.
     */
    static Object[][] lignes() {
        int nb = MainPrincipal.MIB.getNombreRessource(UtilisateurV4.class);
        Object[][] l = new Object[nb][];
        for (int i = 0; i < nb; i++) {
            l[i] = new Object[]{i + 1, MainPrincipal.MIB.getRessources(UtilisateurV4.class, i).getNom()};
        }
        return l;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        // Pair that identifies this tab when the main frame is asked to switch tabs, as
        // ClavierWiegandPan does with UsersOnglet.
        return new ObjetCouple(2, 0);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu g\u00e9n\u00e9ral utilisateurs");
        utilisateurs.reactualisePAN();
        frappe.reactualisePAN();
    }
}
