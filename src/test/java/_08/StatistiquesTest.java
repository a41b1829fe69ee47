package _08;

import static org.junit.jupiter.api.Assertions.assertEquals;

import _08.stats.StatOnglet;
import _installation.Installation;
import _internalTool2.MenuItem;
import appareil.FichierIP;
import appareil.FichierParametrageVaruna4;
import appareil.ImageVaruna4;
import appareil.RessourcesVaruna4;
import dranonor.MainPrincipal;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import ressources2.RessourceAffectee;
import ressources2.SondeExterieurV4;

/** Onglet des statistiques : une ressource créée puis supprimée, gardée dans le fichier IP. */
class StatistiquesTest {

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

    private static MenuItem entree(Component[] c, RessourceAffectee r) {
        for (Component e : c) {
            if (e instanceof MenuItem && r.equals(((MenuItem) e).getRessource())) {
                return (MenuItem) e;
            }
            if (e instanceof JMenu) {
                MenuItem m = entree(((JMenu) e).getMenuComponents(), r);
                if (m != null) {
                    return m;
                }
            }
        }
        return null;
    }

    /** le menu ouvert par un bouton : dans une fenêtre de l'application, visible */
    private static JPopupMenu ouvert() {
        for (Window w : Window.getWindows()) {
            for (JPopupMenu m : tous(w, JPopupMenu.class, new ArrayList<>())) {
                if (m.isVisible()) {
                    return m;
                }
            }
        }
        throw new AssertionError("aucun menu ouvert");
    }

    private static JButton bouton(Container c, String texte) {
        for (JButton b : tous(c, JButton.class, new ArrayList<>())) {
            if (texte.equals(b.getText())) {
                return b;
            }
        }
        throw new AssertionError(texte);
    }

    @Test
    void statistiqueCreeeSurLaSondeExterieurePuisSupprimee() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            Installation.getInstance().setParamARM(new FichierParametrageVaruna4());
            Installation.getInstance().setParamIP(new FichierIP());
            MainPrincipal.MIB = new RessourcesVaruna4();
            MainPrincipal.IMAGE = new ImageVaruna4();
            StatOnglet onglet = StatOnglet.getInstance();
            onglet.actualiseOnglet();
            // le menu s'ouvre sous son bouton, qui doit être à l'écran
            JFrame f = new JFrame();
            f.add(onglet);
            f.pack();
            f.setVisible(true);
            JList<?> liste = tous(onglet, JList.class, new ArrayList<>()).get(0);
            RessourceAffectee sonde = (RessourceAffectee) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0);

            bouton(onglet, "CRÉER").doClick();
            JPopupMenu menu = ouvert();
            entree(menu.getComponents(), sonde).doClick();
            menu.setVisible(false);
            int[] stats = Installation.getInstance().getParamIP().statAssocieeAressource;
            // valeur analogique de la sonde : type 21, indice 0
            assertEquals(21 << 10, stats[0]);
            assertEquals(1, liste.getModel().getSize());
            assertEquals(0, liste.getSelectedIndex());

            bouton(onglet, "SUPPRIMER").doClick();
            assertEquals(0, stats[0]);
            assertEquals(0, liste.getModel().getSize());
            f.dispose();
        });
    }
}
