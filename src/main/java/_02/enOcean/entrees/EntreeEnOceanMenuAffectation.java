/*
 * Builds the assignment pop-up menu for an EnOcean input: it tags itself with the ENOCEAN
 * reference type, fills itself with groups of assignable resources split by separators, and hands
 * the clicked resource to the dialog passed in.
 */
package _02.enOcean.entrees;

import _02._03_entree_eib.MenuAffectationAbstarctNew;

import _internalTool2.MenuItem;

import _uiTools.EnumTypeAffectation;

import ressources2.RessourceAffectee;

public final class EntreeEnOceanMenuAffectation extends
        MenuAffectationAbstarctNew {

    static final long serialVersionUID = 1L;

    public EntreeEnOceanMenuAffectation(final Create_Modif_Entree_EnOcean dial) {
        super();
        typeDeReference = EnumTypeAffectation.ENOCEAN;

        mouseEcouteur = e -> {
            RessourceAffectee ressourceClique = ((MenuItem) e.getSource())
                    .getRessource();
            dial.setRessourceFromPopMenu(ressourceClique);
        };

        // The menu is filled only once the reference type and click handler are assigned.
        initPopUp();
    }

    @Override
    public void initPopUp() {
        // Clearing first lets initPopUp run again to rebuild the menu without duplicate entries.
        removeAll();
        ajouteForEntreeVide();
        ajouteForEntreeSeparateur();
        ajouteForEntreeBoucleAlAp(1, 0);
        ajouteForEntreeSortieGache();
        ajouteForEntreeUsersSOS();
        ajouteForEntreeSeparateur();
        ajouteForEntreeEntreeTECH();
        ajouteForEntreeScenario();
        ajouteForEntreeLabel();
        ajouteForEntreeCompteur();
        ajouteForEntreeSeparateur();
        ajouteForEntreeZone(true, false, false, false, false, false);
        ajouteForEntreeVanne3VoieSonde(false);
        ajouteForEntreeMeteoSonde(12);
    }

}
