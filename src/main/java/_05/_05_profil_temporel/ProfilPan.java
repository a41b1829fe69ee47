/*
 * Builds a single shared view whose only frame is a resource chooser for ProfilTemporelV4. No
 * editing panel or parts table is added to that chooser. getInstance creates the view once and
 * returns it afterwards. actualiseOnglet logs and refreshes the frame.
 */
package _05._05_profil_temporel;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.ChoixRessourcePan;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.ProfilTemporelV4;

/** Onglet des profils temporels. */
public class ProfilPan extends OngletWithoutRessource {

    static ProfilPan instance = null;

    public static ProfilPan getInstance() {
        if (instance == null) {
            instance = new ProfilPan();
        }
        return instance;
    }

    private ProfilPan() {
        initComponents();
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 8);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu profils temporels");
        cadres.reactualise();
    }

    private void initComponents() {
        cadres = new CadresPan();
        // The chooser goes straight into the frame, with no help entry.
        cadres.ajoute(CadresPan.titre(ProfilTemporelV4.class), null, new ChoixRessourcePan(ProfilTemporelV4.class), 0, 0);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(cadres);
    }

    private CadresPan cadres;
}
