/*
 * Builds a single shared view with one frame that chooses a timer. The frame's parts table lists
 * the timer itself as its only part. getInstance creates the view once and reuses it.
 * actualiseOnglet logs and refreshes the frame.
 */
package _05._08_timer;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.ChoixRessourcePan;
import _05._01_entree_technique.TableauPan;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.RessourceAffectee;
import ressources2.TimerV4;

/** Onglet des timers. */
public class TimerV4Onglet extends OngletWithoutRessource {

    static TimerV4Onglet instance = null;

    public static TimerV4Onglet getInstance() {
        if (instance == null) {
            instance = new TimerV4Onglet();
        }
        return instance;
    }

    private TimerV4Onglet() {
        initComponents();
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 10);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu timers");
        cadres.reactualise();
    }

    private void initComponents() {
        ChoixRessourcePan timers = new ChoixRessourcePan(TimerV4.class);
        // The lambda wraps the chosen resource, so the cast requires TimerV4 to be a
        // RessourceAffectee and the chooser to pass only timers.
        timers.ajoute(TableauPan.titreParties(), null, TableauPan.parties(r -> new RessourceAffectee[]{(TimerV4) r}), 0, 0);
        cadres = new CadresPan();
        cadres.ajoute(CadresPan.titre(TimerV4.class), null, timers, 0, 0);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(cadres);
    }

    private CadresPan cadres;
}
