/*
 * Builds the set-point and mode tab from two frames side by side in one CadresPan. On the left, a
 * chooser over ZoneV4 resources shows a read-only table of the chosen zone's set-points and what
 * drives each one. On the right is a read-only list of the winter, summer, frost-protection and
 * absence energy modes. getInstance builds the tab once and reuses it, and actualiseOnglet asks
 * each frame to reload.
 */
package _04._02_consigne;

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

import ressources2.ModeEnergie;
import ressources2.ModeEnergieETE_Absence;
import ressources2.ModeEnergieEteV4;
import ressources2.ModeEnergieHiverV4;
import ressources2.ModeEnergieHiver_Absence;
import ressources2.ModeEnergieHorsGelV4;
import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.ZoneV4;

/** Onglet des consignes et modes : les consignes d'une zone et les modes énergie, avec ce qui les pilote. */
public class ConsigneOnglet extends OngletWithoutRessource {

    static ConsigneOnglet instance = null;

    public static ConsigneOnglet getInstance() {
        if (instance == null) {
            instance = new ConsigneOnglet();
        }
        return instance;
    }

    private ConsigneOnglet() {
        initComponents();
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(3, 1);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu consignes");
        cadres.reactualise();
    }

    /**
     * Gives seven rows: absence, presence and comfort for heating, the same three for cooling,
     * then the set-point currently in force. Each row is labelled by its sub-resource label, or
     * else by its type name.
     */
    private static RessourceAffectee[] consignes(Ressource r) {
        ZoneV4 x = (ZoneV4) r;
        return new RessourceAffectee[]{x.getConsigneChauffage().getAbsence(), x.getConsigneChauffage().getPresence(),
            x.getConsigneChauffage().getConfort(), x.getConsigneClim().getAbsence(), x.getConsigneClim().getPresence(), x.getConsigneClim().getConfort(),
            x.getConsigneINEncours()};
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_04/_02_consigne/traduction");
        ChoixRessourcePan zones = new ChoixRessourcePan(ZoneV4.class);
        zones.ajoute(bundle.getString("CONSIGNES DE LA ZONE"), EnumerationAide.AIDE_4_2_permanent, TableauPan.parties(ConsigneOnglet::consignes), 0, 0);
        cadres = new CadresPan();
        cadres.ajoute(CadresPan.titre(ZoneV4.class), null, zones, 0, 0);
        // Lists the modes type by type in the order given, then by index within each type. An
        // assignment column appears only if all five types are RessourceAffectee. The frame sits
        // at (1,0), to the right of the zone frame.
        cadres.ajoute(CadresPan.titre(ModeEnergie.class), EnumerationAide.AIDE_4_2_hiver, TableauPan.ressources(ModeEnergieHiverV4.class, ModeEnergieEteV4.class,
                ModeEnergieHorsGelV4.class, ModeEnergieHiver_Absence.class, ModeEnergieETE_Absence.class), 1, 0);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(cadres);
    }

    private CadresPan cadres;
}
