/*
 * Builds the energy dashboard tab: a chooser over TableauEnergie resources with a read-only table
 * listing, for the chosen dashboard, each counter value and the technology assigned to it.
 * getInstance builds the tab once and reuses it, and actualiseOnglet asks the frame to reload.
 */
package _04._07_tableau;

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
import ressources2.TableauEnergie;

/** Onglet du tableau de bord énergétique : les valeurs de chaque tableau, poste par poste. */
public class TableauOnglet extends OngletWithoutRessource {

    static TableauOnglet instance = null;

    public static TableauOnglet getInstance() {
        if (instance == null) {
            instance = new TableauOnglet();
        }
        return instance;
    }

    private TableauOnglet() {
        initComponents();
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(3, 6);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu tableaux énergétiques");
        cadres.reactualise();
    }

    /**
     * Gives one row per index from 0 to NB_VALEURS - 1, in index order. The array size comes from
     * the constant rather than from r. The table shows at most 14 of these rows before it scrolls.
     */
    private static RessourceAffectee[] parties(Ressource r) {
        RessourceAffectee[] t = new RessourceAffectee[TableauEnergie.NB_VALEURS];
        for (int i = 0; i < t.length; i++) {
            t[i] = ((TableauEnergie) r).getCompteurValeur(i);
        }
        return t;
    }

    private void initComponents() {
        ChoixRessourcePan tableaux = new ChoixRessourcePan(TableauEnergie.class);
        tableaux.ajoute(TableauPan.titreParties(), null, TableauPan.parties(TableauOnglet::parties), 0, 0);
        cadres = new CadresPan();
        cadres.ajoute(CadresPan.titre(TableauEnergie.class), null, tableaux, 0, 0);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(cadres);
    }

    private CadresPan cadres;
}
