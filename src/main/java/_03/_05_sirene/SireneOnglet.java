/*
 * Lazily created single tab with one resource chooser for each siren type listed in TYPES, plus a
 * buzzer frame. The buzzer frame has no chooser. A refresh updates every siren frame and then
 * points the buzzer frame at the buzzer resource.
 */
package _03._05_sirene;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.ChoixRessourcePan;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.util.ResourceBundle;
import java.util.logging.Level;

import ressources2.Buzzer;
import ressources2.Ressource;
import ressources2.SireneGroupe;
import ressources2.SireneSystemeExterieureV4;
import ressources2.SireneSystemeInterieureV4;

/** Onglet des sirènes (de groupe, intérieures, extérieures : choix et nom) et du buzzer. */
public class SireneOnglet extends OngletWithoutRessource {

    static SireneOnglet instance = null;

    public static SireneOnglet getInstance() {
        if (instance == null) {
            instance = new SireneOnglet();
        }
        return instance;
    }

    /**
     * The unchecked suppression covers the creation of a generic array. The order of this array
     * sets the column of each siren frame.
     */
    @SuppressWarnings("unchecked")
    static final Class<? extends Ressource>[] TYPES = new Class[]{
        SireneGroupe.class, SireneSystemeInterieureV4.class, SireneSystemeExterieureV4.class};

    /**
     * The array is sized from TYPES, so adding a type adds one frame in the next column of row 0.
     */
    private final AvancePAn[] sirenes = new AvancePAn[TYPES.length];
    private final AvancePAn buzzer;

    private SireneOnglet() {
        CadresPan grille = CadresPan.grille(this);
        for (int i = 0; i < TYPES.length; i++) {
            // Column i holds the chooser for TYPES[i], so the three frames fill columns 0 to 2 of
            // row 0.
            sirenes[i] = grille.ajoute(MainPrincipal.MIB.getNomTypeRessourcePluriel(TYPES[i]), null, new ChoixRessourcePan(TYPES[i]), i, 0, 1);
        }
        buzzer = grille.ajoute(ResourceBundle.getBundle("_03/_05_sirene/traduction").getString("BUZZER"), EnumerationAide.AIDE_3_5_buzzer,
                new BuzzerPan(), 0, 1, 1);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2, 7);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu sir\u00e8nes");
        for (AvancePAn cadre : sirenes) {
            cadre.reactualisePAN();
        }
        // With no chooser, the buzzer frame is handed the buzzer resource at index 0 on every
        // refresh through its panel's setR.
        buzzer.getP().setR(MainPrincipal.MIB.getRessources(Buzzer.class, 0));
    }
}
