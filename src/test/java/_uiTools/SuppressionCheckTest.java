/*
 * Tests SuppressionCheck, which shows a set stored as bits in int words as a list of checkboxes.
 * One test checks the static helper that lists the checked numbers as one-based text, or returns
 * the given word when nothing is checked. The other opens the dialog on the partition LED resource
 * and checks that validating it writes the chosen bits back into the installation parameters and
 * the list into the target label.
 */
package _uiTools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static outils.Ihm.bouton;
import static outils.Ihm.ressources;
import static outils.Ihm.tous;

import _installation.Installation;
import dranonor.MainPrincipal;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import org.junit.jupiter.api.Test;
import ressources2.GroupeV4;
import ressources2.PartitionLED;

/** Choix par cases à cocher d'un ensemble codé en bits, et son texte. */
class SuppressionCheckTest {

    @Test
    void texteDesNumerosCoches() {
        // 0x8005 has bits 0, 2 and 15 set, which are written one-based as 1, 3, 16.
        assertEquals("1, 3, 16", SuppressionCheck.getStringWithoutRessourceWithStringForRien(16, new int[]{0x8005}, 0, "Aucune"));
        // au-delà de 32 bits le numéro suivant est dans le mot suivant
        assertEquals("1, 2", SuppressionCheck.getStringWithoutRessourceWithStringForRien(4, new int[]{1 << 31, 1}, 31, "Aucune"));
        // seuls les nb premiers comptent
        assertEquals("Aucune", SuppressionCheck.getStringWithoutRessourceWithStringForRien(3, new int[]{0x8}, 0, "Aucune"));
    }

    @Test
    void validerEcritLesBitsDeLaRessource() {
        ressources();
        PartitionLED r = (PartitionLED) MainPrincipal.MIB.getRessources(PartitionLED.class, 0);
        // 0x4 sets bit 2 only, so the third checkbox (number 3) is expected to start checked.
        Installation.getInstance().getParamARMTjrVrai().setPartitionLed1(0x4);
        JLabel cible = new JLabel();
        SuppressionCheck d = new SuppressionCheck(cible, "GROUPE ", GroupeV4.class, r, new int[]{0}, 16, 0);
        List<JCheckBox> coches = tous(d.getContentPane(), JCheckBox.class);
        // There is one checkbox per GroupeV4 resource, capped at the 16 asked for.
        assertEquals(Math.min(16, MainPrincipal.MIB.getNombreRessource(GroupeV4.class)), coches.size());
        assertTrue(coches.get(2).isSelected());
        coches.get(0).setSelected(true);
        coches.get(5).setSelected(true);
        // With boxes 0, 2 and 5 checked, validating stores bits 0, 2 and 5, which is 0x25, and
        // writes "1, 3, 6" into the label.
        bouton(d.getContentPane(), "VALIDER").doClick();
        assertEquals(0x25, Installation.getInstance().getParamARMTjrVrai().getPartitionLed1());
        assertEquals("1, 3, 6", cible.getText());
    }
}
