/*
 * Singleton tab wrapping a single SondeMeteoPan.cadre frame for PollutionV4, with the threshold
 * help entry. getInstance builds the tab once and then returns that instance. Refreshing logs a
 * line and refreshes the frame.
 */
package _09_meteo;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.PollutionV4;

/** Onglet de la sonde de pollution. */
public class PollutionOnglet extends OngletWithoutRessource {

    static PollutionOnglet instance = null;

    public static PollutionOnglet getInstance() {
        if (instance == null) {
            instance = new PollutionOnglet();
        }
        return instance;
    }

    /**
     * As a field initialiser it runs ahead of the constructor body, so the frame exists when it is
     * added.
     */
    private final AvancePAn sonde = SondeMeteoPan.cadre(PollutionV4.class, EnumerationAide.AIDE_SEUILS);

    private PollutionOnglet() {
        setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
        add(sonde);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(8, 7);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu pollution");
        sonde.reactualisePAN();
    }
}
