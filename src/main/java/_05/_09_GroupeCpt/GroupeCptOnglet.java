/*
 * Builds the counter-group tab. A resource chooser for CompteurGroupe holds a parts table whose
 * resources, for a chosen group, are that group alone. The chooser sits in one titled frame of a
 * CadresPan. The instance is created lazily by getInstance, the constructor builds the components
 * before clearing the inherited init flag, and each refresh of the tab is handed to the frame
 * container.
 */
package _05._09_GroupeCpt;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.ChoixRessourcePan;
import _05._01_entree_technique.TableauPan;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.CompteurGroupe;
import ressources2.RessourceAffectee;

/** Onglet des groupes de compteurs. */
public class GroupeCptOnglet extends OngletWithoutRessource {

    /**
     * Shared instance, null until the first call to getInstance creates it.
     */
    static GroupeCptOnglet instance = null;

    public static GroupeCptOnglet getInstance() {
        if (instance == null) {
            instance = new GroupeCptOnglet();
        }
        return instance;
    }

    private GroupeCptOnglet() {
        initComponents();
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        // A new pair is built on every call, always with the fixed values (3, 9).
        return new ObjetCouple(3, 9);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu groupes compteurs");
        // The refresh goes through the frame container, which reaches the chooser and its table.
        cadres.reactualise();
    }

    private void initComponents() {
        ChoixRessourcePan groupes = new ChoixRessourcePan(CompteurGroupe.class);
        // The lambda casts the chosen resource to CompteurGroupe, which matches the class the
        // chooser was built for, and returns a one-element array.
        groupes.ajoute(TableauPan.titreParties(), null, TableauPan.parties(r -> new RessourceAffectee[]{(CompteurGroupe) r}), 0, 0);
        cadres = new CadresPan();
        cadres.ajoute(CadresPan.titre(CompteurGroupe.class), null, groupes, 0, 0);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(cadres);
    }

    private CadresPan cadres;
}
