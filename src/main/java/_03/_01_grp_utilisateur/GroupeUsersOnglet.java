/*
 * Lazily created single tab showing one table that lists, for each user group, which
 * access-control devices it uses. lignes rebuilds the rows from the current device and group
 * resources each time the table is refreshed through actualiseOnglet. Row 0 is a fixed 'all
 * authorised users' entry. The rows after it follow the group order.
 */
package _03._01_grp_utilisateur;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.TableauPan;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.util.ResourceBundle;
import java.util.logging.Level;

import ressources2.GroupeV4;
import ressources2.PeripheriqueControle;

/**
 * Onglet des groupes d'utilisateurs : pour chaque groupe (partition), les lecteurs/claviers que ses
 * utilisateurs autorisés peuvent utiliser ; ceux sans groupe servent à tous les utilisateurs.
 */
public class GroupeUsersOnglet extends OngletWithoutRessource {

    static GroupeUsersOnglet instance = null;

    public static GroupeUsersOnglet getInstance() {
        if (instance == null) {
            instance = new GroupeUsersOnglet();
        }
        return instance;
    }

    private final AvancePAn groupes;

    private GroupeUsersOnglet() {
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_01_grp_utilisateur/traduction");
        CadresPan grille = CadresPan.grille(this);
        groupes = grille.ajoute(bundle.getString("GROUPES D'UTILISATEURS"), null,
                new TableauPan(new String[]{bundle.getString("GROUPE"), MainPrincipal.MIB.getNomTypeRessourcePluriel(PeripheriqueControle.class)},
                        GroupeUsersOnglet::lignes, 600, 18), 0, 0, 1);
        init = false;
    }

    /** Ligne 0 : tous les utilisateurs (lecteurs sans groupe) ; ligne g+1 : le groupe g. */
    static Object[][] lignes() {
        int nbGroupes = MainPrincipal.MIB.getNombreRessource(GroupeV4.class);
        // There is one builder per row: slot 0 collects devices whose group value is 0, and slot g
        // collects devices whose group value is g. This gives nbGroupes + 1 slots.
        StringBuilder[] lecteurs = new StringBuilder[nbGroupes + 1];
        for (int g = 0; g <= nbGroupes; g++) {
            lecteurs[g] = new StringBuilder();
        }
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(PeripheriqueControle.class); i++) {
            int g = ((PeripheriqueControle) MainPrincipal.MIB.getRessources(PeripheriqueControle.class, i)).getGroupe();
            // Devices whose group value is above the group count are skipped, so they appear in no
            // row.
            if (g <= nbGroupes) {
                // Devices are listed by their 1-based number, separated by commas. For example,
                // devices 0 and 2 with group value 1 give "1, 3" in row 1; a row with no devices
                // shows an empty string.
                lecteurs[g].append(lecteurs[g].length() == 0 ? "" : ", ").append(i + 1);
            }
        }
        Object[][] l = new Object[nbGroupes + 1][];
        l[0] = new Object[]{ResourceBundle.getBundle("_03/_01_grp_utilisateur/traduction").getString("TOUS LES UTILISATEURS AUTORISÉS"), lecteurs[0].toString()};
        for (int g = 0; g < nbGroupes; g++) {
            // Group resource g, counted from 0, fills row g+1 and takes the devices whose group
            // value is g+1. The group numbering is therefore shifted by one against the resource
            // index.
            l[g + 1] = new Object[]{MainPrincipal.MIB.getRessources(GroupeV4.class, g).getText(), lecteurs[g + 1].toString()};
        }
        return l;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2, 2);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu groupes utilisateurs");
        groupes.reactualisePAN();
    }
}
