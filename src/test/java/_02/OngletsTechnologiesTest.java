package _02;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import _02._01_02_entree_sortie_filaire.AffectationSortiePan;
import _02._01_02_entree_sortie_filaire.FilaireOnglet;
import _installation.Installation;
import _internalTool2.MenuItem;
import appareil.FichierParametrageVaruna4;
import appareil.ImageVaruna4;
import appareil.RessourcesVaruna4;
import dranonor.MainPrincipal;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import ressources2.EntreeTechniqueV4;
import ressources2.RessourceAffectee;
import ressources2.SortieFilaireAnalV4;

/** Onglet des technologies filaires : une sortie affectée par son menu. */
class OngletsTechnologiesTest {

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

    /** l'entrée du menu ouvert qui porte r, null s'il ne la propose pas */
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

    private static JPopupMenu ouvre(JButton b) {
        b.doClick();
        return ouvert();
    }

    private JFrame f;
    private JButton choisir;
    private RessourceAffectee valeur;
    private SortieFilaireAnalV4 s;

    @Test
    void sortieFilaireCommandeeParUneValeurChoisieDansLeMenu() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            Installation.getInstance().setParamARM(new FichierParametrageVaruna4());
            MainPrincipal.MIB = new RessourcesVaruna4();
            MainPrincipal.IMAGE = new ImageVaruna4();
            FilaireOnglet onglet = FilaireOnglet.getInstance();
            onglet.actualiseOnglet();
            // le menu s'ouvre sous son bouton, qui doit être à l'écran
            f = new JFrame();
            f.add(onglet);
            f.pack();
            f.setVisible(true);
            AffectationSortiePan anal = tous(onglet, AffectationSortiePan.class, new ArrayList<>()).get(1);
            tous(anal, JComboBox.class, new ArrayList<>()).get(0).setSelectedIndex(2);
            choisir = tous(anal, JButton.class, new ArrayList<>()).stream().filter(b -> "CHOISIR UNE RESSOURCE".equals(b.getText())).findFirst().get();
            valeur = ((EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, 1)).getValeur();
            s = (SortieFilaireAnalV4) MainPrincipal.MIB.getRessources(SortieFilaireAnalV4.class, 2);

            entree(ouvre(choisir).getComponents(), valeur).doClick();
            assertEquals(valeur, s.getRessourceAffecte());
            assertEquals(valeur.getTypeAndIndiceSortieAnal(), s.getIntRessource(0) & 0xFFFF);
        });
        // une valeur qui commande déjà une sortie n'est plus proposée ; « aucune » libère la sortie
        SwingUtilities.invokeAndWait(() -> {
            JPopupMenu menu = ouvre(choisir);
            assertNull(entree(menu.getComponents(), valeur));
            ((MenuItem) menu.getComponent(0)).doClick();
            assertEquals(0, s.getIntRessource(0));
            f.dispose();
        });
    }
}
