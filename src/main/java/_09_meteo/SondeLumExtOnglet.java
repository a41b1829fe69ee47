/*
 * Tab for the outdoor light probe, built like the temperature tab but for CelluleCrepusculaireV4
 * with the light-threshold help; its one frame comes from SondeMeteoPan.cadre and is re-read on
 * each tab refresh.
 */
package _09_meteo;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.CelluleCrepusculaireV4;

/** Onglet de la sonde de luminosité extérieure. */
public class SondeLumExtOnglet extends OngletWithoutRessource {

    static SondeLumExtOnglet instance = null;

    public static SondeLumExtOnglet getInstance() {
        if (instance == null) {
            instance = new SondeLumExtOnglet();
        }
        return instance;
    }

    /**
     * Field initialisers run before the constructor body, so this frame already exists when the
     * constructor adds it to the flow layout.
     */
    private final AvancePAn sonde = SondeMeteoPan.cadre(CelluleCrepusculaireV4.class, EnumerationAide.AIDE_SEUILS_LUM);

    private SondeLumExtOnglet() {
        setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
        add(sonde);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(8, 1);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu sonde lum");
        sonde.reactualisePAN();
    }
}
