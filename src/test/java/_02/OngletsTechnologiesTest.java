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
import _internalTool2.MenuItem;
import dranonor.MainPrincipal;
import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JComboBox;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import ressources2.EntreeTechniqueV4;
import ressources2.RessourceAffectee;
import ressources2.SortieFilaireAnalV4;

/** Onglet des technologies filaires : une sortie affectée par son menu. */
class OngletsTechnologiesTest {

    private static JPopupMenu ouvre(AbstractButton b) {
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
            AffectationSortiePan anal = tous(onglet, AffectationSortiePan.class).get(1);
            tous(anal, JComboBox.class).get(0).setSelectedIndex(2);
            choisir = bouton(anal, "CHOISIR UNE RESSOURCE");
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
