/*
 * Builds the time programming tab as one titled frame holding a read-only list of all
 * ProfilTemporelV4 resources. There is no chooser, because the list covers the whole installation
 * rather than one selected profile.
 */
package _04._03_programmation;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.TableauPan;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.ProfilTemporelV4;

/** Onglet de la programmation horaire : vue d'ensemble des profils temporels (plages horaires). */
public class CycleOnglet extends OngletWithoutRessource {

    static CycleOnglet instance = null;

    public static CycleOnglet getInstance() {
        if (instance == null) {
            instance = new CycleOnglet();
        }
        return instance;
    }

    private CycleOnglet() {
        initComponents();
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(3, 2);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu programmation horaire");
        cadres.reactualise();
    }

    private void initComponents() {
        cadres = new CadresPan();
        // TableauPan.ressources adds an assignment column only when ProfilTemporelV4 is a
        // RessourceAffectee. The table's height fits the number of profiles, up to 16 rows.
        cadres.ajoute(CadresPan.titre(ProfilTemporelV4.class), null, TableauPan.ressources(ProfilTemporelV4.class), 0, 0);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(cadres);
    }

    private CadresPan cadres;
}
