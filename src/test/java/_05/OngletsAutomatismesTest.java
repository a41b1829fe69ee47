/*
 * Drives two Swing tabs of the technical and automation group against the shared resource table
 * MainPrincipal.MIB, which ressources() loads once before the tests. Each test first puts the
 * resources it inspects into a known state. It then refreshes the tab with actualiseOnglet so the
 * widgets reread the model, changes a widget, and checks both the resource object and a second
 * view. Widgets are taken by position from the list tous returns, so the indices 0 and 1 depend on
 * the order of the tab's components.
 */
package _05;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static outils.Ihm.ressources;
import static outils.Ihm.tous;

import _05._01_entree_technique.EntreeUniverselle;
import _05._02_sortie_universelle.EnumTypeSortieAnalogique;
import _05._02_sortie_universelle.SortieUniversellePan;
import _05._02_sortie_universelle.UniversellesOnglet;
import _05._04_sortie_universelleGEN.GeneralUniverselleOnglet;
import dranonor.MainPrincipal;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JTable;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import ressources2.EntreeTechniqueV4;
import ressources2.SortieUniverselleV4;

/** Onglets du groupe Techniques & automatismes. */
class OngletsAutomatismesTest {

    @BeforeAll
    static void mib() {
        ressources();
    }

    @Test
    void typeAnalogiqueDUneSortieUniverselle() {
        SortieUniverselleV4 sortie5 = (SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, 5);
        SortieUniverselleV4 sortie4 = (SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, 4);
        // Both outputs are reset to AUCUN whatever earlier tests left, so the later check on
        // output 4 proves the type change reached only the selected output.
        sortie5.setTypeAnal(EnumTypeSortieAnalogique.AUCUN);
        sortie4.setTypeAnal(EnumTypeSortieAnalogique.AUCUN);
        UniversellesOnglet onglet = UniversellesOnglet.getInstance();
        onglet.actualiseOnglet();
        // liste des sorties, puis leur type
        List<JComboBox> listes = tous(onglet, JComboBox.class);
        // The first combo lists the outputs and index 5 is expected to be sortie5; the type combo
        // that follows then edits that output.
        listes.get(0).setSelectedIndex(5);
        listes.get(1).setSelectedItem(EnumTypeSortieAnalogique.STORE);
        assertEquals(EnumTypeSortieAnalogique.STORE, sortie5.getTypeAnal());
        assertEquals(EnumTypeSortieAnalogique.AUCUN, sortie4.getTypeAnal());
        // la vue générale relit le paramétrage
        GeneralUniverselleOnglet general = GeneralUniverselleOnglet.getInstance();
        general.actualiseOnglet();
        JTable sorties = tous(general, JTable.class).get(0);
        // Row 5, column 2 of the general table must show the same text SortieUniversellePan.texte
        // gives for STORE, so the general tab reflects a value set through the other tab.
        assertEquals(SortieUniversellePan.texte(EnumTypeSortieAnalogique.STORE), sorties.getValueAt(5, 2));
    }

    @Test
    void uneEntreeMesureeATroisSeuilsUneEntreeTORUnSeul() {
        EntreeTechniqueV4 mesuree = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, 3);
        EntreeTechniqueV4 tor = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, 2);
        // Input 3 gets a temperature unit and input 2 a unitless one; the test expects the unit to
        // decide whether the tab shows three thresholds or one.
        mesuree.setUnite(MainPrincipal.BANQUE_UNITE.temperatureHestia);
        tor.setUnite(MainPrincipal.BANQUE_UNITE.SansUnite1);
        EntreeUniverselle onglet = EntreeUniverselle.getInstance();
        onglet.actualiseOnglet();
        JComboBox<?> choix = tous(onglet, JComboBox.class).get(0);
        JTable parties = tous(onglet, JTable.class).get(0);
        choix.setSelectedIndex(3);
        // l'entrée, ses trois seuils, sa valeur
        assertEquals(5, parties.getRowCount());
        choix.setSelectedIndex(2);
        // The same table is rebuilt on each selection: input 2 gives 3 rows (the input, one
        // threshold and its value) against 5 for input 3.
        assertEquals(3, parties.getRowCount());
    }
}
