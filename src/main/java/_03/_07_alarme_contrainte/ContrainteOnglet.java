/*
 * Lazily created single tab with one table that shows, for each user, what triggers their SOS
 * alarm. The rows are rebuilt by lignes on each refresh. The trigger text comes from the shared
 * TableauPan.affectation helper. This tab only reads the data and edits none of it.
 */
package _03._07_alarme_contrainte;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.TableauPan;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.util.ResourceBundle;
import java.util.logging.Level;

import ressources2.UtilisateurV4;

/**
 * Onglet de l'alarme contrainte : l'alarme SOS de chaque utilisateur et la technologie (KNX,
 * EnOcean) qui la déclenche. Ses actions se règlent dans l'onglet des utilisateurs.
 */
public class ContrainteOnglet extends OngletWithoutRessource {

    static ContrainteOnglet instance = null;

    public static ContrainteOnglet getInstance() {
        if (instance == null) {
            instance = new ContrainteOnglet();
        }
        return instance;
    }

    private final AvancePAn sos;

    private ContrainteOnglet() {
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_07_alarme_contrainte/traduction");
        CadresPan grille = CadresPan.grille(this);
        // It shares its help entry, AIDE_3_3_SOS, with the SOS frame of the users tab.
        sos = grille.ajoute(bundle.getString("ALARMES SOS DES UTILISATEURS"), EnumerationAide.AIDE_3_3_SOS,
                new TableauPan(new String[]{MainPrincipal.MIB.getNomTypeRessourceSingulier(UtilisateurV4.class), bundle.getString("DÉCLENCHÉE PAR")},
                        ContrainteOnglet::lignes, 500, 20), 0, 0, 1);
        init = false;
    }

    /**
     * Builds one row per user: the user's text and the description of what triggers that user's
     * SOS alarm. With zero users the table is empty.
     */
    static Object[][] lignes() {
        int nb = MainPrincipal.MIB.getNombreRessource(UtilisateurV4.class);
        Object[][] l = new Object[nb][];
        for (int i = 0; i < nb; i++) {
            UtilisateurV4 u = (UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, i);
            // The affectation helper is applied to the user's SOS resource, the same way APIndPan
            // applies it to each tamper.
            l[i] = new Object[]{u.getText(), TableauPan.affectation(u.getSos())};
        }
        return l;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2, 9);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu alarme contrainte");
        sos.reactualisePAN();
    }
}
