/*
 * Lazily created single tab holding one summary table: how many resources of each alarm and
 * access-control type exist, plus how many loops use their tamper protection. The rows are
 * recomputed by lignes on each refresh from the live resource counts. TYPES fixes both which types
 * are counted and the order of the rows.
 */
package _03._04_general_alarme;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.TableauPan;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.logging.Level;

import ressources2.APIndividuelle;
import ressources2.BoucleSurveillanceV4;
import ressources2.ClavierRadio;
import ressources2.GacheV4;
import ressources2.GroupeV4;
import ressources2.LecteursDeSortie;
import ressources2.PeripheriqueControle;
import ressources2.Ressource;
import ressources2.SireneGroupe;
import ressources2.SireneSystemeExterieureV4;
import ressources2.SireneSystemeInterieureV4;
import ressources2.UtilisateurV4;

/** Onglet général de l'alarme : les ressources de l'alarme et du contrôle d'accès de la centrale. */
public class GeneralAlarmeOnglet extends OngletWithoutRessource {

    static GeneralAlarmeOnglet instance = null;

    public static GeneralAlarmeOnglet getInstance() {
        if (instance == null) {
            instance = new GeneralAlarmeOnglet();
        }
        return instance;
    }

    /**
     * Row order in the table follows this array, so adding a type here adds one counted row at
     * that position. The unchecked suppression covers the creation of a generic array.
     */
    @SuppressWarnings("unchecked")
    static final Class<? extends Ressource>[] TYPES = new Class[]{
        UtilisateurV4.class, GroupeV4.class, BoucleSurveillanceV4.class, APIndividuelle.class,
        PeripheriqueControle.class, GacheV4.class, ClavierRadio.class, LecteursDeSortie.class,
        SireneGroupe.class, SireneSystemeInterieureV4.class, SireneSystemeExterieureV4.class};

    private final AvancePAn ressources;

    private GeneralAlarmeOnglet() {
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_04_general_alarme/traduction");
        CadresPan grille = CadresPan.grille(this);
        ressources = grille.ajoute(bundle.getString("RESSOURCES DE L'ALARME"), null,
                new TableauPan(new String[]{bundle.getString("RESSOURCE"), bundle.getString("NOMBRE")}, GeneralAlarmeOnglet::lignes, 450, 13), 0, 0, 1);
        init = false;
    }

    /**
     * Returns one row per entry of TYPES, giving its plural name and count, followed by one extra
     * row. There are always TYPES.length + 1 rows, which is twelve with the current list, while
     * the table is created with room for 13 visible rows.
     */
    static Object[][] lignes() {
        ArrayList<Object[]> l = new ArrayList<>();
        for (Class<? extends Ressource> type : TYPES) {
            l.add(new Object[]{MainPrincipal.MIB.getNomTypeRessourcePluriel(type), MainPrincipal.MIB.getNombreRessource(type)});
        }
        int ap = 0;
        // Counts the loops whose isAPUtilise is true. For example, five loops of which two use it
        // give the value 2 in the last row.
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(BoucleSurveillanceV4.class); i++) {
            if (((BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, i)).isAPUtilise()) {
                ap++;
            }
        }
        l.add(new Object[]{ResourceBundle.getBundle("_03/_04_general_alarme/traduction").getString("BOUCLES AVEC AUTOPROTECTION UTILISÉE"), ap});
        // Passing an empty array lets toArray allocate an Object[][] of the exact size.
        return l.toArray(new Object[0][]);
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2, 3);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu g\u00e9n\u00e9ral alarme");
        ressources.reactualisePAN();
    }
}
