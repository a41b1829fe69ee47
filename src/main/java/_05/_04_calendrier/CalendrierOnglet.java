/*
 * Builds a single shared view with two frames, one choosing a date resource and one choosing an
 * hour resource, added at 0,0 and 1,0. Each frame has its own parts table. getInstance creates the
 * view once. actualiseOnglet refreshes both frames through the shared CadresPan.
 */
package _05._04_calendrier;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.ChoixRessourcePan;
import _05._01_entree_technique.TableauPan;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.DateV4;
import ressources2.HeureV4;
import ressources2.RessourceAffectee;

/** Onglet des commandes calendrier : la date et l'heure de la centrale, et ce qui les commande. */
public class CalendrierOnglet extends OngletWithoutRessource {

    static CalendrierOnglet instance = null;

    public static CalendrierOnglet getInstance() {
        if (instance == null) {
            instance = new CalendrierOnglet();
        }
        return instance;
    }

    private CalendrierOnglet() {
        initComponents();
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 7);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu commandes calendrier");
        cadres.reactualise();
    }

    private void initComponents() {
        ChoixRessourcePan dates = new ChoixRessourcePan(DateV4.class);
        // The chosen date is itself the only part listed: the lambda wraps the resource, so the
        // cast requires DateV4 to be a RessourceAffectee.
        dates.ajoute(TableauPan.titreParties(), null, TableauPan.parties(r -> new RessourceAffectee[]{(DateV4) r}), 0, 0);
        ChoixRessourcePan heures = new ChoixRessourcePan(HeureV4.class);
        // Hours get the same one-part table, wrapping the HeureV4 itself.
        heures.ajoute(TableauPan.titreParties(), null, TableauPan.parties(r -> new RessourceAffectee[]{(HeureV4) r}), 0, 0);
        cadres = new CadresPan();
        cadres.ajoute(CadresPan.titre(DateV4.class), null, dates, 0, 0);
        cadres.ajoute(CadresPan.titre(HeureV4.class), null, heures, 1, 0);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(cadres);
    }

    private CadresPan cadres;
}
