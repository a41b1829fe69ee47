/*
 * Shows the UV probe in a single lazily created tab whose one panel is built by
 * SondeMeteoPan.cadre for UVV4 with the thresholds help; refreshing the tab logs the request and
 * re-reads that panel.
 */
package _09_meteo;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.UVV4;

/** Onglet de la sonde UV. */
public class UVOnglet extends OngletWithoutRessource {

    static UVOnglet instance = null;

    public static UVOnglet getInstance() {
        if (instance == null) {
            instance = new UVOnglet();
        }
        return instance;
    }

    /**
     * Field initialisers run before the constructor body, so the panel already exists when
     * add(sonde) places it.
     */
    private final AvancePAn sonde = SondeMeteoPan.cadre(UVV4.class, EnumerationAide.AIDE_SEUILS);

    private UVOnglet() {
        setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
        add(sonde);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        // Place of the tab in the main window: group 8, sub-tab 6.
        return new ObjetCouple(8, 6);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu UV");
        sonde.reactualisePAN();
    }
}
