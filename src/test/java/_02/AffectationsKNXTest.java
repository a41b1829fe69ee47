/*
 * Drives the KNX tab and the universal-counter tab through their "CHOISIR UNE RESSOURCE" popup
 * menus. It checks both what the menus offer and the words written into the parameter image p.
 * Each test runs entirely on the Swing thread inside invokeAndWait and starts with ouvre, which
 * reloads the resources, installs an empty image and shows the tab in frame f so a popup has an
 * on-screen anchor. Each test disposes f at its end. Combos and panels are chosen by position, so
 * the tests depend on component order.
 */
package _02;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static outils.Ihm.affiche;
import static outils.Ihm.bouton;
import static outils.Ihm.entree;
import static outils.Ihm.installationVide;
import static outils.Ihm.ouvert;
import static outils.Ihm.ressources;
import static outils.Ihm.tous;

import _02._01_02_entree_sortie_filaire.AffectationSortiePan;
import _02._03_KNX.KNXONglet;
import _02._04_sortieKNX.EnumObjetKNX;
import _02.enOcean.entrees.EntreeEnOceanMenuAffectation;
import _04._01_zone.ZoneOnglet;
import _05._02_sortie_universelle.EnumTypeSortieAnalogique;
import _05._07_compteur_universel.CompteurOnglet;
import _composants.OngletWithoutRessource;
import _installation.Installation;
import _internalTool2.MenuItem;
import appareil.FichierParametrageVaruna4;
import dranonor.MainPrincipal;
import java.awt.Component;
import java.awt.Container;
import java.util.function.Supplier;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import ressources2.CompteurV4;
import ressources2.EntreeEIBV4;
import ressources2.LabelLogiqueV4;
import ressources2.RessourceAffectee;
import ressources2.SortieEIBAnalogiqueV4;
import ressources2.SortieUniverselleV4;
import ressources2.ZoneV4;

/** Onglet KNX (entrées, objets des sorties analogiques) et compteurs universels : ce que leurs menus d'affectation proposent et rangent. */
class AffectationsKNXTest {

    private JFrame f;
    /**
     * Set by ouvre to the image that installationVide returned; assertions read the stored words
     * from it.
     */
    private FichierParametrageVaruna4 p;

    /** image vierge, puis l'onglet rechargé et à l'écran : un menu s'ouvre sous son bouton */
    private <T extends OngletWithoutRessource> T ouvre(Supplier<T> instance) {
        ressources();
        p = installationVide();
        // The singleton is fetched only after the fresh resources and empty image are in place,
        // and actualiseOnglet then makes it read them.
        T onglet = instance.get();
        onglet.actualiseOnglet();
        f = affiche(onglet);
        return onglet;
    }

    private static void choisit(Container c, RessourceAffectee r) {
        bouton(c, "CHOISIR UNE RESSOURCE").doClick();
        // If the open popup has no item for r, entree's null result throws here, so a resource the
        // menu does not offer fails the test.
        entree(ouvert().getComponents(), r).doClick();
    }

    private static AffectationSortiePan panneau(KNXONglet onglet, Class<?> type) {
        // Returns the first panel whose getType is exactly the class given; if none matches, it
        // throws an AssertionError naming the type.
        for (AffectationSortiePan p : tous(onglet, AffectationSortiePan.class)) {
            if (p.getType() == type) {
                return p;
            }
        }
        throw new AssertionError(type);
    }

    @Test
    void entreeKNXPiloteLaSondeDUneZone() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            AffectationSortiePan entrees = panneau(ouvre(KNXONglet::getInstance), EntreeEIBV4.class);
            // Combo index 2 selects KNX input 2, the same index the stored word is read from
            // below.
            tous(entrees, JComboBox.class).get(0).setSelectedIndex(2);
            ZoneV4 zone = (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, 0);
            choisit(entrees, zone);
            // Word 0 of KNX input 2 must hold the zone's KNX/EnOcean input code.
            assertEquals(zone.getTypeAndIndiceEntreeKNX_EnOcean(), p.getMot(EntreeEIBV4.class, 2, 0));

