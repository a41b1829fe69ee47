/*
 * Checks the diagnostic tab's clock messages by feeding raw clock bytes into the exploitation
 * structure and collecting every JLabel text after each refresh. A new ExploitationStruct gives
 * the INCONNUE state. reception with code 8 then sets the clock from the test thread, while each
 * refresh runs on the event thread.
 */
package _12;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static outils.Ihm.ressources;

import _10.exploitationCom.ExploitationStruct;
import _12.diagnostique.DiagnostiqueOnglet;
import dranonor.MainPrincipal;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

/** Onglet du diagnostic : l'horloge de la centrale reçue en exploitation. */
class DiagnostiqueTest {

    /**
     * Collects label texts depth first into the given list, which is also returned; a JLabel is
     * searched for children too, since it is also a Container.
     */
    private static List<String> textes(Container c, List<String> l) {
        for (Component e : c.getComponents()) {
            if (e instanceof JLabel) {
                l.add(((JLabel) e).getText());
            }
            if (e instanceof Container) {
                textes((Container) e, l);
            }
        }
        return l;
    }

    @Test
    void horlogeRepartieDe2012SignaleLaPile() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            ressources();
            // A new structure is assigned unconditionally so that no clock value from an earlier
            // test remains.
            MainPrincipal.FICHIER_EXPLOITATION = new ExploitationStruct();
            DiagnostiqueOnglet.getInstance().actualiseOnglet();
            assertTrue(textes(DiagnostiqueOnglet.getInstance(), new ArrayList<>()).contains("INCONNUE"));
        });
        // 100 s après le 1er janvier 2012 : l'horloge est repartie de zéro
        MainPrincipal.FICHIER_EXPLOITATION.reception(8, new byte[] {0, 0, 0, 100});
        SwingUtilities.invokeAndWait(() -> DiagnostiqueOnglet.getInstance().actualiseOnglet());
        assertTrue(textes(DiagnostiqueOnglet.getInstance(), new ArrayList<>()).contains("ATTENTION LA PILE EST CERTAINEMENT POSITIONNÉE À L'ENVERS"));
        // une horloge à l'heure (2014) ne le signale plus
        MainPrincipal.FICHIER_EXPLOITATION.reception(8, new byte[] {0x04, 0, 0, 0});
        SwingUtilities.invokeAndWait(() -> DiagnostiqueOnglet.getInstance().actualiseOnglet());
        assertFalse(textes(DiagnostiqueOnglet.getInstance(), new ArrayList<>()).contains("ATTENTION LA PILE EST CERTAINEMENT POSITIONNÉE À L'ENVERS"));
    }
}
