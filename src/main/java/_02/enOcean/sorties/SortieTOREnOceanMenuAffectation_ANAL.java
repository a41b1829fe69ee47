/*
 * Popup menu for the Create_Modif_SortieANAL_EnOcean dialog offering an empty choice, a separator
 * and analog universal-output values, and passing the clicked resource back to the dialog.
 */
package _02.enOcean.sorties;

import _02._03_entree_eib.MenuAffectationAbstarctNew;

import _internalTool2.MenuItem;

import _uiTools.EnumTypeAffectation;

import ressources2.RessourceAffectee;

public final class SortieTOREnOceanMenuAffectation_ANAL extends MenuAffectationAbstarctNew {

    static final long serialVersionUID = 1L;

    public SortieTOREnOceanMenuAffectation_ANAL(Create_Modif_SortieANAL_EnOcean dial) {
        super();

        typeDeReference = EnumTypeAffectation.ENOCEAN;

        // Gives the clicked item's resource to the dialog. The event source must be a MenuItem.
        mouseEcouteur = e -> {

            RessourceAffectee ressourceClique = ((MenuItem) e.getSource()).getRessource();
            dial.setRessourceFromPopMenu(ressourceClique);
        };

        initPopUp();
    }

    @Override
    public void initPopUp() {
        // Removes previous entries so that a rebuild does not duplicate them.
        removeAll();

        ajouteForSortieVide();
        ajouteForSortieSeparateur();
        ajouteForSortieSortieUniverselleValeurAnalogiqueForEnOcean();
    }

}
