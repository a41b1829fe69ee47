/*
 * Builds the valve tab inside one titled frame. A chooser over VanneV4 resources shows, for the
 * chosen valve, the slab-or-valve checkbox of VannePan and, below it, a read-only table of its
 * assignable parts. getInstance builds the tab once and reuses it.
 */
package _04._04_vanne3voie;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.ChoixRessourcePan;
import _05._01_entree_technique.TableauPan;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.Ressource;
import ressources2.RessourceAffectee;
import ressources2.VanneV4;

/** Onglet des vannes trois voies et dalles électriques. */
public class VanneOnglet extends OngletWithoutRessource {

    static VanneOnglet instance = null;

    public static VanneOnglet getInstance() {
        if (instance == null) {
            instance = new VanneOnglet();
        }
        return instance;
    }

    private VanneOnglet() {
        initComponents();
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(3, 3);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu vannes");
        cadres.reactualise();
    }

    /**
     * Gives seven rows: the valve itself first, under its type name, then three thresholds, the
     * slab, and the on and off outputs. The order here is the order of the rows shown.
     */
    private static RessourceAffectee[] parties(Ressource r) {
        VanneV4 x = (VanneV4) r;
        return new RessourceAffectee[]{x, x.getSeuil1(), x.getSeuil2(), x.getSeuil3(), x.getDalle(), x.getVanneON(), x.getVanneOFF()};
    }

    private void initComponents() {
        ChoixRessourcePan vannes = new ChoixRessourcePan(VanneV4.class);
        // A null title makes this frame borderless and headerless, so the checkbox reads as part
        // of the chooser. The parts table goes below it at (0,1).
        vannes.ajoute(null, null, new VannePan(), 0, 0);
        vannes.ajoute(TableauPan.titreParties(), null, TableauPan.parties(VanneOnglet::parties), 0, 1);
        cadres = new CadresPan();
        cadres.ajoute(CadresPan.titre(VanneV4.class), null, vannes, 0, 0);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(cadres);
    }

    private CadresPan cadres;
}