            // la sonde est pilotée par KNX dans les parties affectables de la zone, et absente du menu EnOcean
            ZoneOnglet zones = ZoneOnglet.getInstance();
            zones.actualiseOnglet();
            JTable t = tous(zones, JTable.class).get(0);
            // Row 0 of the zone table must show "KNX" in column 1 as the source driving zone 0's
            // probe.
            assertEquals("KNX", t.getValueAt(0, 1));
            // A fresh EnOcean input menu no longer lists the zone, so one probe cannot be driven
            // by two technologies.
            assertNull(entree(new EntreeEnOceanMenuAffectation(null).getComponents(), zone));

            // l'entrée effacée libère la sonde
            bouton(entrees, "CHOISIR UNE RESSOURCE").doClick();
            ((MenuItem) ouvert().getComponent(0)).doClick();
            // Clearing zeroes the word, and the zone is offered again in the EnOcean menu.
            assertEquals(0, p.getMot(EntreeEIBV4.class, 2, 0));
            assertNotNull(entree(new EntreeEnOceanMenuAffectation(null).getComponents(), zone));
            f.dispose();
        });
    }

    @Test
    void sourceDUnCompteurChoisieDansSonOngletRangeeDansLImage() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            CompteurOnglet onglet = ouvre(CompteurOnglet::getInstance);
            // Combo index 3 selects counter 3, which is read back from the MIB below.
            tous(onglet, JComboBox.class).get(0).setSelectedIndex(3);
            RessourceAffectee etat = ((LabelLogiqueV4) MainPrincipal.MIB.getRessources(LabelLogiqueV4.class, 1)).getEtatlabel();
            choisit(onglet, etat);
            tous(onglet, JComboBox.class).get(1).setSelectedIndex(1);
            tous(onglet, JComboBox.class).get(2).setSelectedIndex(3);

            // l'image relue : la source, le mode et l'unité reviennent dans l'onglet
            Installation.getInstance().setParamARM(new FichierParametrageVaruna4(p.tobyteTab()));
            onglet.actualiseOnglet();
            CompteurV4 c = (CompteurV4) MainPrincipal.MIB.getRessources(CompteurV4.class, 3);
            assertEquals(etat, c.getSource());
            // The tab shows a label carrying the source's text.
            assertTrue(tous(onglet, JLabel.class).stream().anyMatch(l -> etat.getText().equals(l.getText())));
            assertEquals(1, tous(onglet, JComboBox.class).get(1).getSelectedIndex());
            assertEquals(3, tous(onglet, JComboBox.class).get(2).getSelectedIndex());
            f.dispose();
        });
    }

    @Test
    void sortieAnalogiqueKNXVoletNeProposeQueLesSortiesUniversellesVolet() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            AffectationSortiePan anal = panneau(ouvre(KNXONglet::getInstance), SortieEIBAnalogiqueV4.class);
            SortieUniverselleV4[] su = new SortieUniverselleV4[3];
            EnumTypeSortieAnalogique[] types = {EnumTypeSortieAnalogique.VOLET, EnumTypeSortieAnalogique.STORE, EnumTypeSortieAnalogique.AUCUN};
            // Outputs 0, 1 and 2 get the types VOLET, STORE and AUCUN, one each.
            for (int i = 0; i < su.length; i++) {
                su[i] = (SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, i);
                su[i].setTypeAnal(types[i]);
            }
            tous(anal, JComboBox.class).get(0).setSelectedIndex(1);
            // The object combo has one leading entry before the EnumObjetKNX values, so VOLET sits
            // at its ordinal plus one.
            tous(anal, JComboBox.class).get(1).setSelectedIndex(EnumObjetKNX.VOLET.ordinal() + 1);
            // The object code is kept in the high 16 bits of word 0 of analog KNX output 1; >>> 16
            // reads it without sign extension.
            assertEquals(EnumObjetKNX.VOLET.ordinal() + 1, p.getMot(SortieEIBAnalogiqueV4.class, 1, 0) >>> 16);

            bouton(anal, "CHOISIR UNE RESSOURCE").doClick();
            Component[] menu = ouvert().getComponents();
            // For a VOLET object the menu offers the VOLET output and the untyped output, but not
            // the STORE output.
            assertNotNull(entree(menu, su[0].getValeur()));
            assertNull(entree(menu, su[1].getValeur()));
            assertNotNull(entree(menu, su[2].getValeur()));
            entree(menu, su[0].getValeur()).doClick();
            // Clicking the item stores the value as the KNX output's assigned resource.
            assertEquals(su[0].getValeur(), ((SortieEIBAnalogiqueV4) MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class, 1)).getRessourceAffecte());
            f.dispose();
        });
    }
}
