package dranonor;

import _aide.EnumerationAide;
import _composants.OngletWithoutRessource;

import _internalTool2.Couleur;
import _internalTool2.Fonction;

import communication.AppDial;
import communication.ComIP_WebSocket;
import communication.ComSerie;
import communication.Connexion;
import communication.ConnexionUD;
import communication.EnumModeCom;
import communication.ThreadCom;
import java.awt.Cursor;
import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;

/**
 * Fenetre principale de l'application.
 */
public final class FenetrePrincipale extends JFrame {

    private JTextPane jTextPane1;
    /**
     * la page d'aide affichant des commentaires
     */
    public JDialog affichageAide;

    private JMenu menuConnexion;

    public JTabbedPane jTabbedPane2;

    public PileHistorique historique;

    /**
     * bouton deconnexion
     */
    public void boutonDeco() {
        if (Connexion.com != null && Connexion.com.isExploitation) {

            // The cancel flag is raised before the disconnect call so the connection can see that
            // the user asked for it.
            Connexion.com.actionSurboutonAnnuler = true;
            Connexion.com.deconnexionExploitation();
        } else if (Connexion.com != null && Connexion.com.isApprentissage) {
            Connexion.com.actionSurboutonAnnuler = true;
            int reponse;
            if (MainPrincipal.MAINFRAME.apprentissageEnOcean3) {
                Object[] possibleValues = {"Oui", "Non", "Déconnexion sans transmission"};
                reponse = JOptionPane.showOptionDialog(this, ResourceBundle.getBundle("dranonor/traduction").getString("VOULEZ VOUS VOUS DÉCONNECTER DU MODE APPRENTISSAGE ET MÉMORISER LES PÉRIPHÉRIQUES APPRIS ?"),
                        ResourceBundle.getBundle("dranonor/traduction").getString("ANNULATION MODE APPRENTISSAGE"),
                        JOptionPane.YES_NO_CANCEL_OPTION,
                        JOptionPane.QUESTION_MESSAGE,
                        null, //do not use a custom Icon
                        possibleValues, //the titles of buttons
                        possibleValues[0]);
            } else {

                reponse = JOptionPane.showOptionDialog(this, ResourceBundle.getBundle("dranonor/traduction").getString("VOULEZ VOUS VOUS DÉCONNECTER DU MODE APPRENTISSAGE ET MÉMORISER LES PÉRIPHÉRIQUES APPRIS ?"),
                        ResourceBundle.getBundle("dranonor/traduction").getString("ANNULATION MODE APPRENTISSAGE"),
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE,
                        null, //do not use a custom Icon
                        null, //the titles of buttons
                        null);

            }

            // Index 0 is the first button, "Oui". Closing the dialog returns -1, which changes
            // nothing.
            if (reponse == 0) {
                // When no learning flag is set, there is nothing to store, so learning is only
                // closed.
                if (!(MainPrincipal.MAINFRAME.apprentissageBADGE
                        || MainPrincipal.MAINFRAME.apprentissagetelecommandeClimax
                        || MainPrincipal.MAINFRAME.apprentissageUD
                        || MainPrincipal.MAINFRAME.apprentissageEnOcean3
                        || MainPrincipal.MAINFRAME.apprentissageTechnique
                        || MainPrincipal.MAINFRAME.apprentissageBOUCLE
                        || MainPrincipal.MAINFRAME.apprentissageClavier
                        || MainPrincipal.MAINFRAME.apprentissageSOS)) {
                    Fonction.affichePOPupInfo(ResourceBundle.getBundle("dranonor/traduction").getString("AUCUN PÉRIPHÉRIQUE À ENREGISTRER"));

                    Connexion.com.fermetureApprentissage();
                } else if (Connexion.com instanceof ComIP_WebSocket) {

                    apprentissageIP();
                } else {
                    apprentissageSerie();
                }

            } else if (reponse == 2) {
                Connexion.com.fermetureApprentissage();
                MainPrincipal.MAINFRAME.apprentissageEnOcean3 = false;
                MainPrincipal.MAINFRAME.apprentissageTechnique = false;
                MainPrincipal.MAINFRAME.apprentissageBOUCLE = false;
                MainPrincipal.MAINFRAME.apprentissageClavier = false;
                MainPrincipal.MAINFRAME.apprentissageSOS = false;
                MainPrincipal.MAINFRAME.apprentissageBADGE = false;
                MainPrincipal.MAINFRAME.apprentissageUD = false;
            }
        }
    }

    private void apprentissageIP() {
        Connexion.com.fermetureApprentissage();
        AppDial.getinstance(false, 1).setVisible(true);
        AppDial.getinstance(false, 1).revalidate();
        // The wait and reconnection run off the calling thread, so the dialog shown just before
        // stays responsive during the 5 second pause.
        Thread tt = new Thread(() -> {
            try {
                Thread.sleep(5000);
                // The new connection reuses the login, password and URL typed in the connection
                // dialog, in transmission-learning mode.
                Connexion.com = new ComIP_WebSocket(Connexion.getinstance().loginIP.getText(), new String(Connexion.getinstance().jPasswordIP1.getPassword()), Connexion.getinstance().url.getText(), EnumModeCom.TRANSMISSION_APPRENTISSAGE, null);
            } catch (InterruptedException ex) {
                Logger.getLogger(FenetrePrincipale.class.getName()).log(Level.SEVERE, null, ex);
            }
            // ThreadCom is started even when the sleep was interrupted.
            ThreadCom t = new ThreadCom(Connexion.getinstance().url.getText());
            t.start();

        }, "Com IP Appren");

        tt.start();

    }

