/*
 * Popup listing the resources that may drive an output. initPopUp rebuilds it from three flags
 * (tor, filaire and objet) plus the technology kept in typeDeReference. Each item is a MenuItem,
 * and on selection its resource is handed to the choix callback given at construction.
 */
package _02._01_02_entree_sortie_filaire;

import _02._03_entree_eib.MenuAffectationAbstarctNew;
import _02._04_sortieKNX.EnumObjetKNX;

import _internalTool2.MenuItem;

import _uiTools.EnumTypeAffectation;

import java.util.function.Consumer;

import ressources2.RessourceAffectee;

/**
 * Menu des ressources affectables à une sortie (filaire, UD, KNX, X10) : états TOR ou valeurs
 * analogiques, selon la sortie. La ressource choisie est rendue à l'appelant.
 */
public final class MenuAffectationSortie extends MenuAffectationAbstarctNew {

    static final long serialVersionUID = 1L;

    private final boolean tor;
    // sortie filaire (centrale ou UD) : fil pilote des zones, volets B8R avec les sorties universelles
    private final boolean filaire;
    // sortie analogique KNX pilotant un objet : seules les sorties universelles de ce type
    private final EnumObjetKNX objet;

    public MenuAffectationSortie(boolean tor, boolean filaire, EnumTypeAffectation techno, Consumer<RessourceAffectee> choix) {
        // This path always passes objet as null, so an analog output built here gets the generic
        // analog list, not the per-object one.
        this(tor, filaire, techno, null, choix);
    }

    /** sortie analogique KNX, de type d'objet objet (null : aucun) */
    public MenuAffectationSortie(EnumObjetKNX objet, Consumer<RessourceAffectee> choix) {
        // Builds an analog, non-wired menu with KNX technology. With a non-null objet, the popup
        // holds only matching universal outputs. With null, it falls through to the generic analog
        // list, plus the energy-mode enumeration because the technology is KNX.
        this(false, false, EnumTypeAffectation.KNX, objet, choix);
    }

    private MenuAffectationSortie(boolean tor, boolean filaire, EnumTypeAffectation techno, EnumObjetKNX objet, Consumer<RessourceAffectee> choix) {
        super();
        this.tor = tor;
        this.filaire = filaire;
        this.objet = objet;
        // The fields and typeDeReference are set before initPopUp, which reads them.
        typeDeReference = techno;
        // Each event's source is cast to MenuItem, so every entry added to this menu must be one.
        mouseEcouteur = e -> choix.accept(((MenuItem) e.getSource()).getRessource());
        initPopUp();
    }

    @Override
    public void initPopUp() {
        // removeAll makes repeated calls rebuild the list instead of appending to it.
        removeAll();
        // Every variant starts with the entry added by ajouteForSortieVide, then a separator.
        ajouteForSortieVide();
        ajouteForSortieSeparateur();
        boolean knx = typeDeReference == EnumTypeAffectation.KNX;
        if (tor) {
            ajouteForSortieGroupe();
            ajouteForSortieBoucleEtat();
            ajouteForSortieAPIndetat();
            ajouteForSortieEtatGache();
            ajouteForSortieUsersSOS();
            ajouteForSortieSirene();
            ajouteForSortieSeparateur();
            ajouteForSortieEntreeTechSEUIL();
            ajouteForSortieGroupeEntreeTechSEUIL();
            ajouteForSortieSortieUniverselleEtat(filaire);
            ajouteForSortieGroupeSortieUniverselleEtat();
            ajouteForSortieScenario();
            ajouteForSortieLabelEtat();
            ajouteForSortieSeparateur();
            ajouteForSortieZoneEtat(filaire);
            ajouteForSortieVanne3VoieEtat();
            ajouteForSortieSortieCumulus();
            // filaire and knx only tune individual groups, such as the universal output and zone
            // states and the energy mode.
            ajouteForSortieModeEnergie(knx);
            ajouteForSortieMeteoSeuil();
            ajouteForSortieManqueSecteur();
            ajouteForSortieAcquittementAlarme();
            ajouteForSortieContactEDFPourSortie();
        } else if (objet != null) {
            ajouteForSortieSortieUniverselleForObjetKNX(objet);
        } else {
            ajouteForSortieSortieUniverselleValeurAnalogique();
            ajouteForSortieVoletB8R();
            ajouteForSortieEntreeTECHValeur();
            ajouteForSortieCompteurValeur();
            ajouteForSortieCompteurGroupeValeur();
            ajouteForSortieTableauValeur();
            ajouteForSortieMemAnalValeurAnalogique();
            ajouteForSortieDernierScenario();
            ajouteForSortieSeparateur();
            ajouteForSortieZone();
            ajouteForSortieVanne3VoieSonde();
            ajouteForSortieMeteoSonde(0, true);
            if (knx) {
                ajouteForSortieModeEnergieEnum();
            }
        }
    }
}
