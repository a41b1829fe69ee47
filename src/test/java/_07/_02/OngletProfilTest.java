/*
 * Exercises the profile tab's page editor and the IP supervision tab against the FichierIP held by
 * Installation. Objects are placed on a page grid by calling a cell's TransferHandler directly
 * with a text payload, so drops are tested without a mouse. The cell (x, y) maps to the page slot
 * y * 8 + x, and moving, resizing and clearing are checked on those slots. Other tests rename a
 * profile, remove a rights bit and log in with it through DialConnectProfil. They also set a web
 * page URL and check that supervision action variables are packed into ints and read back.
 */
package _07._02;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static outils.Ihm.attend;
import static outils.Ihm.attendEDT;
import static outils.Ihm.bouton;
import static outils.Ihm.fenetrePrincipale;
import static outils.Ihm.ressources;
import static outils.Ihm.tous;

import _07._01.genSuper.GeneralSupervision;
import _07._02_objet_web.RessourceObjetWEB;
import _installation.Installation;
import appareil.FichierIP;
import dranonor.DialConnectProfil;
import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;
import java.awt.datatransfer.StringSelection;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import ressources2.ScenarioV4;
import ressources2.ZoneV4;

/** Supervision : objets des pages de profil et variables d'action de la supervision IP. */
class OngletProfilTest {

    @BeforeAll
    static void mib() {
        // OBJET_WEB is created only when absent; the tests read resource type numbers from it.
        ressources();
        if (MainPrincipal.OBJET_WEB == null) {
            MainPrincipal.OBJET_WEB = new RessourceObjetWEB();
        }
    }

    /**
     * Feeds the text to the cell's TransferHandler as if it had been dropped; the result is
     * importData's answer, true when the drop was accepted.
     */
    private static boolean depose(ObjetP cible, String texte) {
        return cible.getTransferHandler().importData(new TransferHandler.TransferSupport(cible, new StringSelection(texte)));
    }

    @Test
    void objetDeposeDeplaceAgranditSupprime() {
        OngletProfil onglet = OngletProfil.getInstance();
        onglet.actualiseOnglet();
        Plateau p = tous(onglet, Tablette.class).get(0).p;
        FichierIP.PAGE_OBJET page = Installation.getInstance().getParamIP().getProfils_utilisateurVrai(0)
                .getNavigateur_web().getTab().getPages_tab(0).getPage_objet_tab();
        // The type number OBJET_WEB gives ZoneV4; a stored object keeps this type together with a
        // resource index.
        int zone = MainPrincipal.OBJET_WEB.getType(ZoneV4.class);

        // la zone 4 déposée sur la case (2, 1) : objet 1 * 8 + 2 de la page
        assertTrue(depose(p.getObjetBypoint2(2, 1), MyTransferHandler.getTexteObjet(zone, 3)));
        FichierIP.OBJET o = page.getObjets(10);
        assertFalse(o.isVide());
        assertEquals(zone, o.getType());
        // The dropped object keeps both the zone type and the resource index 3 taken from the
        // payload.
        assertEquals(3, o.getIndice());
        // une case occupée ne reçoit pas d'autre ressource
        assertFalse(depose(p.getObjetBypoint2(2, 1), MyTransferHandler.getTexteObjet(zone, 5)));

        // glissé de sa case sur la case (6, 3), puis agrandi vers la droite jusqu'au bord
        assertTrue(depose(p.getObjetBypoint2(6, 3), "CASE 2 1"));
        assertTrue(o.isVide());
        ObjetP ancre = p.getObjetBypoint2(6, 3);
        assertEquals(3, ancre.objet.getIndice());
        // Growing right from column 6 widens the object to 2 cells and covers column 7, slot 31,
        // which is hidden rather than emptied; column 7 is the last of 8, so a further growth to
        // the right is refused.
        ancre.UPTaille(ObjetP.DIRECTION.DROITE);
        assertEquals(2, ancre.objet.getLargeur());
        FichierIP.OBJET couverte = page.getObjets(3 * 8 + 7);
        assertFalse(couverte.isVisible());
        assertFalse(ancre.canUPTaille(ObjetP.DIRECTION.DROITE));

        // supprimé : chaque case du rectangle redevient une case libre, style compris
        couverte.setCouleur(4);
        couverte.setTransparence(255);
        // The covered slot was given a colour and a transparency just before, so the checks after
        // RAZ prove that style is reset too, to 13 and 126.
        ancre.RAZ();
        assertTrue(couverte.isVisible() && couverte.isVide());
        assertEquals(13, couverte.getCouleur());
        assertEquals(126, couverte.getTransparence());
        assertTrue(ancre.objet.isVide());
    }

