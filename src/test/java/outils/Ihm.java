package outils;

import static org.junit.jupiter.api.Assertions.assertTrue;

import _10.exploitationCom.ExploitationStruct;
import _installation.Installation;
import _internalTool2.MenuItem;
import appareil.FichierParametrageVaruna4;
import appareil.ImageVaruna4;
import appareil.RessourcesVaruna4;
import communication.Connexion;
import communication.EnumModeCom;
import dranonor.BanqueUnite;
import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import ressources2.RessourceAffectee;

/** Ce que les tests des fenêtres partagent : préparation du programme, recherche de composants, attentes. */
public final class Ihm {

    private Ihm() {
    }

    /** comme MainPrincipal.main : ressources, images et unités de la centrale, si rien ne les a encore données */
    public static void ressources() {
        if (MainPrincipal.MIB == null) {
            MainPrincipal.MIB = new RessourcesVaruna4();
            MainPrincipal.IMAGE = new ImageVaruna4();
        }
        if (MainPrincipal.BANQUE_UNITE == null) {
            MainPrincipal.BANQUE_UNITE = new BanqueUnite();
        }
    }

    /** une image de la centrale vierge et des ressources qui la lisent */
    public static FichierParametrageVaruna4 installationVide() {
        FichierParametrageVaruna4 p = new FichierParametrageVaruna4();
        Installation.getInstance().setParamARM(p);
        MainPrincipal.MIB = new RessourcesVaruna4();
        MainPrincipal.IMAGE = new ImageVaruna4();
        return p;
    }

    /** config.ini lu puis la fenêtre principale construite, comme au démarrage */
    public static void fenetrePrincipale() throws Exception {
        new File(MainPrincipal.nomFichierINI).getParentFile().mkdirs();
        MainPrincipal.initINI();
        SwingUtilities.invokeAndWait(() -> {
            if (MainPrincipal.MAINFRAME == null) {
                MainPrincipal.MIB = new RessourcesVaruna4();
                MainPrincipal.IMAGE = new ImageVaruna4();
                MainPrincipal.BANQUE_UNITE = new BanqueUnite();
                MainPrincipal.FICHIER_EXPLOITATION = new ExploitationStruct();
                MainPrincipal.MAINFRAME = FenetrePrincipale.getInstance();
            }
        });
    }

    /** connexion par IP dans le mode, par la fenêtre de connexion ; n'attend pas la fin */
    public static void connexionIP(EnumModeCom mode, String adresse, String login, String mdp) throws Exception {
        Connexion.com = null;
        SwingUtilities.invokeAndWait(() -> {
            Connexion d = Connexion.getinstance(mode);
            d.setcliqueSerie(false);
            d.url.setText(adresse);
            d.loginIP.setText(login);
            d.jPasswordIP1.setText(mdp);
            d.getRootPane().getDefaultButton().doClick();
        });
    }

    /** les composants du type contenus dans c, à toute profondeur, dans l'ordre */
    public static <T> List<T> tous(Container c, Class<T> type) {
        List<T> l = new ArrayList<>();
        for (Component e : c.getComponents()) {
            if (type.isInstance(e)) {
                l.add(type.cast(e));
            }
            if (e instanceof Container) {
                l.addAll(tous((Container) e, type));
            }
        }
        return l;
    }

    public static AbstractButton bouton(Container c, String texte) {
        for (AbstractButton b : tous(c, AbstractButton.class)) {
            if (texte.equals(b.getText())) {
                return b;
            }
        }
        throw new AssertionError(texte);
    }

    /** l'entrée du menu ouvert qui porte r, null s'il ne la propose pas */
    public static MenuItem entree(Component[] c, RessourceAffectee r) {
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
    public static JPopupMenu ouvert() {
        for (Window w : Window.getWindows()) {
            for (JPopupMenu m : tous(w, JPopupMenu.class)) {
                if (m.isVisible()) {
                    return m;
                }
            }
        }
        throw new AssertionError("aucun menu ouvert");
    }

    /** l'onglet à l'écran dans une fenêtre : un menu s'ouvre sous son bouton */
    public static JFrame affiche(Component onglet) {
        JFrame f = new JFrame();
        f.add(onglet);
        f.pack();
        f.setVisible(true);
        return f;
    }

    public static void attend(BooleanSupplier condition) throws Exception {
        long limite = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < limite, "délai dépassé");
            Thread.sleep(50);
        }
    }

    /** ce que le fil Swing avait à faire est fait */
    public static void attendEDT() throws Exception {
        for (int i = 0; i < 3; i++) {
            SwingUtilities.invokeAndWait(() -> { });
        }
    }

    /** aucun dialogue ne reste ouvert */
    public static void fermeDialogues() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    w.dispose();
                }
            }
        });
    }
}
