/*
 * Singleton tab whose only content is a SondeMeteoPan.cadre frame for HygrometrieV4, with the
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

import ressources2.HygrometrieV4;

/** Onglet de l'hygromètre. */
public class HygroOnglet extends OngletWithoutRessource {

    static HygroOnglet instance = null;

    public static HygroOnglet getInstance() {
        if (instance == null) {
            instance = new HygroOnglet();
        }
        return instance;
    }

    /**
     * Initialised before the constructor body runs, so add receives a built frame.
     */
    private final AvancePAn sonde = SondeMeteoPan.cadre(HygrometrieV4.class, EnumerationAide.AIDE_SEUILS);

    private HygroOnglet() {
        setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
        add(sonde);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(8, 5);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu hygrom\u00e8tre");
        sonde.reactualisePAN();
    }
}
