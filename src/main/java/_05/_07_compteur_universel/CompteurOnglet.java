/*
 * Builds a single shared view with one frame, which carries a help entry. The frame chooses a
 * CompteurV4 and shows a SourceCompteurPan at 0,0 and a parts table at 0,1 for the chosen counter.
 * getInstance creates the view once. actualiseOnglet logs and refreshes the frame.
 */
package _05._07_compteur_universel;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.ChoixRessourcePan;
import _05._01_entree_technique.TableauPan;

import _aide.EnumerationAide;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.CompteurV4;
import ressources2.Ressource;
import ressources2.RessourceAffectee;

/** Onglet des compteurs universels. */
public class CompteurOnglet extends OngletWithoutRessource {

    static CompteurOnglet instance = null;

    public static CompteurOnglet getInstance() {
        if (instance == null) {
            instance = new CompteurOnglet();
        }
        return instance;
    }

    private CompteurOnglet() {
        initComponents();
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(3, 8);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu compteurs universels");
        cadres.reactualise();
    }

    /**
     * Gives the table's two parts: the counter itself, then its value resource from
     * getCompteurValeur. The cast assumes the chooser passes only CompteurV4 resources.
     */
    private static RessourceAffectee[] parties(Ressource r) {
        CompteurV4 x = (CompteurV4) r;
        return new RessourceAffectee[]{x, x.getCompteurValeur()};
    }

    private void initComponents() {
        ChoixRessourcePan compteurs = new ChoixRessourcePan(CompteurV4.class);
        // The chosen counter is edited here by SourceCompteurPan, not by CompteurPan.
        compteurs.ajoute(null, null, new SourceCompteurPan(), 0, 0);
        compteurs.ajoute(TableauPan.titreParties(), null, TableauPan.parties(CompteurOnglet::parties), 0, 1);
        cadres = new CadresPan();
        cadres.ajoute(CadresPan.titre(CompteurV4.class), EnumerationAide.AIDE_5_8_CPT, compteurs, 0, 0);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(cadres);
    }

    private CadresPan cadres;
}
