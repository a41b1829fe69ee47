/*
 * Tests saving, creating, opening and e-mailing the installation file, with the main window built
 * once before all tests. Modal dialogs opened by the code under test are answered by repondre. It
 * starts a daemon thread that polls the open windows and posts an action on the event thread, so
 * it must be started before the call that opens the dialog. ARM and IP contents drawn from a fixed
 * seed make a saved installation differ from a new one. The e-mail test starts two local SMTP
 * stubs and points Fonction at them through system properties, which are cleared afterwards.
 */
package _internalTool2;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static outils.Ihm.ressources;
import static outils.Ihm.tous;

import _03._04_lecteur.GacheOnglet;
import _03._04_lecteur.SortiePan;

import _installation.Installation;
import appareil.FichierIP;
import appareil.FichierParametrageVaruna4;
import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;
import jakarta.mail.BodyPart;
import jakarta.mail.Message;
import jakarta.mail.Multipart;
import jakarta.mail.internet.MimeMessage;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;
import javax.swing.JDialog;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import oem.OEM;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import stubs.ServeurSMTP;

/** Fichier de l'installation (.hc4) : enregistrer, nouveau, ouvrir, envoi par e-mail. */
class FichierInstallationTest {

    /**
     * JUnit gives each test a fresh temporary folder for the .hc4 files it writes.
     */
    @TempDir
    Path dossier;

    @BeforeAll
    static void fenetre() throws Exception {
        // comme MainPrincipal.main avant la fenêtre
        new File(MainPrincipal.nomFichierINI).getParentFile().mkdirs();
        ressources();
        // The main window is built once on the event thread for all tests; the save test checks
        // its title.
        SwingUtilities.invokeAndWait(FenetrePrincipale::getInstance);
    }

