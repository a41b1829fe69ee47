/*
 * Builds the general counters tab from two frames of a CadresPan. At (0, 0) a chooser for
 * CptGeneral stacks a CompteurPan above a parts table of the chosen counter. At (1, 0) sits a
 * table built from the CompteurV4 class itself rather than from a chooser. The instance is created
 * lazily, the constructor clears the inherited init flag once the components exist, and a tab
 * refresh is a refresh of the frame container.
 */
package _05._10.general_cpt;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.ChoixRessourcePan;
import _05._01_entree_technique.TableauPan;
import _05._07_compteur_universel.CompteurPan;

import _aide.EnumerationAide;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.CompteurV4;
import ressources2.CptGeneral;
import ressources2.RessourceAffectee;

/** Onglet général des compteurs : le compteur général et la vue d'ensemble des compteurs universels. */
public class GeneralCPTOnglet extends OngletWithoutRessource {

    /**
     * Shared instance, null until getInstance first runs.
     */
    static GeneralCPTOnglet instance = null;

    public static GeneralCPTOnglet getInstance() {
        if (instance == null) {
            instance = new GeneralCPTOnglet();
        }
        return instance;
    }

    private GeneralCPTOnglet() {
        initComponents();
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(3, 7);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu compteurs (général)");
        cadres.reactualise();
    }

    private void initComponents() {
        ChoixRessourcePan general = new ChoixRessourcePan(CptGeneral.class);
        // Row 0 of the chooser, given no title and no help, unlike the table placed under it at
        // row 1.
        general.ajoute(null, null, new CompteurPan(), 0, 0);
        // For a chosen general counter, the table's resources are just that counter, cast to
        // CptGeneral.
        general.ajoute(TableauPan.titreParties(), null, TableauPan.parties(r -> new RessourceAffectee[]{(CptGeneral) r}), 0, 1);
        cadres = new CadresPan();
        cadres.ajoute(CadresPan.titre(CptGeneral.class), EnumerationAide.AIDE_5_8_GEN, general, 0, 0);
        // The second frame goes one column to the right and has its own help entry.
        cadres.ajoute(CadresPan.titre(CompteurV4.class), EnumerationAide.AIDE_5_8_CPT, TableauPan.ressources(CompteurV4.class), 1, 0);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(cadres);
    }

    private CadresPan cadres;
}
