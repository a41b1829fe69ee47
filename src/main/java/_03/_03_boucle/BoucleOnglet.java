package _03._03_boucle;

import _03._01_gen_utilisateur.Cadres;
import _03._01_gen_utilisateur.ChoixPan;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JPanel;

import ressources2.BoucleSurveillanceV4;

/** Onglet des boucles de surveillance : choix d'une boucle, son nom et son autoprotection. */
public class BoucleOnglet extends OngletWithoutRessource {

    static BoucleOnglet instance = null;

    public static BoucleOnglet getInstance() {
        if (instance == null) {
            instance = new BoucleOnglet();
        }
        return instance;
    }

    private final ChoixPan choix;

    private BoucleOnglet() {
        JPanel grille = Cadres.grille(this);
        choix = new ChoixPan(BoucleSurveillanceV4.class);
        Cadres.ajoute(grille, MainPrincipal.MIB.getNomTypeRessourceSingulier(BoucleSurveillanceV4.class), null, choix, 0, 0, 1);
        choix.lie(Cadres.ajoute(grille, ResourceBundle.getBundle("_03/_03_boucle/traduction").getString("AUTOPROTECTION"), null,
                new AutoProtection(), 0, 1, 1), r -> r);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2, 5);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu boucles");
        choix.actualiseOnglet();
    }
}
