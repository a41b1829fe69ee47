/*
 * Singleton tab whose only content is a SondeMeteoPan.cadre frame for GirouetteV4, with the
 * threshold help entry. The first getInstance call builds it and later calls reuse it. A refresh
 * logs, then asks that frame to refresh.
 */
package _09_meteo;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.GirouetteV4;

/** Onglet de la girouette. */
public class GirouetteOnglet extends OngletWithoutRessource {

    static GirouetteOnglet instance = null;

    public static GirouetteOnglet getInstance() {
        if (instance == null) {
            instance = new GirouetteOnglet();
        }
        return instance;
    }

    /**
     * Initialised before the constructor body runs, so add receives a built frame.
     */
    private final AvancePAn sonde = SondeMeteoPan.cadre(GirouetteV4.class, EnumerationAide.AIDE_SEUILS);

    private GirouetteOnglet() {
        setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
        add(sonde);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(8, 4);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu girouette");
        sonde.reactualisePAN();
    }
}
