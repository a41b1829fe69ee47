package _02;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static outils.Ihm.affiche;
import static outils.Ihm.bouton;
import static outils.Ihm.entree;
import static outils.Ihm.installationVide;
import static outils.Ihm.ouvert;
import static outils.Ihm.ressources;
import static outils.Ihm.tous;

import _02._01_02_entree_sortie_filaire.AffectationSortiePan;
import _02._03_KNX.KNXONglet;
import _02.enOcean.entrees.EntreeEnOceanMenuAffectation;
import _04._01_zone.ZoneOnglet;
import _internalTool2.MenuItem;
import appareil.FichierParametrageVaruna4;
import dranonor.MainPrincipal;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import ressources2.EntreeEIBV4;
import ressources2.ZoneV4;

/** Onglet KNX et compteurs universels : ce que leurs menus d'affectation proposent et rangent. */
class AffectationsKNXTest {

    private JFrame f;

    private static AffectationSortiePan panneau(KNXONglet onglet, Class<?> type) {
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
            ressources();
            FichierParametrageVaruna4 p = installationVide();
            KNXONglet onglet = KNXONglet.getInstance();
            onglet.actualiseOnglet();
            f = affiche(onglet);
            AffectationSortiePan entrees = panneau(onglet, EntreeEIBV4.class);
            tous(entrees, JComboBox.class).get(0).setSelectedIndex(2);
            ZoneV4 zone = (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, 0);
            bouton(entrees, "CHOISIR UNE RESSOURCE").doClick();
            entree(ouvert().getComponents(), zone).doClick();
            assertEquals(zone.getTypeAndIndiceEntreeKNX_EnOcean(), p.getMot(EntreeEIBV4.class, 2, 0));

            // la sonde est pilotée par KNX dans les parties affectables de la zone, et absente du menu EnOcean
            ZoneOnglet zones = ZoneOnglet.getInstance();
            zones.actualiseOnglet();
            JTable t = tous(zones, JTable.class).get(0);
            assertEquals("KNX", t.getValueAt(0, 1));
            assertNull(entree(new EntreeEnOceanMenuAffectation(null).getComponents(), zone));

            // l'entrée effacée libère la sonde
            bouton(entrees, "CHOISIR UNE RESSOURCE").doClick();
            ((MenuItem) ouvert().getComponent(0)).doClick();
            assertEquals(0, p.getMot(EntreeEIBV4.class, 2, 0));
            assertNotNull(entree(new EntreeEnOceanMenuAffectation(null).getComponents(), zone));
            f.dispose();
        });
    }
}
