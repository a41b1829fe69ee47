package _uiTools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import _installation.Installation;
import appareil.ImageVaruna4;
import appareil.RessourcesVaruna4;
import dranonor.MainPrincipal;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import org.junit.jupiter.api.Test;
import ressources2.GroupeV4;
import ressources2.PartitionLED;

/** Choix par cases à cocher d'un ensemble codé en bits, et son texte. */
class SuppressionCheckTest {

    @Test
    void texteDesNumerosCoches() {
        assertEquals("1, 3, 16", SuppressionCheck.getStringWithoutRessourceWithStringForRien(16, new int[]{0x8005}, 0, "Aucune"));
        // au-delà de 32 bits le numéro suivant est dans le mot suivant
        assertEquals("1, 2", SuppressionCheck.getStringWithoutRessourceWithStringForRien(4, new int[]{1 << 31, 1}, 31, "Aucune"));
        // seuls les nb premiers comptent
        assertEquals("Aucune", SuppressionCheck.getStringWithoutRessourceWithStringForRien(3, new int[]{0x8}, 0, "Aucune"));
    }

    private static void cases(Container c, List<AbstractButton> l) {
        for (Component e : c.getComponents()) {
            if (e instanceof AbstractButton) {
                l.add((AbstractButton) e);
            }
            if (e instanceof Container) {
                cases((Container) e, l);
            }
        }
    }

    @Test
    void validerEcritLesBitsDeLaRessource() {
        if (MainPrincipal.MIB == null) {
            MainPrincipal.MIB = new RessourcesVaruna4();
            MainPrincipal.IMAGE = new ImageVaruna4();
        }
        PartitionLED r = (PartitionLED) MainPrincipal.MIB.getRessources(PartitionLED.class, 0);
        Installation.getInstance().getParamARMTjrVrai().setPartitionLed1(0x4);
        JLabel cible = new JLabel();
        SuppressionCheck d = new SuppressionCheck(cible, "GROUPE ", GroupeV4.class, r, new int[]{0}, 16, 0);
        List<AbstractButton> l = new ArrayList<>();
        cases(d.getContentPane(), l);
        List<JCheckBox> coches = new ArrayList<>();
        AbstractButton valider = null;
        for (AbstractButton b : l) {
            if (b instanceof JCheckBox) {
                coches.add((JCheckBox) b);
            } else if ("VALIDER".equals(b.getText())) {
                valider = b;
            }
        }
        assertEquals(Math.min(16, MainPrincipal.MIB.getNombreRessource(GroupeV4.class)), coches.size());
        assertTrue(coches.get(2).isSelected());
        coches.get(0).setSelected(true);
        coches.get(5).setSelected(true);
        valider.doClick();
        assertEquals(0x25, Installation.getInstance().getParamARMTjrVrai().getPartitionLed1());
        assertEquals("1, 3, 6", cible.getText());
    }
}