    private void apprentissageSerie() {
        Connexion.com.fermetureApprentissage();
        AppDial.getinstance(false, 1).setVisible(true);
        AppDial.getinstance(false, 1).revalidate();
        // The serial link waits 10 seconds before reopening, with the wait cursor shown meanwhile.
        Thread t = new Thread(() -> {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            try {
                Thread.sleep(10000);
            } catch (InterruptedException ex) {
                Logger.getLogger(FenetrePrincipale.class.getName()).log(Level.SEVERE, null, ex);
            }
            Connexion.com = null;
            // The password and the selected port are taken from the connection dialog. The new
            // ComSerie is built even if the sleep was interrupted.
            Connexion.com = new ComSerie(new String(Connexion.getinstance().pass.getPassword()), Connexion.getinstance().portSerieC.getModel().getSelectedItem(), EnumModeCom.TRANSMISSION_APPRENTISSAGE, null);
            Connexion.com.start();
            setCursor(Cursor.getDefaultCursor());
        });
        t.start();

    }

    /**
     * permet de récupérer le menu de connexion
     *
     * @return le menu de connexion
     */
    public JMenu getMenuCo() {
        return menuConnexion;
    }

    /**
     * ouvre la fenetre de connexion
     */
    public void ouvertureDialConnexionUD() {
        // The UD dialog is always opened in update mode, with the default firmware selected and
        // the serial port list refreshed.
        ConnexionUD dial = ConnexionUD.getinstance(EnumModeCom.MISE_A_JOUR);
        dial.cliqueFirmwareDefaut();
        dial.actuPortSerie(false);
        dial.pack();
        dial.setVisible(true);
    }

    /**
     * ouvre la fenetre de connexion
     */
    public void ouvertureDialConnexion(EnumModeCom e) {
        Connexion dial = Connexion.getinstance(e);

        dial.setVisible(true);

        // The default firmware is selected only in update mode, after the dialog has been made
        // visible.
        if (e == EnumModeCom.MISE_A_JOUR) {
            dial.cliqueFirmwareDefaut();
        }

    }

    /**
     * permet d'afficher l'aide sur une option
     */
    public void survoleAide(EnumerationAide e) {
        test2(e);

    }

    /**
     * methode interne pour afficher l'aide sur une option
     *
     * @param e l'option dont l'aide est affichée
     */
    private void test2(EnumerationAide e) {
        Dimension d;
        int tmp = Couleur.AIDE.getRGB();
        // Dropping the alpha byte leaves only the RGB part for the HTML background, e.g.
        // 0xFFFFFFCC becomes 0x00FFFFCC, written as "ffffcc".
        tmp = (tmp & 0x00ffffff);
        String s = Integer.toHexString(tmp);

        String contenu = MessageFormat.format(ResourceBundle.getBundle("dranonor/traduction").getString("<HTML> <BODY BGCOLOR={0} >"), s);
        contenu += e.getAide();
        contenu += "</body></html>";

        jTextPane1.setText(contenu);

        // Put the caret back at the start so the pane shows the top of the help text.
        jTextPane1.setCaretPosition(0);
        // The dialog is made 80 pixels taller than the measured text, e.g. 300 of content gives
        // 380.
        d = new Dimension(500, getContentHeight(contenu)); // or any other width can be entered
        d.height += 80;

        affichageAide.setPreferredSize(d);
        affichageAide.setSize(d);
        affichageAide.setTitle(e.getTitre());

    }

    // calcule la hauteur nécessaire pour afficher le contenu sur une largeur de 500
    private int getContentHeight(final String content) {
        JTextPane dummyEditorPane = new JTextPane();
        // The width of 500 matches the help dialog width so the text wraps the same way; the
        // height of 32767 leaves wrapping unconstrained, so the preferred height is the wrapped
        // text height.
        dummyEditorPane.setSize(500, 32767);
        dummyEditorPane.setText(content);
        return dummyEditorPane.getPreferredSize().height;
    }

    /**
     * apres avoir survolé une option ouvre la page d'aide
     *
     */
    public void pressedAide() {
        getInstance().affichageAide.setLocationRelativeTo(getInstance());
        // The dialog is recentred on every call but is shown only if it is hidden.
        if (!getInstance().affichageAide.isVisible()) {
            getInstance().affichageAide.setVisible(true);
        }
    }

    private void actionOnglet(OngletWithoutRessource ong) {
        ong.actualiseOnglet();
        // The history entry is added after the tab has been refreshed.
        historique.ajoute(ong.getObjetCouple());
    }

    private void actionPetitOnglet(JPanel pan, OngletWithoutRessource ong) {
        // The wait cursor covers both adding the tab and refreshing it.
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        pan.add(ong);

        actionOnglet(ong);
        jTabbedPane2.setCursor(Cursor.getDefaultCursor());
    }
}
