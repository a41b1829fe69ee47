package _02._10_hestiaRadio;

import _05._01_entree_technique.ChoixRessourcePan;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.ClavierRadio;

/** Onglet de la radio Hestia : les claviers radio et leurs noms. */
public class RadioOnglet extends OngletWithoutRessource {

    static RadioOnglet instance = null;

    public static RadioOnglet getInstance() {
        if (instance == null) {
            instance = new RadioOnglet();
        }
        return instance;
    }

    private final AvancePAn claviers = new AvancePAn();

    private RadioOnglet() {
        claviers.setTitre(MainPrincipal.MIB.getNomTypeRessourcePluriel(ClavierRadio.class));
        claviers.setP(new ChoixRessourcePan(ClavierRadio.class));
        setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
        add(claviers);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(1, 3);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu radio");
        claviers.reactualisePAN();
    }
}
