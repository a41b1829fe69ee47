/*
 * Singleton tab wrapping a single SondeMeteoPan.cadre frame for PluviometreRain, with the
 * threshold help entry. getInstance builds the tab once and then returns that instance. Refreshing
 * logs a line and refreshes the frame.
 */
package _09_meteo;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.PluviometreRain;

/** Onglet du pluviomètre (mm/h). */
public class PluieRainOnglet extends OngletWithoutRessource {

    static PluieRainOnglet instance = null;

    public static PluieRainOnglet getInstance() {
        if (instance == null) {
            instance = new PluieRainOnglet();
        }
        return instance;
    }

    /**
     * As a field initialiser it runs ahead of the constructor body, so the frame exists when it is
     * added.
     */
    private final AvancePAn sonde = SondeMeteoPan.cadre(PluviometreRain.class, EnumerationAide.AIDE_SEUILS);

    private PluieRainOnglet() {
        setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
        add(sonde);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(8, 8);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu pluviom\u00e8tre mm/h");
        sonde.reactualisePAN();
    }
}
