/*
 * Drives the connection dialog end to end against an in-process Centrale stub, reached by
 * WebSocket on a free local port or by a serial link made of two pseudo-terminals from socat. Each
 * test writes an image and an IP file to the shared temporary folder, starts the stub on them,
 * fills the Connexion dialog on the EDT and clicks its default button. It then polls the Com
 * thread published in Connexion.com until resultat is set. The main window and the global tables
 * are built once before all tests. After each test, message boxes are closed, the stub is stopped
 * and socat is killed. The tests cover refused login, acquisition then transmission on both links,
 * the frames logged during a factory transmission, the connection history in config.ini, firmware
 * update and peripheral learning.
 */
package communication;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import _installation.Installation;
import appareil.FichierIP;
import appareil.FichierParametrageVaruna4;
import dranonor.BanqueUnite;
import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import org.ini4j.Wini;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import stubs.Centrale;
import update4.Update4;

/** Échanges avec la centrale (son remplaçant) par la fenêtre de connexion. */
class ComCentraleTest {

    /**
     * Shared by every test, and image.bin and ip.bin are overwritten by each centrale(...) call.
     */
    @TempDir
    static Path dossier;

    /**
     * Set by centrale(...) and stopped after each test.
     */
    private Centrale centrale;
    /**
     * Only paireSerie sets this, so it stays null in the WebSocket tests.
     */
    private Process socat;

    @BeforeAll
    static void fenetre() throws Exception {
        // The folder of config.ini has to exist before initINI reads or writes it.
        new File(MainPrincipal.nomFichierINI).getParentFile().mkdirs();
        MainPrincipal.initINI();
        // Built on the EDT, and only when no main window exists yet in this JVM, so the globals
        // are created once.
        SwingUtilities.invokeAndWait(() -> {
            if (MainPrincipal.MAINFRAME == null) {
                MainPrincipal.MIB = new appareil.RessourcesVaruna4();
                MainPrincipal.IMAGE = new appareil.ImageVaruna4();
                MainPrincipal.BANQUE_UNITE = new BanqueUnite();
                MainPrincipal.FICHIER_EXPLOITATION = new _10.exploitationCom.ExploitationStruct();
                MainPrincipal.MAINFRAME = FenetrePrincipale.getInstance();
            }
        });
    }

    @AfterEach
    void arrete() throws Exception {
        // Any leftover message box is closed before the stub and the serial pair go away.
        fermePopups();
        if (centrale != null) {
            centrale.arrete();
        }
        if (socat != null) {
            socat.destroy();
            // Waits for socat to end so its links are removed before the next test makes new ones.
            socat.waitFor();
        }
    }

    /** centrale lancée avec une image nommée et un fichier IP, lus de fichiers */
    private Centrale centrale(String... options) throws Exception {
        // The image is named "Salon", the name allerRetour expects after acquisition.
        FichierParametrageVaruna4 image = new FichierParametrageVaruna4();
        image.setNom_systeme("Salon");
        Path fImage = Files.write(dossier.resolve("image.bin"), image.tobyteTab());
        Path fIP = Files.write(dossier.resolve("ip.bin"), new FichierIP().tobyteTab());
        // The four file options come first, then the caller's. For example, ("--mdp", "4321")
        // gives six arguments.
        String[] args = new String[options.length + 4];
        System.arraycopy(new String[]{"--image", fImage.toString(), "--ip", fIP.toString()}, 0, args, 0, 4);
        System.arraycopy(options, 0, args, 4, options.length);
        centrale = new Centrale(args);
        return centrale;
    }

    /** remplit la fenêtre de connexion du mode, clique sur Connexion et attend la fin */
    private static EnumerationCodeErreur connexion(EnumModeCom mode, Consumer<Connexion> remplit) throws Exception {
        // Cleared so that the value read after the click is the Com that this click started, not
        // an earlier one.
        Connexion.com = null;
        SwingUtilities.invokeAndWait(() -> {
            Connexion d = Connexion.getinstance(mode);
            remplit.accept(d);
            // The click runs on the EDT, while the exchange itself goes on in the Com thread.
            d.getRootPane().getDefaultButton().doClick();
        });
        Com com = Connexion.com;
        long limite = System.currentTimeMillis() + 60000;
        // Polls every 20 ms for at most 60 s. If time runs out, the null result is returned and
        // fails the caller's assertion.
        while (com.resultat == null && System.currentTimeMillis() < limite) {
            Thread.sleep(20);
        }
        // The thread is joined so it has finished before the next connection starts.
        com.join(5000);
        fermePopups();
        return com.resultat;
    }

