package _02._03_KNX;

import _02._03_entree_eib.MenuAffectationAbstarctNew;

import _internalTool2.MenuItem;

import _uiTools.EnumTypeAffectation;

import java.util.function.Consumer;

import ressources2.RessourceAffectee;

/**
 * Menu des ressources qu'une entrée KNX peut piloter ; une ressource déjà pilotée par une autre
 * technologie n'est pas proposée. La ressource choisie est rendue à l'appelant.
 */
public final class MenuAffectationEntreeKNX extends MenuAffectationAbstarctNew {

    static final long serialVersionUID = 1L;

    public MenuAffectationEntreeKNX(Consumer<RessourceAffectee> choix) {
        super();
        typeDeReference = EnumTypeAffectation.KNX;
        mouseEcouteur = e -> choix.accept(((MenuItem) e.getSource()).getRessource());
        ajouteForEntreeVide();
        ajouteForEntreeSeparateur();
        ajouteForEntreeBoucleAlAp(3, 0);
        ajouteForEntreeAPInd();
        ajouteForEntreeSortieGache();
        ajouteForEntreeUsersSOS();
        ajouteForEntreeGroupeCodeAcces();
        ajouteForEntreeSeparateur();
        ajouteForEntreeEntreeTECH();
        ajouteForEntreeScenario();
        ajouteForEntreeSceneKNX();
        ajouteForEntreeLabel();
        ajouteForEntreeMemoireAnalogique();
        ajouteForEntreeTimer();
        ajouteForEntreeCompteur();
        ajouteForEntreeCompteurGeneral();
        ajouteForEntreeB8RAnalogique();
        ajouteForEntreeSeparateur();
        ajouteForEntreeSondeZone();
        ajouteForEntreeZone(false, true, false, true, true, true);
        ajouteForEntreeVanne3VoieSonde(false);
        ajouteForEntreeMeteoSonde(0);
        ajouteForEntreeContactEDF();
        ajouteForEntreeTI();
        ajouteForEntreeModeEnergie(true);
        ajouteHorodatage();
    }
}
