/*
 * Builds a single shared view with one frame that chooses a scenario. The frame's parts table
 * lists one part per scenario: the resource returned by getScenarioLancement. getInstance creates
 * the view once and reuses it. actualiseOnglet logs and refreshes the frame.
 */
package _05._03_scenario;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.ChoixRessourcePan;
import _05._01_entree_technique.TableauPan;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.RessourceAffectee;
import ressources2.ScenarioV4;

/** Onglet des scénarios. */
public class ScenarioOnglet extends OngletWithoutRessource {

    static ScenarioOnglet instance = null;

    /**
     * Lazily creates the single instance; later calls return it unchanged.
     */
    public static ScenarioOnglet getInstance() {
        if (instance == null) {
            instance = new ScenarioOnglet();
        }
        return instance;
    }

    private ScenarioOnglet() {
        initComponents();
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 5);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu scénarios");
        cadres.reactualise();
    }

    private void initComponents() {
        ChoixRessourcePan scenarios = new ChoixRessourcePan(ScenarioV4.class);
        // The cast relies on this chooser passing only ScenarioV4 resources.
        scenarios.ajoute(TableauPan.titreParties(), null, TableauPan.parties(r -> new RessourceAffectee[]{((ScenarioV4) r).getScenarioLancement()}), 0, 0);
        cadres = new CadresPan();
        cadres.ajoute(CadresPan.titre(ScenarioV4.class), null, scenarios, 0, 0);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(cadres);
    }

    private CadresPan cadres;
}