    private static Consumer<Connexion> ip(String adresse, String login, String mdp) {
        return d -> {
            // Selects the IP link instead of the serial one before the IP fields are filled.
            d.setcliqueSerie(false);
            d.url.setText(adresse);
            d.loginIP.setText(login);
            d.jPasswordIP1.setText(mdp);
        };
    }

    private static void fermePopups() throws Exception {
        // The first empty task flushes events already queued, so the dialogs they open exist
        // before the scan.
        SwingUtilities.invokeAndWait(() -> { });
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                // Only option-pane dialogs such as messages and questions are disposed, so
                // Connexion and other dialogs stay open.
                if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
                        && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                    w.dispose();
                }
            }
        });
    }

    /** acquisition, l'image reçue est celle de la centrale ; modifiée, elle lui est transmise */
    private void allerRetour(Consumer<Connexion> liaison) throws Exception {
        assertEquals(EnumerationCodeErreur.OK, connexion(EnumModeCom.ACQUISITION, liaison));
        assertEquals("Salon", Installation.getInstance().getParamARM().getNom_systeme());
        // The whole byte image is compared, not just the name.
        assertArrayEquals(centrale.getImage(), Installation.getInstance().getParamARM().tobyteTab());
        assertTrue(MainPrincipal.MAINFRAME.transmissionOK);

        // The name is changed so that the transmitted image differs from the stub's current one.
        Installation.getInstance().getParamARM().setNom_systeme("Cuisine");
        assertEquals(EnumerationCodeErreur.OK, connexion(EnumModeCom.TRANSMISSION, liaison));
        assertArrayEquals(Installation.getInstance().getParamARM().tobyteTab(), centrale.getImage());
        // The stub also writes what it received back to image.bin.
        assertArrayEquals(centrale.getImage(), Files.readAllBytes(dossier.resolve("image.bin")));
    }

    @Test
    void identificationRefuseeSurMauvaisMotDePasseAccepteeSurLeBon() throws Exception {
        // Port 0 lets the system pick a free port, and demarreWebSocket returns the port actually
        // used.
        int port = centrale("--login", "installateur", "--mdp", "secret").demarreWebSocket(0);
        String adresse = "127.0.0.1:" + port;
        // The activation code sent in UPGRADE mode.
        Connexion.getinstance().codeOption.setText("OPT-42");
        // The wrong password is refused before any option code is checked.
        assertEquals(EnumerationCodeErreur.MOT_DE_PASSE_INCORRECT, connexion(EnumModeCom.UPGRADE, ip(adresse, "installateur", "faux")));
        // identifié, le code d'activation est jugé par la centrale, dont le remplaçant refuse tout code
        assertEquals(EnumerationCodeErreur.CODE_OPTION_INVALIDE, connexion(EnumModeCom.UPGRADE, ip(adresse, "installateur", "secret")));
    }

    @Test
    void acquisitionPuisTransmissionParIP() throws Exception {
        int port = centrale("--login", "admin", "--mdp", "1234").demarreWebSocket(0);
        allerRetour(ip("127.0.0.1:" + port, "admin", "1234"));
        // The IP file, and not only the image, matches what the stub holds.
        assertArrayEquals(Installation.getInstance().getParamIP().tobyteTab(), centrale.getFichierIP());
        assertTrue(Connexion.isIP());
    }

    /** paire série faite par socat, la centrale lancée avec les options sur une extrémité ; l'autre est rendue */
    private String paireSerie(String... options) throws Exception {
        // Without socat the test is skipped instead of failing.
        assumeTrue(new File("/usr/bin/socat").canExecute() || new File("/bin/socat").canExecute(), "socat absent");
        // noms propres à ce lancement : RXTX verrouille un port par son nom dans /var/lock
        long pid = ProcessHandle.current().pid();
        // a is the end the program opens and b is the stub's end.
        String a = dossier.resolve("ttyCfg" + pid).toString();
        String b = dossier.resolve("ttyCtr" + pid).toString();
        // raw and echo=0 pass the bytes through unchanged, and link= creates symbolic links at a
        // and b.
        socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + a, "pty,raw,echo=0,link=" + b).start();
        long limite = System.currentTimeMillis() + 5000;
        // Waits up to 5 s for both links to appear before the stub opens b.
        while (!(new File(a).exists() && new File(b).exists()) && System.currentTimeMillis() < limite) {
            Thread.sleep(20);
        }
        centrale(options).demarreSerie(b);
        return a;
    }

    @Test
    void acquisitionPuisTransmissionParLiaisonSerie() throws Exception {
        String a = paireSerie("--mdp", "4321");
        allerRetour(d -> {
            d.setcliqueSerie(true);
            d.portSerieC.setSelectedItem(a);
            d.pass.setText("4321");
        });
        assertFalse(Connexion.isIP());
        // Puts the shared dialog back in IP mode.
        SwingUtilities.invokeAndWait(() -> Connexion.getinstance().setcliqueSerie(false));
    }

    @Test
    void transmissionUsineV4MontreChaqueTrameUneFoisDansLaFenetreDeDebogage() throws Exception {
        // le mot de passe d'usine vient du réglage usine.mdp
        System.setProperty("usine.mdp", "7531");
        // The stub is given the same password as usine.mdp.
        String a = paireSerie("--mdp", "7531");
        SwingUtilities.invokeAndWait(() -> {
            // The debug window is shown so the frames are written into it.
            MainPrincipal.MAINFRAME.coDebug.setVisible(true);
            Usine u = Usine.getinstance();
            // The mode is set before the fields are filled and the button is clicked.
            u.init(EnumModeCom.TRANSMISSION);
            u.portSerieC.setSelectedItem(a);
            u.numSerie.setText("4242");
            u.revision.setText("3");
            u.boutonTransmettre.doClick();
        });
        // Reads the Com that the click on the Usine window started.
        Com com = Connexion.com;
        attend(() -> com.resultat != null);
        assertEquals(EnumerationCodeErreur.OK, com.resultat);
        // Flushes pending log updates before the text is read.
        SwingUtilities.invokeAndWait(() -> { });
        List<String> lignes = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            // The text of the first text area, one logged frame per line.
            lignes.addAll(List.of(outils.Ihm.tous(MainPrincipal.MAINFRAME.coDebug.getContentPane(), JTextArea.class).get(0).getText().split("\n")));
            MainPrincipal.MAINFRAME.coDebug.setVisible(false);
        });
        // identification, 134 pages et la page d'identification : chacune envoyée et acquittée une fois
        assertEquals(136, lignes.stream().filter(l -> l.startsWith("> 80")).count());
        // Counting sent and received lines separately shows that no frame was repeated.
        assertEquals(136, lignes.stream().filter(l -> l.startsWith("< 40")).count());
        assertTrue(lignes.stream().anyMatch(l -> l.startsWith("> 80 00 08 08 00 00 86")));
    }

    @Test
    void historiqueDansConfigIniPlusRecenteEnTeteUneFoisParAdresse() throws Exception {
        int port = centrale("--login", "admin", "--mdp", "1234").demarreWebSocket(0);
        String a = "127.0.0.1:" + port;
        String b = "localhost:" + port;
        // The order a, b, a makes a the most recent entry again without adding a duplicate of it.
        for (String adresse : new String[]{a, b, a}) {
            assertEquals(EnumerationCodeErreur.OK, connexion(EnumModeCom.ACQUISITION, ip(adresse, "admin", "1234")));
        }
        Wini ini = new Wini(new File(MainPrincipal.nomFichierINI));
        assertEquals(a, ini.get("Historique", "Centrale 0"));
        // The system name of the image is stored next to its address.
        assertEquals("Salon", ini.get("Historique", "Nom 0"));
        assertEquals(b, ini.get("Historique", "Centrale 1"));
        // Entries 2 to 5 hold neither address, so each one appears only once.
        for (int i = 2; i < 6; i++) {
            assertFalse(a.equals(ini.get("Historique", "Centrale " + i)) || b.equals(ini.get("Historique", "Centrale " + i)));
        }
    }

    @Test
    void miseAJourEnvoieLeFirmwarePageParPage() throws Exception {
        int port = centrale("--login", "admin", "--mdp", "1234").demarreWebSocket(0);
        // The number of pages in the built-in firmware.
        int nbPages = Update4.depuisRessource(FenetrePrincipale.CHEMIN_firmware_V4, Update4.CIBLE_CENTRALE).getNbPages();
        // andThen chooses the default firmware after the IP fields are filled and before the
        // click.
        assertEquals(EnumerationCodeErreur.OK, connexion(EnumModeCom.MISE_A_JOUR, ip("127.0.0.1:" + port, "admin", "1234").andThen(Connexion::cliqueFirmwareDefaut)));
        assertEquals(3, nbPages);
        // The stub confirmed every page.
        assertEquals(nbPages, centrale.getPagesFirmwareValidees());
    }

    @Test
    void apprentissageRapporteLesPeripheriquesEtLesMemoriseALaDeconnexion() throws Exception {
        // The stub is given two peripherals to report.
        int port = centrale("--login", "admin", "--mdp", "1234", "--peripheriques", "5:00A1B2C3,0:12345678").demarreWebSocket(0);
        // connexion() is not used here, because the session has to stay open while learning goes
        // on.
        Connexion.com = null;
        SwingUtilities.invokeAndWait(() -> {
            Connexion d = Connexion.getinstance(EnumModeCom.APPRENTISSAGE);
            ip("127.0.0.1:" + port, "admin", "1234").accept(d);
            d.getRootPane().getDefaultButton().doClick();
        });
        Com apprentissage = Connexion.com;
        // Com.peripheriquesAppris is static and fills as the stub reports.
        attend(() -> Com.peripheriquesAppris.size() == 2);
        attend(() -> MainPrincipal.MAINFRAME.apprentissageBOUCLE && MainPrincipal.MAINFRAME.apprentissageBADGE);
        assertTrue(apprentissage.isApprentissage);

        // Déconnexion, « Oui » : fin de l'apprentissage puis mémorisation par une nouvelle connexion
        SwingUtilities.invokeLater(() -> MainPrincipal.MAINFRAME.boutonDeco());
        // Retries until a question is showing and has been answered.
        attend(() -> repond(JOptionPane.YES_OPTION));
        attend(() -> centrale.getPeripheriquesMemorises().size() == 2);
        // A different Com, the memorising connection, has replaced the learning one and finished.
        attend(() -> Connexion.com != apprentissage && Connexion.com.resultat == EnumerationCodeErreur.OK);
        assertEquals(EnumerationCodeErreur.OK, apprentissage.resultat);
        // The first memorised entry carries the value of the first peripheral.
        assertEquals(0x00A1B2C3, centrale.getPeripheriquesMemorises().get(0)[1]);
        // Flushes the EDT before the window flags are read.
        SwingUtilities.invokeAndWait(() -> { });
        assertFalse(MainPrincipal.MAINFRAME.apprentissageBOUCLE || MainPrincipal.MAINFRAME.apprentissageBADGE);
        // The learned list is emptied once the peripherals have been memorised.
        assertTrue(Com.peripheriquesAppris.isEmpty());
    }

    /**
     * Polls every 50 ms from the test thread and fails with "délai dépassé" after 20 s.
     */
    private static void attend(java.util.function.BooleanSupplier condition) throws Exception {
        long limite = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < limite, "délai dépassé");
            Thread.sleep(50);
        }
    }

    /** répond à la question affichée, s'il y en a une */
    private static boolean repond(Object reponse) {
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
                    && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                JOptionPane p = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                // The value is set later on the EDT, and true is returned at once, before the
                // dialog closes.
                SwingUtilities.invokeLater(() -> p.setValue(reponse));
                return true;
            }
        }
        return false;
    }
}
