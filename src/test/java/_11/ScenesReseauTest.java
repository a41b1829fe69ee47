/*
 * Selects scene 3 on the network scenes tab and sets its function and complement through the radio
 * buttons and the spinner. It then checks both the SceneHestia object and word 0 of that scene in
 * the ARM parameter file. Scene 2 is checked as well, so the change is known to stay on the chosen
 * scene.
 */
package _11;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static outils.Ihm.installationVide;
import static outils.Ihm.tous;

import _11.reseau.SceneHestiaOnglet;
import _installation.Installation;
import dranonor.MainPrincipal;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import ressources2.SceneHestia;

/** Onglet des scènes réseau : fonction et complément d'asservissement de la scène choisie. */
class ScenesReseauTest {

    @Test
    void fonctionEtComplementDeLaSceneChoisie() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            installationVide();
            SceneHestiaOnglet onglet = SceneHestiaOnglet.getInstance();
            onglet.actualiseOnglet();
            // Scene 3 is selected first so the radio buttons and the spinner act on that scene.
            tous(onglet, JComboBox.class).get(0).setSelectedIndex(3);
            List<JRadioButton> fonction = tous(onglet, JRadioButton.class);
            JSpinner complement = tous(onglet, JSpinner.class).get(0);
            fonction.get(0).doClick();
            complement.setValue(5);
            SceneHestia s = (SceneHestia) MainPrincipal.MIB.getRessources(SceneHestia.class, 3);
            assertTrue(s.getFonctionET());
            // mot 0 : bit 7 fonction ET, bits 8-15 complément
            assertEquals(0x580, Installation.getInstance().getParamARM().getParam_scene(3, 0));
            assertFalse(((SceneHestia) MainPrincipal.MIB.getRessources(SceneHestia.class, 2)).getFonctionET());

            fonction.get(1).doClick();
            // The second radio button clears bit 7 and leaves the complement, so the word becomes
            // 0x500.
            assertEquals(0x500, Installation.getInstance().getParamARM().getParam_scene(3, 0));
        });
    }
}
