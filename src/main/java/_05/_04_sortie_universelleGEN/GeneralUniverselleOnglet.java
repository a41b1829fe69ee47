/*
 * Builds the overview for universal outputs. One frame holds a table of SortieUniverselleV4
 * resources with an added analog-type column. A second frame chooses a group and shows its state.
 * The type column reuses SortieUniversellePan.texte, so its labels follow that class's text table
 * and translation bundle. getInstance creates the view once. actualiseOnglet refreshes both
 * frames.
 */
package _05._04_sortie_universelleGEN;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.ChoixRessourcePan;
import _05._01_entree_technique.TableauPan;
import _05._02_sortie_universelle.SortieUniversellePan;

import _aide.EnumerationAide;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.ResourceBundle;
import java.util.logging.Level;

import ressources2.GroupeSortieUniverselleV4;
import ressources2.RessourceAffectee;
import ressources2.SortieUniverselleV4;

/** Onglet général des sorties universelles : vue d'ensemble des sorties, et leurs groupes. */
public class GeneralUniverselleOnglet extends OngletWithoutRessource {

    static GeneralUniverselleOnglet instance = null;

    public static GeneralUniverselleOnglet getInstance() {
        if (instance == null) {
            instance = new GeneralUniverselleOnglet();
        }
        return instance;
    }

    private GeneralUniverselleOnglet() {
        initComponents();
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 3);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu sorties universelles (général)");
        cadres.reactualise();
    }

    private void initComponents() {
        // This bundle supplies only the column header; the cell texts come from the
        // sortie_universelle bundle through texte.
        ResourceBundle bundle = ResourceBundle.getBundle("_05/_04_sortie_universelleGEN/traduction");
        cadres = new CadresPan();
        // Each cell is computed from the row's getTypeAnal. texte needs a non-null type, and the
        // cast needs every row to be a SortieUniverselleV4.
        cadres.ajoute(CadresPan.titre(SortieUniverselleV4.class), null, TableauPan.ressources(SortieUniverselleV4.class)
                .ajouteColonne(bundle.getString("VALEUR ANALOGIQUE"), r -> SortieUniversellePan.texte(((SortieUniverselleV4) r).getTypeAnal())), 0, 0);

        ChoixRessourcePan groupes = new ChoixRessourcePan(GroupeSortieUniverselleV4.class);
        // This groups frame is built exactly as in UniversellesOnglet, including its help entry.
        groupes.ajoute(TableauPan.titreParties(), null, TableauPan.parties(r -> new RessourceAffectee[]{((GroupeSortieUniverselleV4) r).getEtat()}), 0, 0);
        cadres.ajoute(CadresPan.titre(GroupeSortieUniverselleV4.class), EnumerationAide.AIDE_5_5_GR_UNIV, groupes, 1, 0);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(cadres);
    }

    private CadresPan cadres;
}
