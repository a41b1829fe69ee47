/*
 * Builds the load-shedding tab from two independent choosers stacked in one CadresPan. The upper
 * one only picks and names a DelestageV4. The lower one picks a PhaseSecteurV4 and shows its
 * assignment in a one-row parts table. getInstance builds the tab once, and actualiseOnglet asks
 * both frames to reload.
 */
package _04._05_delestage;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.ChoixRessourcePan;
import _05._01_entree_technique.TableauPan;

import _aide.EnumerationAide;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.DelestageV4;
import ressources2.PhaseSecteurV4;
import ressources2.RessourceAffectee;

/** Onglet du délestage et de ses phases secteur. */
public class DelestageOnglet extends OngletWithoutRessource {

    static DelestageOnglet instance = null;

    public static DelestageOnglet getInstance() {
        if (instance == null) {
            instance = new DelestageOnglet();
        }
        return instance;
    }

    private DelestageOnglet() {
        initComponents();
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(3, 4);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu délestage");
        cadres.reactualise();
    }

    private void initComponents() {
        ChoixRessourcePan phases = new ChoixRessourcePan(PhaseSecteurV4.class);
        // The parts of a phase are just the phase itself, so the table has a single row labelled
        // with its type name. It shows an empty table when no phase is chosen.
        phases.ajoute(TableauPan.titreParties(), null, TableauPan.parties(r -> new RessourceAffectee[]{(PhaseSecteurV4) r}), 0, 0);
        cadres = new CadresPan();
        cadres.ajoute(CadresPan.titre(DelestageV4.class), EnumerationAide.AIDE_4_5_delestage, new ChoixRessourcePan(DelestageV4.class), 0, 0);
        cadres.ajoute(CadresPan.titre(PhaseSecteurV4.class), null, phases, 0, 1);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(cadres);
    }

    private CadresPan cadres;
}
