/*
 * Tab for the outdoor temperature probe: one lazily created instance holds a single frame built by
 * SondeMeteoPan.cadre for SondeExterieurV4 with the threshold help, and each tab refresh logs and
 * asks that frame to re-read itself.
 */
package _09_meteo;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.SondeExterieurV4;

/** Onglet de la sonde de température extérieure. */
public class SondeExtOnglet extends OngletWithoutRessource {

    static SondeExtOnglet instance = null;

    /**
     * Created on the first call and returned unchanged afterwards, so the frame and its chooser
     * are built once per run.
     */
    public static SondeExtOnglet getInstance() {
        if (instance == null) {
            instance = new SondeExtOnglet();
        }
        return instance;
    }

    private final AvancePAn sonde = SondeMeteoPan.cadre(SondeExterieurV4.class, EnumerationAide.AIDE_SEUILS);

    private SondeExtOnglet() {
        setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
        add(sonde);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(8, 0);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu sonde ext");
        sonde.reactualisePAN();
    }
}
