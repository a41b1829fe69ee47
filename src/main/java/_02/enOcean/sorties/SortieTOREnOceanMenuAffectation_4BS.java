/*
 * Popup menu listing the resources that can be assigned from the
 * Create_Modif_SortieTOR_EnOcean_A5_4BS dialog, with a click passing the chosen resource back to
 * that dialog. The constructor sets the affectation type and the click handler, then builds the
 * entries through initPopUp.
 */
package _02.enOcean.sorties;

import _02._03_entree_eib.MenuAffectationAbstarctNew;

import _internalTool2.MenuItem;

import _uiTools.EnumTypeAffectation;

import ressources2.RessourceAffectee;

public final class SortieTOREnOceanMenuAffectation_4BS extends MenuAffectationAbstarctNew {

    static final long serialVersionUID = 1L;

    public SortieTOREnOceanMenuAffectation_4BS(Create_Modif_SortieTOR_EnOcean_A5_4BS dial) {
        super();

        typeDeReference = EnumTypeAffectation.ENOCEAN;

        // Each click reads the resource from its MenuItem and gives it to the dialog. The cast
        // assumes the event source is a MenuItem; any other source throws a ClassCastException.
        mouseEcouteur = e -> {

            RessourceAffectee ressourceClique = ((MenuItem) e.getSource()).getRessource();
            dial.setRessourceFromPopMenu(ressourceClique);
        };

        initPopUp();
    }

    @Override
    public void initPopUp() {
        // Clears existing entries first, so calling initPopUp again rebuilds the menu instead of
        // appending duplicates. The call order below is the entry order, with separators between
        // groups.
        removeAll();

        ajouteForSortieVide();
        ajouteForSortieSeparateur();

        ajouteForSortieGroupe();

        ajouteForSortieBoucleEtat();
        ajouteForSortieAPIndetat();
        ajouteForSortieEtatGache();
        ajouteForSortieUsersSOS();
        ajouteForSortieSirene();

        ajouteForSortieSeparateur();
        ajouteForSortieEntreeTechSEUIL();
        ajouteForSortieGroupeEntreeTechSEUIL();

        ajouteForSortieSortieUniverselleEtat(false);
        ajouteForSortieGroupeSortieUniverselleEtat();

        ajouteForSortieScenario();

        ajouteForSortieLabelEtat();

        ajouteForSortieSeparateur();
        ajouteForSortieZoneEtat(false);
        ajouteForSortieVanne3VoieEtat();
        ajouteForSortieSortieCumulus();
        ajouteForSortieModeEnergie(false);
        ajouteForSortieMeteoSeuil();
        ajouteForSortieManqueSecteur();

        ajouteForSortieAcquittementAlarme();

        ajouteForSortieContactEDFPourSortie();

    }

}
