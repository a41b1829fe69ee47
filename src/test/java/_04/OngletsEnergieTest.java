/*
 * Checks that the energy tabs apply their settings to the resource chosen in their combo, and no
 * other. It also checks that the unit chosen for the general counter reaches the operating dialog.
 * Resources come from the shared MIB model, loaded once for the class.
 */
package _04;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static outils.Ihm.fenetrePrincipale;
import static outils.Ihm.ressources;
import static outils.Ihm.tous;

import _04._01_zone.ZoneOnglet;
import _04._04_vanne3voie.VanneOnglet;
import _05._07_compteur_universel.CompteurPan;
import _05._10.general_cpt.GeneralCPTOnglet;
import _10.tableau.DialogueExplValCompteurGen;
import dranonor.MainPrincipal;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import ressources2.VanneV4;
import ressources2.ZoneV4;

/** Onglets du groupe Energie : les réglages suivent la ressource choisie ; l'unité du compteur général. */
class OngletsEnergieTest {

    @BeforeAll
    static void mib() {
        ressources();
    }

    @Test
    void dalleDUneVanneEtAntigrippageDUneZone() {
        VanneV4 vanne2 = (VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class, 2);
        VanneV4 vanne0 = (VanneV4) MainPrincipal.MIB.getRessources(VanneV4.class, 0);
        // Both flags are cleared first, so the result does not depend on earlier state.
        vanne2.setDalle(false);
        vanne0.setDalle(false);
        VanneOnglet vannes = VanneOnglet.getInstance();
        vannes.actualiseOnglet();
        JComboBox<?> choix = tous(vannes, JComboBox.class).get(0);
        JCheckBox dalle = tous(vannes, JCheckBox.class).get(0);
        choix.setSelectedIndex(2);
        dalle.doClick();
        assertTrue(vanne2.isDalle());
        assertFalse(vanne0.isDalle());
        // Switching to valve 0 must reload the checkbox from that valve, which stays false.
        choix.setSelectedIndex(0);
        assertFalse(dalle.isSelected());

        // le panneau de chauffage supplémentaire accueilli reçoit la zone choisie
        ZoneV4 zone4 = (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, 4);
        ZoneV4 zone0 = (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, 0);
        zone4.setGripChauffChauff(false);
        zone0.setGripChauffChauff(false);
        ZoneOnglet zones = ZoneOnglet.getInstance();
        zones.actualiseOnglet();
        tous(zones, JComboBox.class).get(0).setSelectedIndex(4);
        // The tab holds several checkboxes, so this one is picked by its label.
        JCheckBox grip = tous(zones, JCheckBox.class).stream().filter(c -> c.getText().equals("SORTIE CHAUFFAGE")).findFirst().get();
        grip.doClick();
        assertTrue(zone4.isGripChauffChauff());
        assertFalse(zone0.isGripChauffChauff());
    }

    @Test
    void uniteDuCompteurGeneralDansLExploitation() throws Exception {
        // Opens the main window before any dialog is built.
        fenetrePrincipale();
        // Runs the widget changes on the event thread. invokeAndWait rethrows any assertion
        // failure, wrapped in an InvocationTargetException.
        SwingUtilities.invokeAndWait(() -> {
            GeneralCPTOnglet onglet = GeneralCPTOnglet.getInstance();
            onglet.actualiseOnglet();
            CompteurPan pan = tous(onglet, CompteurPan.class).get(0);
            // mode direct, unité kWh
            tous(pan, JComboBox.class).get(0).setSelectedIndex(0);
            tous(pan, JComboBox.class).get(1).setSelectedIndex(2);
            DialogueExplValCompteurGen d = new DialogueExplValCompteurGen(0);
            assertEquals("KWh", tous(d.getContentPane(), JLabel.class).get(0).getText());
            tous(pan, JComboBox.class).get(1).setSelectedIndex(1);
            // A new dialog is built so that it reads the unit again after the change to Wh.
            assertEquals("Wh", tous(new DialogueExplValCompteurGen(0).getContentPane(), JLabel.class).get(0).getText());
        });
    }
}
