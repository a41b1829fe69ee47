/*
 * Builds the technical input tab: a chooser over EntreeTechniqueV4 resources with a read-only
 * table of the chosen input's assignable parts, inside one titled frame. getInstance builds the
 * tab once, and actualiseOnglet asks the frame to reload.
 */
package _05._01_entree_technique;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.EntreeTechniqueV4;
import ressources2.Ressource;
import ressources2.RessourceAffectee;

/** Onglet des entrées techniques : une entrée à valeur mesurée a trois seuils, une entrée TOR un seul. */
public class EntreeUniverselle extends OngletWithoutRessource {

    static EntreeUniverselle instance = null;

    public static EntreeUniverselle getInstance() {
        if (instance == null) {
            instance = new EntreeUniverselle();
        }
        return instance;
    }

    private EntreeUniverselle() {
        initComponents();
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 1);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu entrées techniques");
        cadres.reactualise();
    }

    private static RessourceAffectee[] parties(Ressource r) {
        EntreeTechniqueV4 x = (EntreeTechniqueV4) r;
        // Checked at every reload, so switching an input between measured and on/off changes the
        // row count on the next refresh. A measured input gives five rows: the input, three
        // thresholds and its value. An on/off input gives three: the input, the first threshold
        // and its value.
        if (x.isAnalogique()) {
            return new RessourceAffectee[]{x, x.getSeuil1(), x.getSeuil2(), x.getSeuil3(), x.getValeur()};
        }
        return new RessourceAffectee[]{x, x.getSeuil1(), x.getValeur()};
    }

    private void initComponents() {
        ChoixRessourcePan entrees = new ChoixRessourcePan(EntreeTechniqueV4.class);
        entrees.ajoute(TableauPan.titreParties(), null, TableauPan.parties(EntreeUniverselle::parties), 0, 0);
        cadres = new CadresPan();
        cadres.ajoute(CadresPan.titre(EntreeTechniqueV4.class), null, entrees, 0, 0);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(cadres);
    }

    private CadresPan cadres;
}
