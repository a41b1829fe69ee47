/*
 * Singleton tab holding one frame, built by SondeMeteoPan.cadre for AnemometreV4Moyenne with the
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

import ressources2.AnemometreV4Moyenne;

/** Onglet de l'anémomètre (vitesse moyenne). */
public class AnemoMoyenOnglet extends OngletWithoutRessource {

    static AnemoMoyenOnglet instance = null;

    public static AnemoMoyenOnglet getInstance() {
        if (instance == null) {
            instance = new AnemoMoyenOnglet();
        }
        return instance;
    }

    /**
     * Field initialisers run before the constructor body, so the frame already exists when the
     * constructor adds it.
     */
    private final AvancePAn sonde = SondeMeteoPan.cadre(AnemometreV4Moyenne.class, EnumerationAide.AIDE_SEUILS);

    private AnemoMoyenOnglet() {
        setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
        add(sonde);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(8, 2);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu an\u00e9mom\u00e8tre moyen");
        sonde.reactualisePAN();
    }
}
