/*
 * Second of the two logical-resource naming tabs: one lazily built instance wraps a PanNommage
 * grid over the twelve resource classes in TYPES, and actualiseOnglet logs, then asks that grid to
 * refresh every naming frame.
 */
package _01._01_02_ressource_logique;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.util.logging.Level;

import ressources2.APIndividuelle;
import ressources2.CompteurGroupe;
import ressources2.CompteurV4;
import ressources2.CumulusV4;
import ressources2.GroupeSortieUniverselleV4;
import ressources2.GroupeTechniqueV4;
import ressources2.LabelLogiqueV4;
import ressources2.MemoireAnalogiqueV4;
import ressources2.ProfilTemporelV4;
import ressources2.Ressource;
import ressources2.TimerV4;
import ressources2.UDV4;
import ressources2.VanneV4;

/** Onglet des ressources logiques, seconde partie : nommage des autres ressources. */
public class NomAvance extends OngletWithoutRessource {

    static NomAvance instance = null;

    /**
     * Order matters here, because PanNommage puts entry i at column i % 3 and row i / 3. These
     * twelve entries fill four full rows; TimerV4, at index 4, lands in column 1 of row 1.
     */
    @SuppressWarnings("unchecked")
    static final Class<? extends Ressource>[] TYPES = new Class[]{
        GroupeTechniqueV4.class, GroupeSortieUniverselleV4.class, LabelLogiqueV4.class,
        MemoireAnalogiqueV4.class, TimerV4.class, CompteurV4.class,
        CompteurGroupe.class, ProfilTemporelV4.class, VanneV4.class,
        CumulusV4.class, APIndividuelle.class, UDV4.class};

    private final PanNommage nommage;

    /**
     * Created on the first call and reused afterwards, so the grid is built only once.
     */
    public static NomAvance getInstance() {
        if (instance == null) {
            instance = new NomAvance();
        }
        return instance;
    }

    private NomAvance() {
        nommage = new PanNommage(this, TYPES);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(0, 1);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu nommage 2/2");
        nommage.actualise();
    }
}
