/*
 * Creates a statistic on the outdoor probe through the CRÉER popup menu and deletes it with
 * SUPPRIMER. After each step it checks the statAssocieeAressource array of FichierIP and the tab's
 * list. The whole sequence runs on the event thread, starting from a new FichierIP and an empty
 * installation.
 */
package _08;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static outils.Ihm.affiche;
import static outils.Ihm.bouton;
import static outils.Ihm.entree;
import static outils.Ihm.installationVide;
import static outils.Ihm.ouvert;
import static outils.Ihm.tous;

import _08.stats.StatOnglet;
import _installation.Installation;
import appareil.FichierIP;
import dranonor.MainPrincipal;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import ressources2.RessourceAffectee;
import ressources2.SondeExterieurV4;

/** Onglet des statistiques : une ressource créée puis supprimée, gardée dans le fichier IP. */
class StatistiquesTest {

    @Test
    void statistiqueCreeeSurLaSondeExterieurePuisSupprimee() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            Installation.getInstance().setParamIP(new FichierIP());
            installationVide();
            StatOnglet onglet = StatOnglet.getInstance();
            onglet.actualiseOnglet();
            // le menu s'ouvre sous son bouton, qui doit être à l'écran
            JFrame f = affiche(onglet);
            JList<?> liste = tous(onglet, JList.class).get(0);
            RessourceAffectee sonde = (RessourceAffectee) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0);

            bouton(onglet, "CRÉER").doClick();
            // ouvert returns the popup now open, entree finds its item for the probe, and the menu
            // is hidden after the click.
            JPopupMenu menu = ouvert();
            entree(menu.getComponents(), sonde).doClick();
            menu.setVisible(false);
            int[] stats = Installation.getInstance().getParamIP().statAssocieeAressource;
            // valeur analogique de la sonde : type 21, indice 0
            assertEquals(21 << 10, stats[0]);
            assertEquals(1, liste.getModel().getSize());
            assertEquals(0, liste.getSelectedIndex());

            bouton(onglet, "SUPPRIMER").doClick();
            // Deleting writes 0 back into slot 0, which the local stats reference sees because it
            // points at that same array.
            assertEquals(0, stats[0]);
            assertEquals(0, liste.getModel().getSize());
            f.dispose();
        });
    }
}
