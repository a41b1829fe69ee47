/*
 * Builds a single shared view holding one CadresPan with two frames: a table of EntreeTechniqueV4
 * resources, added at 0,0, and a table of GroupeTechniqueV4 resources, added at 1,0. getInstance
 * creates the view on first use. actualiseOnglet logs and then asks the CadresPan to refresh,
 * which is the only update path the view has.
 */
package _05._01_general_technique;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.TableauPan;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.EntreeTechniqueV4;
import ressources2.GroupeTechniqueV4;

/** Onglet général des entrées techniques : vue d'ensemble des entrées et de leurs groupes. */
public class GeneralTechniqueOnglet extends OngletWithoutRessource {

    static GeneralTechniqueOnglet instance = null;

    /**
     * Creates the instance on the first call and returns that same object afterwards; the
     * constructor is private, so this is the only way to obtain one.
     */
    public static GeneralTechniqueOnglet getInstance() {
        if (instance == null) {
            instance = new GeneralTechniqueOnglet();
        }
        return instance;
    }

    private GeneralTechniqueOnglet() {
        initComponents();
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 0);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu entrées techniques (général)");
        cadres.reactualise();
    }

    private void initComponents() {
        cadres = new CadresPan();
        cadres.ajoute(CadresPan.titre(EntreeTechniqueV4.class), null, TableauPan.ressources(EntreeTechniqueV4.class), 0, 0);
        cadres.ajoute(CadresPan.titre(GroupeTechniqueV4.class), null, TableauPan.ressources(GroupeTechniqueV4.class), 1, 0);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(cadres);
    }

    private CadresPan cadres;
}
