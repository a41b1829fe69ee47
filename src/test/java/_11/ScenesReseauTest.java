package _11;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import _11.reseau.SceneHestiaOnglet;
import _installation.Installation;
import appareil.FichierParametrageVaruna4;
import appareil.ImageVaruna4;
import appareil.RessourcesVaruna4;
import dranonor.MainPrincipal;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import ressources2.SceneHestia;

/** Onglet des scènes réseau : fonction et complément d'asservissement de la scène choisie. */
class ScenesReseauTest {

    private static <T> List<T> tous(Container c, Class<T> type, List<T> l) {
        for (Component e : c.getComponents()) {
            if (type.isInstance(e)) {
                l.add(type.cast(e));
            }
            if (e instanceof Container) {
                tous((Container) e, type, l);
            }
        }
        return l;
    }

    @Test
    void fonctionEtComplementDeLaSceneChoisie() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            Installation.getInstance().setParamARM(new FichierParametrageVaruna4());
            MainPrincipal.MIB = new RessourcesVaruna4();
            MainPrincipal.IMAGE = new ImageVaruna4();
            SceneHestiaOnglet onglet = SceneHestiaOnglet.getInstance();
            onglet.actualiseOnglet();
            tous(onglet, JComboBox.class, new ArrayList<>()).get(0).setSelectedIndex(3);
            List<JRadioButton> fonction = tous(onglet, JRadioButton.class, new ArrayList<>());
            JSpinner complement = tous(onglet, JSpinner.class, new ArrayList<>()).get(0);
            fonction.get(0).doClick();
            complement.setValue(5);
            SceneHestia s = (SceneHestia) MainPrincipal.MIB.getRessources(SceneHestia.class, 3);
            assertTrue(s.getFonctionET());
            // mot 0 : bit 7 fonction ET, bits 8-15 complément
            assertEquals(0x580, Installation.getInstance().getParamARM().getParam_scene(3, 0));
            assertFalse(((SceneHestia) MainPrincipal.MIB.getRessources(SceneHestia.class, 2)).getFonctionET());

            fonction.get(1).doClick();
            assertEquals(0x500, Installation.getInstance().getParamARM().getParam_scene(3, 0));
        });
    }
}
