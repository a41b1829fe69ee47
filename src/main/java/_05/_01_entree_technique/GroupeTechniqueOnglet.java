/*
 * Builds the technical group tab: a chooser over GroupeTechniqueV4 resources with a read-only
 * table of the chosen group's thresholds and the technology assigned to each, inside one titled
 * frame. getInstance builds the tab once and reuses it.
 */
package _05._01_entree_technique;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.GroupeTechniqueV4;
import ressources2.Ressource;
import ressources2.RessourceAffectee;

/** Onglet des groupes d'entrées techniques. */
public class GroupeTechniqueOnglet extends OngletWithoutRessource {

    static GroupeTechniqueOnglet instance = null;

    public static GroupeTechniqueOnglet getInstance() {
        if (instance == null) {
            instance = new GroupeTechniqueOnglet();
        }
        return instance;
    }

    private GroupeTechniqueOnglet() {
        initComponents();
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 2);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu groupes techniques");
        cadres.reactualise();
    }

    /**
     * Gives three rows, thresholds 1 to 3 in that order. Unlike the input and zone tabs, the group
     * itself is not a row, so its own assignment is not shown.
     */
    private static RessourceAffectee[] parties(Ressource r) {
        GroupeTechniqueV4 x = (GroupeTechniqueV4) r;
        return new RessourceAffectee[]{x.getSeuil1(), x.getSeuil2(), x.getSeuil3()};
    }

    private void initComponents() {
        ChoixRessourcePan groupes = new ChoixRessourcePan(GroupeTechniqueV4.class);
        groupes.ajoute(TableauPan.titreParties(), null, TableauPan.parties(GroupeTechniqueOnglet::parties), 0, 0);
        cadres = new CadresPan();
        cadres.ajoute(CadresPan.titre(GroupeTechniqueV4.class), null, groupes, 0, 0);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(cadres);
    }

    private CadresPan cadres;
}
