/*
 * First of the two logical-resource naming tabs, built like NomAvance: one lazily created instance
 * whose PanNommage grid lists the nine main resource classes of TYPES and is refreshed by
 * actualiseOnglet.
 */
package _01._01_02_ressource_logique;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.util.logging.Level;

import ressources2.BoucleSurveillanceV4;
import ressources2.EntreeTechniqueV4;
import ressources2.GacheV4;
import ressources2.GroupeV4;
import ressources2.Ressource;
import ressources2.ScenarioV4;
import ressources2.SireneGroupe;
import ressources2.SortieUniverselleV4;
import ressources2.UtilisateurV4;
import ressources2.ZoneV4;

/** Onglet des ressources logiques, première partie : nommage des ressources principales. */
public class NomBasique extends OngletWithoutRessource {

    static NomBasique instance = null;

    /**
     * PanNommage places entry i at column i % 3 and row i / 3. Nine entries give three full rows,
     * with GacheV4 (index 8) ending at column 2, row 2.
     */
    @SuppressWarnings("unchecked")
    static final Class<? extends Ressource>[] TYPES = new Class[]{
        UtilisateurV4.class, GroupeV4.class, BoucleSurveillanceV4.class,
        ZoneV4.class, EntreeTechniqueV4.class, SortieUniverselleV4.class,
        ScenarioV4.class, SireneGroupe.class, GacheV4.class};

    private final PanNommage nommage;

    public static NomBasique getInstance() {
        if (instance == null) {
            instance = new NomBasique();
        }
        return instance;
    }

    private NomBasique() {
        nommage = new PanNommage(this, TYPES);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        // Same first number as NomAvance's (0, 1); only the second number differs.
        return new ObjetCouple(0, 0);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu nommage 1/2");
        nommage.actualise();
    }
}
