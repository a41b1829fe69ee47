/*
 * Builds the tariff tab inside one titled frame: a chooser over TarifEDF resources with, for the
 * chosen one, a read-only table of its contacts and the technology assigned to each. getInstance
 * builds the tab once and reuses it, and actualiseOnglet asks the frame to reload.
 */
package _04._06_tarif_EDF;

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
import ressources2.TarifEDF;

/** Onglet de la téléinfo et du tarif EDF : ses contacts. */
public class TarifEDFOnglet extends OngletWithoutRessource {

    static TarifEDFOnglet instance = null;

    public static TarifEDFOnglet getInstance() {
        if (instance == null) {
            instance = new TarifEDFOnglet();
        }
        return instance;
    }

    private TarifEDFOnglet() {
        initComponents();
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(3, 5);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu tarif EDF");
        cadres.reactualise();
    }

    /**
     * Gives two rows, contact 0 then contact 1. The tariff itself is not listed, so its own
     * assignment does not appear. Each label comes from the contact's sub-resource label, or else
     * its type name.
     */
    private static RessourceAffectee[] parties(Ressource r) {
        TarifEDF x = (TarifEDF) r;
        return new RessourceAffectee[]{x.getContact(0), x.getContact(1)};
    }

    private void initComponents() {
        ChoixRessourcePan tarifs = new ChoixRessourcePan(TarifEDF.class);
        tarifs.ajoute(TableauPan.titreParties(), null, TableauPan.parties(TarifEDFOnglet::parties), 0, 0);
        cadres = new CadresPan();
        cadres.ajoute(CadresPan.titre(TarifEDF.class), null, tarifs, 0, 0);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(cadres);
    }

    private CadresPan cadres;
}
