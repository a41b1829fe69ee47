/*
 * Builds the tab of logic labels and analog memories. Two resource choosers, one per class, each
 * hold a parts table, and they sit side by side as frames (0, 0) and (1, 0) of a CadresPan. For a
 * chosen label the table gets the label and its state; for a chosen memory it gets the memory and
 * its value. The instance is lazy, the constructor clears init after building, and refreshes go
 * through the frame container.
 */
package _05._10_label_mem;

import _05._01_entree_technique.CadresPan;
import _05._01_entree_technique.ChoixRessourcePan;
import _05._01_entree_technique.TableauPan;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.logging.Level;

import ressources2.LabelLogiqueV4;
import ressources2.MemoireAnalogiqueV4;
import ressources2.RessourceAffectee;

/** Onglet des labels logiques et des mémoires analogiques. */
public class LabelOnglet extends OngletWithoutRessource {

    /**
     * Shared instance, created on the first getInstance call.
     */
    static LabelOnglet instance = null;

    public static LabelOnglet getInstance() {
        if (instance == null) {
            instance = new LabelOnglet();
        }
        return instance;
    }

    private LabelOnglet() {
        initComponents();
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(4, 12);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu labels logiques");
        // A single refresh of the container covers both frames.
        cadres.reactualise();
    }

    private void initComponents() {
        ChoixRessourcePan labels = new ChoixRessourcePan(LabelLogiqueV4.class);
        // Two resources per chosen label, in this order: the label itself, then the object from
        // getEtatlabel. The cast relies on the chooser only handing out LabelLogiqueV4.
        labels.ajoute(TableauPan.titreParties(), null, TableauPan.parties(r -> new RessourceAffectee[]{(LabelLogiqueV4) r, ((LabelLogiqueV4) r).getEtatlabel()}), 0, 0);
        ChoixRessourcePan memoires = new ChoixRessourcePan(MemoireAnalogiqueV4.class);
        // Same pattern for memories: the memory first, then the object from getValeur.
        memoires.ajoute(TableauPan.titreParties(), null, TableauPan.parties(r -> new RessourceAffectee[]{(MemoireAnalogiqueV4) r, ((MemoireAnalogiqueV4) r).getValeur()}), 0, 0);
        cadres = new CadresPan();
        cadres.ajoute(CadresPan.titre(LabelLogiqueV4.class), null, labels, 0, 0);
        // Column 1 of row 0, to the right of the labels.
        cadres.ajoute(CadresPan.titre(MemoireAnalogiqueV4.class), null, memoires, 1, 0);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(cadres);
    }

    private CadresPan cadres;
}
