/*
 * Builds the energy zone tab: a chooser over ZoneV4 resources holds frames for extra heating,
 * extra cooling and a read-only table of the chosen zone's assignable parts, and that chooser sits
 * in one titled frame of an outer CadresPan. Inside the chooser, heating is at (0,0), cooling is
 * below it at (0,1) and the parts table is to their right at (1,0). getInstance builds the tab
 * once and hands back the same object afterwards. actualiseOnglet asks every frame of the outer
 * grid to reload from the settings.
 */
package _04._01_zone;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.ChoixRessourcePan;
import _05._01_entree_technique.TableauPan;

import _aide.EnumerationAide;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.ResourceBundle;
import java.util.logging.Level;

import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.ZoneV4;

/** Onglet des zones d'énergie : choix d'une zone, ses chauffage et climatisation supplémentaires, ses parties affectables. */
public class ZoneOnglet extends OngletWithoutRessource {

    static ZoneOnglet instance = null;

    public static ZoneOnglet getInstance() {
        if (instance == null) {
            instance = new ZoneOnglet();
        }
        return instance;
    }

    private ZoneOnglet() {
        initComponents();
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(3, 0);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu zones");
        cadres.reactualise();
    }

    /**
     * Sets the rows of the parts table in this order. The zone comes first and, since it is not a
     * sub-resource, it is labelled by its type name in upper case. TableauPan.parties returns an
     * empty table without calling this when no zone is chosen, so r is never null here.
     */
    private static RessourceAffectee[] parties(Ressource r) {
        ZoneV4 x = (ZoneV4) r;
        return new RessourceAffectee[]{x, x.getSeuil1(), x.getSeuil2(), x.getSeuil3(), x.getSortieChauffage(), x.getSortieClimatisation(),
            x.getSortieChauffageClimatisation(), x.getFilPilote(), x.getFilPiloteR1(), x.getFilPiloteR2(), x.getEtatRegulationAbsence(),
            x.getEtatRegulationPresence(), x.getEtatRegulationConfort(), x.getDerogation(), x.getRegulation()};
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_04/_01_zone/traduction");
        ChoixRessourcePan zones = new ChoixRessourcePan(ZoneV4.class);
        zones.ajoute(bundle.getString("CHAUFFAGE SUPPLÉMENTAIRE"), EnumerationAide.AIDE_4_1_chauff, new ChaudSupp(), 0, 0);
        zones.ajoute(bundle.getString("CLIMATISATION SUPPLÉMENTAIRE"), EnumerationAide.AIDE_4_1_froid, new FroidSupp(), 0, 1);
        zones.ajoute(TableauPan.titreParties(), null, TableauPan.parties(ZoneOnglet::parties), 1, 0);
        cadres = new CadresPan();
        cadres.ajoute(CadresPan.titre(ZoneV4.class), EnumerationAide.AIDE_4_1_general, zones, 0, 0);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(cadres);
    }

    private CadresPan cadres;
}
