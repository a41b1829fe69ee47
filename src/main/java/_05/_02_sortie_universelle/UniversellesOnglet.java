/*
 * Builds a single shared view with two frames in one CadresPan: universal outputs and their
 * groups. For a chosen output, the frame holds a SortieUniversellePan added at 0,0 and a two-part
 * table added at 0,1. For a chosen group, only its state is listed, and that frame carries a help
 * entry. actualiseOnglet refreshes both frames through the CadresPan.
 */
package _05._02_sortie_universelle;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.ChoixRessourcePan;
import _05._01_entree_technique.TableauPan;

import _aide.EnumerationAide;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.GroupeSortieUniverselleV4;
import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.SortieUniverselleV4;

/** Onglet des sorties universelles, et de leurs groupes. */
public class UniversellesOnglet extends OngletWithoutRessource {

    static UniversellesOnglet instance = null;

    public static UniversellesOnglet getInstance() {
        if (instance == null) {
            instance = new UniversellesOnglet();
        }
        return instance;
    }

    private UniversellesOnglet() {
        initComponents();
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 4);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu sorties universelles");
        cadres.reactualise();
    }

    /**
     * Gives the parts shown in an output's table: its state first, then its value. The cast
     * assumes the table only receives resources from the chooser built for SortieUniverselleV4.
     */
    private static RessourceAffectee[] parties(Ressource r) {
        SortieUniverselleV4 x = (SortieUniverselleV4) r;
        return new RessourceAffectee[]{x.getEtat(), x.getValeur()};
    }

    private void initComponents() {
        ChoixRessourcePan sorties = new ChoixRessourcePan(SortieUniverselleV4.class);
        sorties.ajoute(null, null, new SortieUniversellePan(), 0, 0);
        sorties.ajoute(TableauPan.titreParties(), null, TableauPan.parties(UniversellesOnglet::parties), 0, 1);
        cadres = new CadresPan();
        cadres.ajoute(CadresPan.titre(SortieUniverselleV4.class), null, sorties, 0, 0);

        ChoixRessourcePan groupes = new ChoixRessourcePan(GroupeSortieUniverselleV4.class);
        // Groups list a single part, their state; the cast assumes only GroupeSortieUniverselleV4
        // resources reach this lambda.
        groupes.ajoute(TableauPan.titreParties(), null, TableauPan.parties(r -> new RessourceAffectee[]{((GroupeSortieUniverselleV4) r).getEtat()}), 0, 0);
        cadres.ajoute(CadresPan.titre(GroupeSortieUniverselleV4.class), EnumerationAide.AIDE_5_5_GR_UNIV, groupes, 1, 0);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(cadres);
    }

    private CadresPan cadres;
}
