/*
 * Starts the whole program once with an empty config.ini and runs ordered tests on the one window
 * it opens. The tests cover group titles and the ini written by default, back and next through
 * visited tabs, language and system type kept for a second launch in a child JVM, the quit
 * confirmation, a help popup, the system name and its reset, and changing the user. The tests
 * share that window, so @Order fixes their sequence, and tests that change settings undo them in
 * finally blocks. The default locale and time zone are saved before startup and restored after all
 * tests. The helpers walk the component tree depth first, going into a JMenu through its popup
 * items.
 */
package dranonor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static outils.Ihm.attendEDT;

import _01._01_02_ressource_logique.NomBasique;
import _aide.EnumerationAide;
import _installation.Installation;
import appareil.FichierIP;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import oem.OEM;
import org.ini4j.Wini;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import ressources2.UtilisateurV4;

/** Démarrage du programme, navigation dans les onglets et préférences du config.ini. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DemarrageTest {

    /**
     * Saved before startup and restored in remet.
     */
    private static Locale locale;
    private static TimeZone zone;
    /**
     * The main window that every test uses.
     */
    private static FenetrePrincipale f;

    @BeforeAll
    static void demarre() throws Exception {
        locale = Locale.getDefault();
        zone = TimeZone.getDefault();
        File ini = new File(MainPrincipal.nomFichierINI);
        // Deleting the file makes startup write the default values that the first test checks.
        ini.delete();
        MainPrincipal.main(new String[0]);
        // Waits for the EDT to finish the startup work.
        attendEDT();
        f = MainPrincipal.MAINFRAME;
    }

    @AfterAll
    static void remet() {
        Locale.setDefault(locale);
        TimeZone.setDefault(zone);
    }

    /** clic sur une entrée de menu ; le message qu'elle ouvre éventuellement est refermé */
    private static void clic(AbstractButton b) throws Exception {
        // invokeLater keeps the test thread free if the click opens a modal dialog.
        SwingUtilities.invokeLater(b::doClick);
        boolean ferme = false;
        // Checks up to five times, 100 ms apart, and stops after the first pass that finds a
        // dialog. If none opens, it returns after about half a second.
        for (int i = 0; i < 5 && !ferme; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    // Every dialog showing in that pass is disposed on the EDT.
                    SwingUtilities.invokeLater(w::dispose);
                    ferme = true;
                }
            }
        }
        attendEDT();
    }

    /** le dialogue qu'ouvre l'action, une fois affiché */
    private static JDialog dialogue(Runnable action) throws Exception {
        // Polls every 100 ms, up to 50 times (about 5 s), returns the first dialog showing and
        // fails with AssertionError if none appears.
        SwingUtilities.invokeLater(action);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    return (JDialog) w;
                }
            }
        }
        throw new AssertionError("aucun dialogue");
    }

    /**
     * Depth-first search for the first button whose text is exactly texte, or null if there is
     * none.
     */
    private static AbstractButton entree(Container c, String texte) {
        // A JMenu keeps its items in its popup, so getComponents would miss them.
        Component[] enfants = c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents();
        for (Component e : enfants) {
            if (e instanceof AbstractButton && texte.equals(((AbstractButton) e).getText())) {
                return (AbstractButton) e;
            }
            if (e instanceof Container) {
                AbstractButton b = entree((Container) e, texte);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /**
     * Collects in depth-first order and also goes inside the matches themselves. Tests depend on
     * this order when they take get(0).
     */
    private static <T> List<T> tous(Container c, Class<T> type, List<T> l) {
        for (Component e : c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents()) {
            if (type.isInstance(e)) {
                l.add(type.cast(e));
            }
            if (e instanceof Container) {
                tous((Container) e, type, l);
            }
        }
        return l;
    }

    /**
     * Does not go into menu popups, unlike the two helpers above.
     */
    private static JComboBox<?> premiereListe(Container c) {
        for (Component e : c.getComponents()) {
            if (e instanceof JComboBox) {
                return (JComboBox<?>) e;
            }
            if (e instanceof Container) {
                JComboBox<?> l = premiereListe((Container) e);
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    private static Wini ini() throws Exception {
        // The file is read again on each call, so the asserts see the program's latest write.
        return new Wini(new File(MainPrincipal.nomFichierINI));
    }

    @Test
    @Order(1)
    void fenetreOuverteAvecSesGroupesEtConfigIniParDefaut() throws Exception {
        assertTrue(f.isShowing());
        // The title starts with the program name and the system name of the current image.
        assertTrue(f.getTitle().startsWith(MainPrincipal.NOM_LOGICIEL + " - " + Installation.getInstance().getParamARM().getNom_systeme() + " - "));
        JTabbedPane groupes = f.getOngletGlobal();
        // The 12 groups carry the titles of tab codes 100, 200 and so on up to 1200.
        assertEquals(12, groupes.getTabCount());
        for (int i = 0; i < 12; i++) {
            assertEquals(MainPrincipal.MIB.getNomOnglet((i + 1) * 100), groupes.getTitleAt(i));
            assertFalse(groupes.getTitleAt(i).startsWith("onglet"));
        }
        // premier onglet affiché et relu : le sélecteur des utilisateurs les liste tous
        assertEquals(0, groupes.getSelectedIndex());
        assertTrue(NomBasique.getInstance().isShowing());
        assertEquals(MainPrincipal.MIB.getNombreRessource(UtilisateurV4.class), premiereListe(NomBasique.getInstance()).getItemCount());

        Wini ini = ini();
        assertEquals(MainPrincipal.LANGUE, ini.get("Config", "Langue"));
        assertEquals("V4", ini.get("Config", "TypeSysteme"));
        assertEquals("false", ini.get("Config", "InterdireMemoExpl"));
        assertEquals("true", ini.get("Config", "verifie maj dranonor"));
        OEM.Data_Showroom s = OEM.oem_2.getData_Showroom();
        // On first start the history holds the showroom address as address:port.
        assertEquals(s.getURL() + ":" + s.getPort(), ini.get("Historique", "Centrale 0"));
    }

    @Test
    @Order(2)
    void precedentEtSuivantParcourentLesOngletsVisites() throws Exception {
        JTabbedPane general = (JTabbedPane) f.getOngletGlobal().getComponentAt(0);
        SwingUtilities.invokeAndWait(() -> {
            f.setObjetCouple(new ObjetCouple(0, 0));
            // Starting from sub-tab 0 with a history holding only that entry, so back is disabled.
            f.historique.clear(new ObjetCouple(0, 0));
        });
        attendEDT();
        assertFalse(f.precedent.isEnabled());
        // After visiting 3 and then 2, the history is 0, 3, 2, and the window is on its last
        // entry.
        SwingUtilities.invokeAndWait(() -> f.setObjetCouple(new ObjetCouple(0, 3)));
        attendEDT();
        SwingUtilities.invokeAndWait(() -> f.setObjetCouple(new ObjetCouple(0, 2)));
        attendEDT();
        assertTrue(f.precedent.isEnabled());
        assertFalse(f.suivant.isEnabled());

        // Back goes from 2 to 3, and back again from 3 to 0, the first entry.
        SwingUtilities.invokeAndWait(() -> f.historique.precedent());
        attendEDT();
        assertEquals(3, general.getSelectedIndex());
        SwingUtilities.invokeAndWait(() -> f.historique.precedent());
        attendEDT();
        assertEquals(0, general.getSelectedIndex());
        assertFalse(f.precedent.isEnabled());
        // Next returns to 3, and next stays enabled because 2 is still ahead.
        SwingUtilities.invokeAndWait(() -> f.historique.suivant());
        attendEDT();
        assertEquals(3, general.getSelectedIndex());
        assertTrue(f.suivant.isEnabled());

        // un nouvel onglet visité après un retour efface les suivants
        SwingUtilities.invokeAndWait(() -> f.setObjetCouple(new ObjetCouple(0, 1)));
        // Visiting 1 from 3 drops 2, so the history becomes 0, 3, 1.
        attendEDT();
        assertFalse(f.suivant.isEnabled());
        SwingUtilities.invokeAndWait(() -> f.historique.precedent());
        attendEDT();
        // Back from 1 goes to 3.
        assertEquals(3, general.getSelectedIndex());
    }

    @Test
    @Order(3)
    void langueEtTypeDeCentraleGardesPourLeDemarrageSuivant() throws Exception {
        // Menu label of the V4 DIN+ product.
        String produit = OEM.oem_2.getNomProduitV4DIN() + " option +";
        // This toggle is clicked once in try and once more in finally, which puts it back.
        AbstractButton memo = entree(f.getJMenuBar(), ResourceBundle.getBundle("dranonor/traduction").getString("memoriserExploitation"));
        try {
            // The language choice is written to the ini at once.
            clic(entree(f.getJMenuBar(), "English"));
            assertEquals("EN", ini().get("Config", "Langue"));
            clic(memo);
            assertEquals("true", ini().get("Config", "InterdireMemoExpl"));
            clic(entree(f.getJMenuBar(), produit));
            assertEquals("V4DIN+", ini().get("Config", "TypeSysteme"));
            assertEquals(_installation.DialInstallation.TYPEUC.V4DIN_Plus, Installation.getInstance().getSauv().getTypeUC());

            // démarrage suivant, dans un autre programme
            ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                    "-cp", System.getProperty("java.class.path"), "-Duser.home=" + System.getProperty("user.home"),
                    DemarrageTest.class.getName() + "$Suivant");
            // Merging stderr into stdout and reading to the end drains all the child's output, so
            // it cannot block on a full pipe. The child uses the same classpath and user.home, so
            // it reads the same config.ini.
            pb.redirectErrorStream(true);
            Process p = pb.start();
            String lu = null;
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                // Keeps the last line starting with "LU " and ignores the other output.
                for (String l; (l = r.readLine()) != null;) {
                    if (l.startsWith("LU ")) {
                        lu = l;
                    }
                }
            }
            p.waitFor();
            // Expected in order: language, default locale, system type, text of the system menu
            // and the memorisation flag.
            assertEquals("LU EN en_US V4DIN_Plus " + produit + " true", lu);
        } finally {
            // Undoes the three changes even when an assertion failed.
            clic(memo);
            clic(entree(f.getJMenuBar(), OEM.oem_2.getNomProduitV4()));
            clic(entree(f.getJMenuBar(), "Français"));
        }
        assertEquals("V4", ini().get("Config", "TypeSysteme"));
        assertEquals("false", ini().get("Config", "InterdireMemoExpl"));
    }

    @Test
    @Order(4)
    void quitterSansEnregistrerDemandeConfirmation() throws Exception {
        // Marked as not saved, so quitting has to ask first.
        Installation.getInstance().getSauv().setEstEnregistre(false);
        // Clicked through dialogue because quitting opens a modal question.
        JDialog d = dialogue(() -> entree(f.getJMenuBar(), ResourceBundle.getBundle("dranonor/traduction").getString("QUITTER")).doClick());
        JOptionPane question = (JOptionPane) d.getContentPane().getComponent(0);
        assertEquals(ResourceBundle.getBundle("dranonor/traduction").getString("VOULEZ VOUS SAUVEGARDER AVANT LA FERMETURE ?"), question.getMessage());
        // Cancel keeps the program running.
        SwingUtilities.invokeAndWait(() -> question.setValue(JOptionPane.CANCEL_OPTION));
        attendEDT();
        assertTrue(f.isShowing());
    }

    @Test
    @Order(5)
    void aideDuCadreAfficheeAuClic() throws Exception {
        // Sub-tab 2 of group 0 holds AlarmeSystemeOnglet.
        SwingUtilities.invokeAndWait(() -> f.setObjetCouple(new ObjetCouple(0, 2)));
        attendEDT();
        JLabel point = null;
        for (JLabel l : tous(_01._04_alarme_systeme.AlarmeSystemeOnglet.getInstance(), JLabel.class, new ArrayList<>())) {
            // Keeps the first "?" label in depth-first order.
            if ("?".equals(l.getText()) && point == null) {
                point = l;
            }
        }
        JLabel aide = point;
        SwingUtilities.invokeAndWait(() -> {
            for (MouseListener m : aide.getMouseListeners()) {
                // Each listener's mousePressed is called directly on the EDT, with one click at
                // (1, 1), instead of posting a real event.
                m.mousePressed(new MouseEvent(aide, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
            }
        });
        attendEDT();
        assertTrue(f.affichageAide.isShowing());
        assertEquals(EnumerationAide.AIDE_1_4_declenchemen_alarme.getTitre(), f.affichageAide.getTitle());
        SwingUtilities.invokeAndWait(() -> f.affichageAide.setVisible(false));
    }

    @Test
    @Order(6)
    void nomDuSystemeDansLeTitreEtReinitialisation() throws Exception {
        // Sub-tab 3 holds DiversOnglet, whose first text field is the system name.
        SwingUtilities.invokeAndWait(() -> f.setObjetCouple(new ObjetCouple(0, 3)));
        attendEDT();
        JTextField nom = tous(_01._03_divers.DiversOnglet.getInstance(), JTextField.class, new ArrayList<>()).get(0);
        SwingUtilities.invokeAndWait(() -> {
            nom.setText("Maison_1");
            // postActionEvent fires the field's action as Enter would, which stores the name.
            nom.postActionEvent();
        });
        assertEquals("Maison_1", Installation.getInstance().getParamARM().getNom_systeme());
        // The window title follows the new name.
        assertTrue(f.getTitle().contains(" - Maison_1 - "));

        JDialog d = dialogue(() -> entree(f.getJMenuBar(), ResourceBundle.getBundle("dranonor/traduction").getString("RÉINITIALISER (FICHIER COURANT)")).doClick());
        SwingUtilities.invokeAndWait(() -> entree(d.getContentPane(), ResourceBundle.getBundle("dranonor/traduction").getString("VALIDER")).doClick());
        attendEDT();
        // Resetting brings back the system name of a new default image.
        assertEquals(new appareil.FichierParametrageVaruna4().getNom_systeme(), Installation.getInstance().getParamARM().getNom_systeme());
        // Showing the tab again makes the field show the reset name.
        SwingUtilities.invokeAndWait(() -> f.setObjetCouple(new ObjetCouple(0, 3)));
        attendEDT();
        assertEquals(Installation.getInstance().getParamARM().getNom_systeme(), nom.getText());
    }

    @Test
    @Order(7)
    void changementDUtilisateur() throws Exception {
        ResourceBundle b = ResourceBundle.getBundle("dranonor/traduction");
        FichierIP.PROFIL_CONNEXION profil = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(2);
        JDialog d = dialogue(() -> entree(f.getJMenuBar(), b.getString("CHANGER D'UTILISATEUR")).doClick());
        List<JComboBox> listes = tous(d.getContentPane(), JComboBox.class, new ArrayList<>());
        SwingUtilities.invokeAndWait(() -> {
            // With these selections the asserts below expect user index 1 and profile 2.
            listes.get(0).setSelectedIndex(2);
            listes.get(1).setSelectedIndex(3);
            entree(d.getContentPane(), b.getString("VALIDER")).doClick();
        });
        attendEDT();
        try {
            assertEquals(1, Installation.getInstance().getIndiceUserCourant());
            assertSame(profil, Installation.getInstance().getProfiLCourant());
            // la fenêtre ne permet plus que les onglets du profil
            assertEquals(!profil.getFiltrage_dranonor().isVideGeneral(), f.getOngletGlobal().isEnabledAt(0));
            assertEquals(profil.getFiltrage_dranonor().isDiagnostique(), f.getOngletGlobal().isEnabledAt(11));
        } finally {
            // Clears the current user (-1, null) and refreshes the window so that later tests see
            // every tab.
            Installation.getInstance().setUserCourant(-1, null);
            SwingUtilities.invokeAndWait(() -> f.rafraichissement());
        }
    }

    /** programme du démarrage suivant : ce que la fenêtre a relu du config.ini */
    static class Suivant {

        /**
         * Runs in the child JVM. It starts the program, which reads config.ini, and flushes the
         * EDT. It then prints one "LU " line with the values that were read back. The system menu
         * is taken to be the last menu with an icon whose text contains "option", and "-" is
         * printed if there is none. System.exit ends the JVM, which would otherwise stay alive
         * while the window is open.
         */
        public static void main(String[] args) throws Exception {
            MainPrincipal.main(args);
            SwingUtilities.invokeAndWait(() -> { });
            JMenu systeme = null;
            for (int i = 0; i < MainPrincipal.MAINFRAME.getJMenuBar().getMenuCount(); i++) {
                JMenu m = MainPrincipal.MAINFRAME.getJMenuBar().getMenu(i);
                // getMenu gives null for a menu bar item that is not a JMenu.
                if (m != null && m.getIcon() != null && m.getText().contains("option")) {
                    systeme = m;
                }
            }
            System.out.println("LU " + MainPrincipal.LANGUE + " " + Locale.getDefault() + " "
                    + Installation.getInstance().getSauv().getTypeUC() + " " + (systeme == null ? "-" : systeme.getText())
                    + " " + MainPrincipal.interdireMemorisationExploitation);
            System.exit(0);
        }
    }
}
