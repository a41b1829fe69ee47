/*
 * Tests the update check. A local HTTP stub serves a versions file, and the system property
 * maj.url points the check at it. The test then reads the versions parsed into MainPrincipal's
 * static fields and the download entries the MAJ dialog leaves in the main window's message menu.
 * A second test checks that VersionPerso compares versions part by part.
 */
package dranonor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static outils.Ihm.ressources;

import _composants.MAJ;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import stubs.ServeurVersions;

/** Recherche des mises à jour. */
class MiseAJourTest {

    @Test
    void versionPlusRecenteServieTrouveeEtVersionEgaleNon(@TempDir Path dossier) throws Exception {
        // The INI file's parent directory must exist before the window and INI code run.
        new File(MainPrincipal.nomFichierINI).getParentFile().mkdirs();
        ressources();
        // fenêtre construite avant le réglage : sa vérification au démarrage ne trouve rien
        FenetrePrincipale f = FenetrePrincipale.getInstance();
        Path versions = dossier.resolve("versionV4.txt");
        // The first line, 1.11.3, is the application version served. The second equals
        // VERSION_CENTRALE, so the served firmware is not newer.
        Files.writeString(versions, "1.11.3\n" + MainPrincipal.VERSION_CENTRALE + "\n");
        ServeurVersions serveur = new ServeurVersions(0, versions);
        serveur.demarre();
        // The URL uses getPort(), so it follows whatever port the stub reports.
        System.setProperty("maj.url", "http://127.0.0.1:" + serveur.getPort() + "/MAJ/V4/versionV4.txt");
        try {
            f.verifMAJDranonor();
            assertEquals("1.11.3", MainPrincipal.VERSION_DRANONOR_WEB);
            // MAJ is built and disposed on the Swing thread. Building it fills message_menu: the
            // configuration download entry appears because 1.11.3 was served, and the firmware
            // entry does not because the central version is equal.
            SwingUtilities.invokeAndWait(() -> new MAJ(f, false, false).dispose());
            assertTrue(f.message_menu.isMenuComponent(f.dl_config_win));
            assertFalse(f.message_menu.isMenuComponent(f.dl_firware_centrale));
        } finally {
            System.clearProperty("maj.url");
            serveur.arrete();
            MainPrincipal.VERSION_DRANONOR_WEB = "0.0.0";
            MainPrincipal.VERSION_CENTRALE_WEB = "0.0.0";
        }
    }

    @Test
    void versionsCompareesNumeroParNumero() {
        // Parts compare as numbers, not text: 9 < 10 gives -1 even though "9" sorts after "10" as
        // a string. A missing trailing part counts as 0, so 1.11 equals 1.11.0.
        assertEquals(-1, new VersionPerso("1.11.9").compareTo(new VersionPerso("1.11.10")));
        assertEquals(1, new VersionPerso("2.0.0").compareTo(new VersionPerso("1.12.12")));
        assertEquals(0, new VersionPerso("1.11").compareTo(new VersionPerso("1.11.0")));
    }
}
