/*
 * Builds a single shared view with one frame. The frame takes its title from
 * AsservissementPrimaireV4, but it is filled with a table of SceneHestia resources plus a
 * translated column showing each row's getComplementAsservissement value. getInstance creates the
 * view once. actualiseOnglet logs and refreshes.
 */
package _05._06_asservissement_primaire;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.TableauPan;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.ResourceBundle;
import java.util.logging.Level;

import ressources2.AsservissementPrimaireV4;
import ressources2.SceneHestia;

/** Onglet des asservissements primaires : vue d'ensemble de ceux des scènes réseau. */
public class AsservissementOnglet extends OngletWithoutRessource {

    static AsservissementOnglet instance = null;

    public static AsservissementOnglet getInstance() {
        if (instance == null) {
            instance = new AsservissementOnglet();
        }
        return instance;
    }

    private AsservissementOnglet() {
        initComponents();
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 9);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu asservissements primaires");
        cadres.reactualise();
    }

    private void initComponents() {
        // Only the header of the added column is read from this bundle.
        ResourceBundle bundle = ResourceBundle.getBundle("_05/_06_asservissement_primaire/traduction");
        cadres = new CadresPan();
        // The title and the table use different classes: the rows are SceneHestia objects, which
        // the column lambda casts, while the title comes from AsservissementPrimaireV4.
        cadres.ajoute(CadresPan.titre(AsservissementPrimaireV4.class), null, TableauPan.ressources(SceneHestia.class)
                .ajouteColonne(bundle.getString("COMPLÉMENT"), r -> ((SceneHestia) r).getComplementAsservissement()), 0, 0);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(cadres);
    }

    private CadresPan cadres;
}