    /** Répond, depuis un autre fil, au prochain dialogue qui contient un composant de ce type. */
    private static <T extends Component> void repondre(Class<T> type, Consumer<T> action) {
        // Polls up to 200 times at 50 ms intervals, about 10 s, then ends without acting; an
        // interrupt also ends it.
        Thread t = new Thread(() -> {
            for (int essai = 0; essai < 200; essai++) {
                for (Window w : Window.getWindows()) {
                    // Only visible JDialogs are searched, from their content pane, and the first
                    // match ends the thread.
                    T c = w instanceof JDialog && w.isShowing() ? cherche(((JDialog) w).getContentPane(), type) : null;
                    if (c != null) {
                        // The action is posted, not awaited, so it runs on the event thread while
                        // the modal dialog's own event loop is running.
                        SwingUtilities.invokeLater(() -> action.accept(c));
                        return;
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        // As a daemon, the thread does not keep the JVM alive if no dialog ever appears.
        t.setDaemon(true);
        t.start();
    }

    /**
     * Depth-first search that returns the container itself if it matches, otherwise the first
     * matching descendant, or null.
     */
    private static <T extends Component> T cherche(Container c, Class<T> type) {
        if (type.isInstance(c)) {
            return type.cast(c);
        }
        for (Component e : c.getComponents()) {
            T t = e instanceof Container ? cherche((Container) e, type) : null;
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    private static void ouvrir(File f) throws Exception {
        // The chooser answer is set up before Fonction.ouvrir runs, since ouvrir opens the chooser
        // inside invokeAndWait and waits for it.
        repondre(JFileChooser.class, choix -> {
            choix.setSelectedFile(f);
            choix.approveSelection();
        });
        SwingUtilities.invokeAndWait(Fonction::ouvrir);
    }

    private static void installationAuHasard(long graine) {
        // The same seed gives the same bytes; the IP array is sized from an empty FichierIP once
        // serialized.
        Random r = new Random(graine);
        byte[] arm = new byte[FichierParametrageVaruna4.TAILLE];
        byte[] ip = new byte[new FichierIP().tobyteTab().length];
        r.nextBytes(arm);
        r.nextBytes(ip);
        Installation.getInstance().setParamARM(new FichierParametrageVaruna4(arm));
        Installation.getInstance().setParamIP(new FichierIP(ip));
    }

    @Test
    void enregistrerNouveauOuvrirRendLaMemeInstallation() throws Exception {
        Installation inst = Installation.getInstance();
        // Seed 8 fills both files at random, so the defaults from nouveau2 differ from them, as
        // the assertFalse below checks.
        installationAuHasard(8);
        byte[] arm = inst.getParamARM().tobyteTab();
        byte[] ip = inst.getParamIP().tobyteTab();
        File f = dossier.resolve("essai.hc4").toFile();
        // With fichierCourant set, enregistre has a target without a chooser, and the window title
        // then ends with the file name.
        MainPrincipal.fichierCourant = f;
        SwingUtilities.invokeAndWait(Fonction::enregistre);
        assertTrue(inst.getSauv().isEstEnregistre());
        assertTrue(FenetrePrincipale.getInstance().getTitle().endsWith(" - essai.hc4"));

        SwingUtilities.invokeAndWait(Fonction::nouveau2);
        assertNull(MainPrincipal.fichierCourant);
        assertFalse(inst.getSauv().isEstEnregistre());
        assertFalse(Arrays.equals(arm, inst.getParamARM().tobyteTab()));

        // l'installation neuve n'est pas enregistrée : « Non », puis le fichier
        repondre(JOptionPane.class, p -> p.setValue(JOptionPane.NO_OPTION));
        ouvrir(f);
        // Reopening must restore both byte images exactly, set the current file and mark the
        // installation saved.
        assertArrayEquals(arm, inst.getParamARM().tobyteTab());
        assertArrayEquals(ip, inst.getParamIP().tobyteTab());
        assertEquals(f, MainPrincipal.fichierCourant);
        assertTrue(inst.getSauv().isEstEnregistre());
    }

    @Test
    void modificationApresOuvrirSeulementSiLaValeurChange() throws Exception {
        Installation inst = Installation.getInstance();
        SwingUtilities.invokeAndWait(Fonction::nouveau2);
        // l'onglet des lecteurs ramène le délai des badges vierge (0) à 2 s : affiché avant d'enregistrer
        GacheOnglet onglet = GacheOnglet.getInstance();
        // The tab is refreshed before saving, so the saved file already holds the adjusted delay
        // and the refresh after reopening finds nothing to change.
        SwingUtilities.invokeAndWait(onglet::actualiseOnglet);
        File f = dossier.resolve("lecteurs.hc4").toFile();
        MainPrincipal.fichierCourant = f;
        SwingUtilities.invokeAndWait(Fonction::enregistre);
        ouvrir(f);
        List<JComboBox> sortie = tous(tous(onglet, SortiePan.class).get(0), JComboBox.class);
        // la gâche d'un lecteur de sortie choisie de nouveau : même valeur réécrite
        SwingUtilities.invokeAndWait(() -> {
            onglet.actualiseOnglet();
            // Selecting the index already selected must leave the saved flag set, while index 3
            // below changes the value and clears it.
            sortie.get(1).setSelectedIndex(sortie.get(1).getSelectedIndex());
        });
        assertTrue(inst.getSauv().isEstEnregistre());
        SwingUtilities.invokeAndWait(() -> sortie.get(1).setSelectedIndex(3));
        assertFalse(inst.getSauv().isEstEnregistre());
    }

    @Test
    void fichierTronqueRefuseEtInstallationGardee() throws Exception {
        installationAuHasard(3);
        Installation.getInstance().getSauv().setEstEnregistre(true);
        byte[] arm = Installation.getInstance().getParamARM().tobyteTab();
        File f = dossier.resolve("tronque.hc4").toFile();
        // Seven bytes make a truncated file; the error dialog is acknowledged with OK.
        Files.write(f.toPath(), new byte[] {0, 0, 1, 0, 1, 2, 3});
        repondre(JOptionPane.class, p -> p.setValue(JOptionPane.OK_OPTION));
        ouvrir(f);
        // The ARM bytes must still be those from seed 3, so a refused file leaves the current
        // installation in place.
        assertArrayEquals(arm, Installation.getInstance().getParamARM().tobyteTab());
    }

    @Test
    void emailRecuAvecLeFichierJoint() throws Exception {
        OEM.Data_email compte = OEM.oem_2.getData_email();
        // The first stub expects the login of the OEM.oem_2 e-mail account with the password from
        // the smtp.mdp property, the second other credentials; port 0 lets each stub take a free
        // port, read back with getPort.
        ServeurSMTP smtp = new ServeurSMTP(0, compte.getLogin(), System.getProperty("smtp.mdp"), null);
        ServeurSMTP autreCompte = new ServeurSMTP(0, "autre", "autre", null);
        smtp.demarre();
        autreCompte.demarre();
        installationAuHasard(5);
        try {
            // smtp.hote and smtp.port point sendEmailParam at the local stub; the finally block
            // clears them and stops both stubs.
            System.setProperty("smtp.hote", "127.0.0.1");
            System.setProperty("smtp.port", "" + smtp.getPort());
            assertTrue(Fonction.sendEmailParam("client@exemple.fr", "Paramétrage", "Bonjour", "MonFichier"));
            MimeMessage m = new MimeMessage(null, new ByteArrayInputStream(smtp.getMessagesRecus().get(0)));
            assertEquals("client@exemple.fr", m.getRecipients(Message.RecipientType.TO)[0].toString());
            assertEquals("Paramétrage", m.getSubject());
            // The attachment is body part 1, and its name gets .hc4 appended to MonFichier.
            BodyPart jointe = ((Multipart) m.getContent()).getBodyPart(1);
            assertEquals("MonFichier.hc4", jointe.getFileName());
            byte[] octets = jointe.getInputStream().readAllBytes();
            // In the attached file the ARM image follows 4 leading bytes and runs for
            // FichierParametrageVaruna4.TAILLE bytes.
            assertArrayEquals(Installation.getInstance().getParamARM().tobyteTab(), Arrays.copyOfRange(octets, 4, 4 + FichierParametrageVaruna4.TAILLE));

            // identifiants refusés par le serveur
            System.setProperty("smtp.port", "" + autreCompte.getPort());
            assertFalse(Fonction.sendEmailParam("client@exemple.fr", "Paramétrage", "Bonjour", "MonFichier.hc4"));
            assertTrue(autreCompte.getMessagesRecus().isEmpty());
        } finally {
            System.clearProperty("smtp.hote");
            System.clearProperty("smtp.port");
            smtp.arrete();
            autreCompte.arrete();
        }
    }

    @Test
    void adresseEtNomDeFichierIncorrectsRefuses() {
        // By these cases an address needs an @, a dot in the domain and no space, while a file
        // name may hold a space but not / or ?.
        assertTrue(Fonction.validateMail("prenom.nom@exemple.fr"));
        assertFalse(Fonction.validateMail("prenom.nom.exemple.fr"));
        assertFalse(Fonction.validateMail("prenom@exemple"));
        assertFalse(Fonction.validateMail("pre nom@exemple.fr"));
        assertTrue(Fonction.isValidName("Mon fichier.hc4"));
        assertFalse(Fonction.isValidName("dossier/fichier.hc4"));
        assertFalse(Fonction.isValidName("fichier?.hc4"));
    }
}
