/*
 * Builds a single shared view with one frame that shows dates and hours together in one table,
 * rather than through choosers as CalendrierOnglet does. getInstance creates it once.
 * actualiseOnglet logs and refreshes.
 */
package _05._04_calendrier;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.TableauPan;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.DateV4;
import ressources2.HeureV4;

/** Onglet général du calendrier : vue d'ensemble de la date et de l'heure de la centrale. */
public class GeneralCalendrierOnglet extends OngletWithoutRessource {

    static GeneralCalendrierOnglet instance = null;

    public static GeneralCalendrierOnglet getInstance() {
        if (instance == null) {
            instance = new GeneralCalendrierOnglet();
        }
        return instance;
    }

    private GeneralCalendrierOnglet() {
        initComponents();
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 6);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu calendrier (général)");
        cadres.reactualise();
    }

    private void initComponents() {
        cadres = new CadresPan();
        // The title joins both class titles with " / ", so titles A and B give "A / B". The table
        // receives both classes in one call.
        cadres.ajoute(CadresPan.titre(DateV4.class) + " / " + CadresPan.titre(HeureV4.class), null, TableauPan.ressources(DateV4.class, HeureV4.class), 0, 0);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(cadres);
    }

    private CadresPan cadres;
}
