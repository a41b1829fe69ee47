/*
 * Singleton tab holding one frame, built by SondeMeteoPan.cadre for AnemometreV4Inst with the
 * threshold help entry. getInstance creates the tab on its first call and returns it afterwards.
 * Each refresh writes a log line and then refreshes that single frame.
 */
package _09_meteo;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.AnemometreV4Inst;

/** Onglet de l'anémomètre (vitesse instantanée). */
public class AnemoInstOnglet extends OngletWithoutRessource {

    static AnemoInstOnglet instance = null;

    public static AnemoInstOnglet getInstance() {
        if (instance == null) {
            instance = new AnemoInstOnglet();
        }
        return instance;
    }

    /**
     * Field initialisers run before the constructor body, so the frame already exists when the
     * constructor adds it.
     */
    private final AvancePAn sonde = SondeMeteoPan.cadre(AnemometreV4Inst.class, EnumerationAide.AIDE_SEUILS);

    private AnemoInstOnglet() {
        setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
        add(sonde);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(8, 3);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu an\u00e9mom\u00e8tre instantan\u00e9");
        sonde.reactualisePAN();
    }
}
