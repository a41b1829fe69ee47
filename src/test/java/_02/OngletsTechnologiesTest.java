/*
 * Checks the wired-technologies tab and the analog-output assignment menu. The first test assigns
 * an analog wired output from its popup, then removes it. It runs in two invokeAndWait blocks that
 * share state through the fields f, choisir, valeur and s. The second test builds the
 * analog-output menu on its own and checks that every value it offers carries an analog code.
 */
package _02;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static outils.Ihm.affiche;
import static outils.Ihm.bouton;
import static outils.Ihm.entree;
import static outils.Ihm.installationVide;
import static outils.Ihm.ouvert;
import static outils.Ihm.tous;

import _02._01_02_entree_sortie_filaire.AffectationSortiePan;
import _02._01_02_entree_sortie_filaire.FilaireOnglet;
import _02._01_02_entree_sortie_filaire.MenuAffectationSortie;
import _internalTool2.MenuItem;
import _uiTools.EnumTypeAffectation;
import dranonor.MainPrincipal;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractButton;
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

    private static JPopupMenu ouvre(AbstractButton b) {
        // Clicks the button and returns the popup that ouvert reports as open under it.
        b.doClick();
        return ouvert();
    }

    private JFrame f;
    private AbstractButton choisir;
    private RessourceAffectee valeur;
    private SortieFilaireAnalV4 s;

    @Test
    void sortieFilaireCommandeeParUneValeurChoisieDansLeMenu() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            installationVide();
            FilaireOnglet onglet = FilaireOnglet.getInstance();
            onglet.actualiseOnglet();
            // le menu s'ouvre sous son bouton, qui doit être à l'écran
            f = affiche(onglet);
            // Panel 1 holds the analog outputs; its combo index 2 selects SortieFilaireAnalV4 2,
            // which is read below.
            AffectationSortiePan anal = tous(onglet, AffectationSortiePan.class).get(1);
            tous(anal, JComboBox.class).get(0).setSelectedIndex(2);
            choisir = bouton(anal, "CHOISIR UNE RESSOURCE");
            valeur = ((EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, 1)).getValeur();
            s = (SortieFilaireAnalV4) MainPrincipal.MIB.getRessources(SortieFilaireAnalV4.class, 2);

            entree(ouvre(choisir).getComponents(), valeur).doClick();
            assertEquals(valeur, s.getRessourceAffecte());
            // The low 16 bits of word 0 of the output hold the value's analog-output code.
            assertEquals(valeur.getTypeAndIndiceSortieAnal(), s.getIntRessource(0) & 0xFFFF);
        });
        // une valeur qui commande déjà une sortie n'est plus proposée ; « aucune » libère la sortie
        SwingUtilities.invokeAndWait(() -> {
            JPopupMenu menu = ouvre(choisir);
            // A value that already drives this output is no longer offered.
            assertNull(entree(menu.getComponents(), valeur));
            ((MenuItem) menu.getComponent(0)).doClick();
            assertEquals(0, s.getIntRessource(0));
            f.dispose();
        });
    }

    /** une valeur choisie dans le menu des sorties analogiques a le code que la sortie range */
    @Test
    void chaqueValeurDuMenuAnalogiqueAUnCode() throws Exception {
        List<String> sansCode = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            installationVide();
            // The menu is built directly with a callback that does nothing; only its item tree is
            // inspected.
            sansCode(new MenuAffectationSortie(false, true, EnumTypeAffectation.AUCUN, r -> { }).getComponents(), sansCode);
        });
        // Comparing to an empty list makes the failure message name every item without a code.
        assertEquals(List.of(), sansCode);
    }

    private static void sansCode(Component[] c, List<String> l) {
        for (Component e : c) {
            if (e instanceof JMenu) {
                // A JMenu keeps its items in its popup, so they are reached through
                // getMenuComponents and walked recursively.
                sansCode(((JMenu) e).getMenuComponents(), l);
            } else if (e instanceof MenuItem && ((MenuItem) e).getRessource() != null
                    && ((MenuItem) e).getRessource().getTypeAndIndiceSortieAnal() == -1) {
                l.add(((MenuItem) e).getRessource().getText());
            }
        }
    }
}