    @Test
    void profilSansDiagnosticChoisiDansChangerDUtilisateur() throws Exception {
        // The main window is built first because the login dialog and the global tab pane read
        // afterwards belong to it.
        fenetrePrincipale();
        OngletProfil onglet = OngletProfil.getInstance();
        SwingUtilities.invokeAndWait(() -> {
            onglet.actualiseOnglet();
            // Profile 2 is renamed and has rights bit 63 toggled, then profile 0 is selected
            // again.
            onglet.profil.setSelectedIndex(2);
            OngletProfil.ChoixPan choix = tous(onglet, OngletProfil.ChoixPan.class).get(0);
            choix.nomProfil.setText("Gardien");
            choix.nomProfil.postActionEvent();
            // bit 63 : le groupe Diagnostic
            tous(onglet, OngletProfil.DroitsPan.class).get(0).onglets[63].doClick();
            onglet.profil.setSelectedIndex(0);
        });
        DialConnectProfil[] d = new DialConnectProfil[1];
        SwingUtilities.invokeAndWait(() -> d[0] = DialConnectProfil.getInstance());
        // setVisible is posted with invokeLater rather than awaited, so a modal dialog cannot
        // block the test thread; attend then polls until the dialog is shown.
        SwingUtilities.invokeLater(() -> d[0].setVisible(true));
        attend(d[0]::isShowing);
        SwingUtilities.invokeAndWait(() -> {
            // Index 3 of the second combo is taken to select the profile renamed Gardien above
            // (profile index 2) before VALIDER is clicked.
            tous(d[0].getContentPane(), JComboBox.class).get(1).setSelectedIndex(3);
            bouton(d[0].getContentPane(), ResourceBundle.getBundle("dranonor/traduction").getString("VALIDER")).doClick();
        });
        // attendEDT lets the events posted by the VALIDER click finish before the window state is
        // read.
        attendEDT();
        FenetrePrincipale f = FenetrePrincipale.getInstance();
        // Tab 11 of the global pane must be disabled for this profile while tab 0 stays enabled.
        assertFalse(f.getOngletGlobal().isEnabledAt(11));
        assertTrue(f.getOngletGlobal().isEnabledAt(0));
        bouton(f.getJMenuBar(), " - Gardien");
    }

    @Test
    void pageWebMontreSonAdresse() throws Exception {
        OngletProfil onglet = OngletProfil.getInstance();
        SwingUtilities.invokeAndWait(() -> {
            onglet.actualiseOnglet();
            // Page 1 is switched to the web page type before its URL is set, so the URL goes to
            // that page's webview block.
            onglet.pageTab.setSelectedIndex(1);
            OngletProfil.ChoixPan choix = tous(onglet, OngletProfil.ChoixPan.class).get(0);
            choix.typePage.setSelectedIndex(1);
            choix.url.setText("http://127.0.0.1:1/salon");
            choix.url.postActionEvent();
            // la page montre d'abord son adresse, avant de lire la page elle-même
            assertEquals("http://127.0.0.1:1/salon", tous(onglet, WebPanel.class).get(0).page.getText());
            onglet.pageTab.setSelectedIndex(0);
        });
        // After page 0 is selected again, the URL must still be in the FichierIP of profile 0,
        // page 1, so the action event has written it to the model.
        assertEquals("http://127.0.0.1:1/salon", Installation.getInstance().getParamIP().getProfils_utilisateurVrai(0)
                .getNavigateur_web().getTab().getPages_tab(1).getPage_webview_tab().getURL());
    }

    @Test
    void variableActionDeLaSupervision() {
        GeneralSupervision onglet = GeneralSupervision.getInstance();
        onglet.actualiseOnglet();
        List<JComboBox> combos = tous(onglet, JComboBox.class);
        JSpinner argument = tous(onglet, JSpinner.class).get(0);
        // première ligne : cible, ressource, action
        combos.get(0).setSelectedIndex(1);
        // Target index 1 is chosen first so that scenario 33 can be selected from the resource
        // combo's items.
        combos.get(1).setSelectedItem(MainPrincipal.MIB.getRessources(ScenarioV4.class, 33));
        combos.get(2).setSelectedIndex(1);
        argument.setValue(7);
        FichierIP.PARAM_IP_DEVICE sup = Installation.getInstance().getParamIP().getConfig_generale().getSupervisionIP();
        // cible 9 (scénario) bits 11-16, action 1 bits 7-10, plage 33 / 32 = 1 ; indice 33 % 32 = bit 1
        assertEquals(9 << 11 | 1 << 7 | 1, sup.getIntRessource(0));
        assertEquals(1 << 1, sup.getIntRessource(1));
        assertEquals(7, sup.getIntRessource(2));

        // The refresh rebuilds the widgets from the packed words, and the same scenario and action
        // index must come back.
        onglet.actualiseOnglet();
        assertEquals(MainPrincipal.MIB.getRessources(ScenarioV4.class, 33), combos.get(1).getSelectedItem());
        assertEquals(1, combos.get(2).getSelectedIndex());
    }
}
