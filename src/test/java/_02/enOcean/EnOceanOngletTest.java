/*
 * Drives the EnOcean tab's create, modify and delete dialogs for inputs and outputs and checks the
 * words stored in image p. The dialogs are modal, so each click that opens one is queued with
 * lance. The test thread then polls with attend until the window shows, fills the window through
 * invokeAndWait, and waits on the latch for the click to return. Before each test,
 * installationVide installs a fresh image, MIB, IMAGE and unit bank; after it, fermeDialogues
 * hides any dialog left open. Two tests also connect in apprenticeship mode to a stub Centrale
 * over WebSocket and close that connection in finally.
 */
package _02.enOcean;

import static outils.Ihm.tous;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import _02.enOcean.entrees.EnOceanEntreeOnglet;
import _02.enOcean.equipement.ApprentissagePan;
import _02.enOcean.equipement.EquipementEnOcean;
import _02.enOcean.equipement.EquipementEnOceanRegistryANAL;
import _02.enOcean.sorties.Create_Modif_SortieANAL_EnOcean;
import _02.enOcean.utils.D2.CommandeD2_05_00_Generique;
import _02.enOcean.equipement.EquipementEnOceanRegistryTOR;
import _02.enOcean.sorties.Create_Modif_SortieTOR_EnOcean_A5_4BS;
import _02.enOcean.sorties.EnOceanSortieTOROnglet;
import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.EEPRegistry;
import _02.enOcean.utils.Rorg;

import _installation.Installation;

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
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ressources2.EntreeTechniqueV4;
import ressources2.GroupeV4;
import ressources2.RessourceAffectee;
import ressources2.SortieEnOceanAnal;
import ressources2.SortieEnOceanTOR;
import ressources2.SortieUniverselleV4;

import stubs.Centrale;

/** Onglet EnOcean : entrées et sorties tout ou rien créées, modifiées, supprimées par ses dialogues. */
class EnOceanOngletTest {

    /**
     * A fresh image per test, read directly by the assertions.
     */
    private FichierParametrageVaruna4 p;

    @BeforeEach
    void installationVide() throws Exception {
        // The image is built off the Swing thread, then installed on it together with fresh
        // globals, so no resource from an earlier test remains.
        p = new FichierParametrageVaruna4();
        SwingUtilities.invokeAndWait(() -> {
            Installation.getInstance().setParamARM(p);
            MainPrincipal.MIB = new RessourcesVaruna4();
            MainPrincipal.IMAGE = new ImageVaruna4();
            MainPrincipal.BANQUE_UNITE = new BanqueUnite();
            // The tab is refreshed last, once the new image and MIB are in place.
            EnOceanONglet.getInstance().actualiseOnglet();
        });
    }

    /** aucun dialogue ne reste ouvert pour les tests qui suivent */
    @AfterEach
    void fermeDialogues() throws Exception {
        // Running an empty task first lets events the test already queued finish before the
        // windows are scanned.
        surEDT(() -> { });
        surEDT(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    // Hiding a modal dialog makes its blocking setVisible return, which lets a
                    // click still waiting in lance end.
                    w.setVisible(false);
                }
            }
        });
    }

    private static AbstractButton bouton(Container c, String texte) {
        for (AbstractButton b : tous(c, AbstractButton.class)) {
            // Matching is by substring, so the first button in tous order whose text contains
            // texte wins.
            if (b.getText() != null && b.getText().contains(texte)) {
                return b;
            }
        }
        throw new AssertionError(texte);
    }

    /** clic sur le fil Swing, sans attendre : les dialogues qu'il ouvre sont modaux */
    private static CountDownLatch lance(Runnable clic) {
        CountDownLatch fin = new CountDownLatch(1);
        // invokeLater keeps the test thread free while the modal dialog blocks the Swing thread;
        // countDown in finally opens the latch even if the click throws.
        SwingUtilities.invokeLater(() -> {
            try {
                clic.run();
            } finally {
                fin.countDown();
            }
        });
        return fin;
    }

    private static <W extends Window> W attend(Supplier<W> fenetre) throws Exception {
        AtomicReference<W> w = new AtomicReference<>();
        // Polls up to 500 times every 20 ms, about 10 s, evaluating the supplier on the Swing
        // thread because it reads Swing state and static dialog fields.
        for (int i = 0; i < 500 && w.get() == null; i++) {
            Thread.sleep(20);
            SwingUtilities.invokeAndWait(() -> {
                W x = fenetre.get();
                if (x != null && x.isShowing()) {
                    w.set(x);
                }
            });
        }
        assertNotNull(w.get());
        return w.get();
    }

    /** dialogue affiché qui contient un composant du type (et du texte, pour un bouton) */
    private static JDialog dialogueAvec(Class<? extends Component> type, String texte) {
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing()) {
                for (Component c : tous((JDialog) w, type)) {
                    // With a null texte any component of the type matches; otherwise the component
                    // is cast to AbstractButton, so a button type must be given with a text.
                    if (texte == null || ((AbstractButton) c).getText() != null && ((AbstractButton) c).getText().contains(texte)) {
                        return (JDialog) w;
                    }
                }
            }
        }
        return null;
    }

    private static void surEDT(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    @Test
    void entreeCreeeModifieeSupprimee() throws Exception {
        EnOceanEntreeOnglet onglet = tous(EnOceanONglet.getInstance(), EnOceanEntreeOnglet.class).get(0);
        EntreeTechniqueV4 tech = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, 3);
        // The input code that word 1 of the EnOcean input must carry in its low bits.
        int codeTech = tech.getTypeAndIndiceEntreeKNX_EnOcean();

        // création : entrée technique, occupation avec luminosité A5-07-03, fonction présence
        CountDownLatch fin = lance(() -> bouton(onglet, "CRÉER").doClick());
        JDialog d = attend(() -> EnOceanEntreeOnglet.dial);
        surEDT(() -> {
            EnOceanEntreeOnglet.dial.setRessourceFromPopMenu(tech);
            // The EEP A5-07-03 is set directly on the dialog instead of through its widgets.
            EnOceanEntreeOnglet.dial.setEEP(EEPRegistry.getInstance().getEEP(new EEPIdentifier(new Rorg((byte) 0xA5), (byte) 0x07, (byte) 0x03)));
            tous(d, JComboBox.class).get(0).setSelectedItem(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.TOR_automatisme);
            tous(d, JFormattedTextField.class).get(0).setText("0180A5B3");
            bouton(d, "OK").doClick();
        });
        // The latch opens once the CRÉER click has returned, that is after the modal dialog has
        // closed.
        assertTrue(fin.await(10, TimeUnit.SECONDS));
        // Word 0 holds the EEP as 0x00A50703: rorg A5, func 07, type 03.
        assertEquals(0x00A50703, p.getParam_EnOcean_in(0, 0));
        // Word 1 packs 24 in bits 24 to 31, 1 in bits 16 to 23 and the input code below them;
        // changing the function below turns these into 8 and 10.
        assertEquals((24 << 24) | (1 << 16) | codeTech, p.getParam_EnOcean_in(0, 1));
        // Word 2 has 3 in its top four bits plus 1024; the new function below changes the top
        // value to 2.
        assertEquals((3 << 28) | 1024, p.getParam_EnOcean_in(0, 2));
        assertEquals(0x0180A5B3, p.getParam_EnOcean_in_ID(0));
        // l'unité sans unité de la présence est donnée à l'entrée technique
        assertEquals(1, tech.getBitsRessource(0, 0, 4));

        // modification : la fonction relue est bien la présence, remplacée par la luminosité
        JList<?> liste = tous(onglet, JList.class).get(0);
        // The created input appears as the list's single entry.
        assertEquals(1, liste.getModel().getSize());
        surEDT(() -> liste.setSelectedIndex(0));
        fin = lance(() -> bouton(onglet, "MODIFIER").doClick());
        JDialog m = attend(() -> EnOceanEntreeOnglet.dial);
        surEDT(() -> {
            JComboBox<?> fonction = tous(m, JComboBox.class).get(0);
            // The dialog opened by MODIFIER reads the function back from the stored words.
            assertEquals(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.TOR_automatisme, fonction.getSelectedItem());
            fonction.setSelectedItem(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.LUMINISOTE);
            bouton(m, "OK").doClick();
        });
        assertTrue(fin.await(10, TimeUnit.SECONDS));
        assertEquals((8 << 24) | (10 << 16) | codeTech, p.getParam_EnOcean_in(0, 1));
        assertEquals((2 << 28) | 1024, p.getParam_EnOcean_in(0, 2));
        assertEquals(0x0180A5B3, p.getParam_EnOcean_in_ID(0));
        // The unit in the technical input's low four bits moves from 1 to 4 with the new function.
        assertEquals(4, tech.getBitsRessource(0, 0, 4));

        surEDT(() -> {
            liste.setSelectedIndex(0);
            bouton(onglet, "SUPPRIMER").doClick();
        });
        // Deleting the entry zeroes words 0 and 1 and the module ID.
        assertEquals(0, liste.getModel().getSize());
        assertEquals(0, p.getParam_EnOcean_in(0, 0));
        assertEquals(0, p.getParam_EnOcean_in(0, 1));
        assertEquals(0, p.getParam_EnOcean_in_ID(0));
    }

    @Test
    void sortieToutOuRienCreeeModifieeSupprimee() throws Exception {
        EnOceanSortieTOROnglet onglet = tous(EnOceanONglet.getInstance(), EnOceanSortieTOROnglet.class).get(0);
        // The state of group index 1 drives the output.
        RessourceAffectee etat1 = ((GroupeV4) MainPrincipal.MIB.getRessources(GroupeV4.class, 1)).getEtatGroupe();

        // création : variateur A5-38-08 piloté par l'état du groupe 2, émis par la centrale
        CountDownLatch fin = lance(() -> bouton(onglet, "CRÉER").doClick());
        // CRÉER first opens a modal chooser with "Tout ou Rien" and "Analogique" buttons, so that
        // click is also queued with lance.
        JDialog choix = attend(() -> dialogueAvec(AbstractButton.class, "Tout ou Rien"));
        lance(() -> bouton(choix, "Tout ou Rien").doClick());
        Create_Modif_SortieTOR_EnOcean_A5_4BS d = attend(() -> EnOceanSortieTOROnglet._4BS_dial);
        surEDT(() -> {
            d.setRessourceFromPopMenu(etat1);
            // Equipment code 3 from the all-or-nothing registry is used with EEP A5-38-08.
            d.setEquipementEnOcean(EquipementEnOceanRegistryTOR.getInstance().getEquipementFromCode(3));
            bouton(d, "OK").doClick();
        });
        assertTrue(fin.await(10, TimeUnit.SECONDS));
        int code = etat1.getTypeAndIndiceSortieTOR();
        // Word 0 is the state's output code with bit 25 set; adding a return ID below also sets
        // bit 24.
        assertEquals(code | (1 << 25), p.getParam_EnOcean_out_TOR(0, 0));
        // Word 1 holds equipment code 3 in the top byte above EEP A5-38-08.
        assertEquals(0x03A53808, p.getParam_EnOcean_out_TOR(0, 1));
        assertEquals(0, p.getParam_EnOcean_out_TOR(0, 2));
        assertEquals(0x02000008, p.getParam_EnOcean_out_TOR(0, 3));
        assertEquals(0xF9040000, p.getParam_EnOcean_out_TOR(0, 6));
        assertEquals(0x02640009, p.getParam_EnOcean_out_TOR(0, 7));
        assertEquals(0xF9040000, p.getParam_EnOcean_out_TOR(0, 10));

        // modification : un retour d'état, les données sont alors envoyées avec acquittement
        JList<?> liste = tous(onglet, JList.class).get(0);
        surEDT(() -> liste.setSelectedIndex(0));
        fin = lance(() -> bouton(onglet, "MODIFIER").doClick());
        Create_Modif_SortieTOR_EnOcean_A5_4BS m = attend(() -> EnOceanSortieTOROnglet._4BS_dial);
        surEDT(() -> {
            // Field 1 is the return-state ID; "0000ABCD" is stored as 0xABCD.
            tous(m, JFormattedTextField.class).get(1).setText("0000ABCD");
            bouton(m, "OK").doClick();
        });
        assertTrue(fin.await(10, TimeUnit.SECONDS));
        assertEquals(code | (1 << 24) | (1 << 25), p.getParam_EnOcean_out_TOR(0, 0));
        assertEquals(0xABCD, p.getParam_EnOcean_out_TOR_RE(0));
        // Word 10 gains bit 25: 0xF9040000 | 0x02000000 = 0xFB040000.
        assertEquals(0xFB040000, p.getParam_EnOcean_out_TOR(0, 10));
        assertEquals(0, p.getParam_EnOcean_out_TOR(0, 2));

        // deux sorties de plus ; suppression des deux premières : la troisième descend avec son émetteur
        for (int i = 1; i <= 2; i++) {
            // Outputs 1 and 2 are filled directly on the resources, with the states of groups 2
            // and 3, base IDs 6 and 7 and emitters 1 and 2.
            SortieEnOceanTOR s = (SortieEnOceanTOR) MainPrincipal.MIB.getRessources(SortieEnOceanTOR.class, i);
            s.setEEP(EEPRegistry.getInstance().getEEP(new EEPIdentifier(new Rorg((byte) 0xA5), (byte) 0x38, (byte) 0x08)));
            s.setAffecteRessource(((GroupeV4) MainPrincipal.MIB.getRessources(GroupeV4.class, 1 + i)).getEtatGroupe());
            s.setBaseID(5 + i);
            s.setEmetteur(i);
        }
        RessourceAffectee etat3 = ((GroupeV4) MainPrincipal.MIB.getRessources(GroupeV4.class, 3)).getEtatGroupe();
        surEDT(() -> {
            // The refresh lists all three outputs before two are selected.
            EnOceanONglet.getInstance().actualiseOnglet();
            // Both selected entries are deleted in one click.
            liste.setSelectedIndices(new int[]{0, 1});
            bouton(onglet, "SUPPRIMER").doClick();
        });
        assertEquals(1, liste.getModel().getSize());
        SortieEnOceanTOR reste = (SortieEnOceanTOR) MainPrincipal.MIB.getRessources(SortieEnOceanTOR.class, 0);
        // The survivor is the old output 2, moved to index 0 with its state, emitter 2 and base ID
        // 5 + 2 = 7.
        assertEquals(etat3, reste.getRessourceAffecte());
        assertEquals(2, reste.getEmetteur());
        assertEquals(7, reste.getBaseID());
        for (int i = 1; i <= 2; i++) {
            // Slots 1 and 2 are left zeroed, including their UD words.
            assertEquals(0, p.getParam_EnOcean_out_TOR(i, 0));
            assertEquals(0, p.getParam_EnOcean_out_TOR(i, 1));
            assertEquals(0, p.getParam_enocean_out_TOR_UD(i));
        }
    }

    @Test
    void sortieAnalogiqueRefuseeQuandToutEstPris() throws Exception {
        EnOceanSortieTOROnglet onglet = tous(EnOceanONglet.getInstance(), EnOceanSortieTOROnglet.class).get(0);
        // Word 0 of every analog slot is set to 1 so that no slot is free.
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEnOceanAnal.class); i++) {
            p.setParam_enOcean_out_anal(i, 0, 1);
        }
        CountDownLatch fin = lance(() -> bouton(onglet, "CRÉER").doClick());
        JDialog choix = attend(() -> dialogueAvec(AbstractButton.class, "Tout ou Rien"));
        lance(() -> bouton(choix, "Analogique").doClick());
        // A null text accepts any dialog that contains a JOptionPane, here the error shown when
        // every slot is taken.
        JDialog erreur = attend(() -> dialogueAvec(JOptionPane.class, null));
        // Closing the error lets the chain of modal calls return.
        surEDT(erreur::dispose);
        // le dialogue refermé dans son constructeur ne se rouvre pas
        assertTrue(fin.await(10, TimeUnit.SECONDS));
        assertFalse(EnOceanSortieTOROnglet.ANAL_dial.isShowing());
    }

    @Test
    void sortieAnalogiqueGardeUnTypeDeDonneeDeSonEquipement() throws Exception {
        EnOceanSortieTOROnglet onglet = tous(EnOceanONglet.getInstance(), EnOceanSortieTOROnglet.class).get(0);
        CountDownLatch fin = lance(() -> bouton(onglet, "CRÉER").doClick());
        JDialog choix = attend(() -> dialogueAvec(AbstractButton.class, "Tout ou Rien"));
        lance(() -> bouton(choix, "Analogique").doClick());
        Create_Modif_SortieANAL_EnOcean d = attend(() -> EnOceanSortieTOROnglet.ANAL_dial);
        EquipementEnOceanRegistryANAL registre = EquipementEnOceanRegistryANAL.getInstance();
        surEDT(() -> {
            d.setRessourceFromPopMenu(((SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, 0)).getValeur());
            // variateur (pourcentage sur 0 à 255) puis volet D2-05-00 (position ou orientation)
            EquipementEnOcean variateur = registre.getEquipementANALFromCode(1, EEPRegistry.getInstance().getEEP(new EEPIdentifier(new Rorg((byte) 0xA5), (byte) 0x38, (byte) 0x08)));
            // The variateur is set first and then replaced by the volet, so the stored data type
            // must come from the volet.
            d.setEquipementEnOcean(variateur, 2, variateur.eepANAL, variateur.getCommandeForCode(2));
            EquipementEnOcean volet = registre.getEquipementANALFromCode(0, EEPRegistry.getInstance().getEEP(new EEPIdentifier(new Rorg((byte) 0xD2), (byte) 0x05, (byte) 0x00)));
            d.setEquipementEnOcean(volet, 1, volet.eepANAL, volet.getCommandeForCode(1));
            bouton(d, "OK").doClick();
        });
        assertTrue(fin.await(10, TimeUnit.SECONDS));
        // position du volet, le premier type proposé
        assertEquals(31, (p.getParam_EnOcean_out_ANAL(0, 0) >> 16) & 0x3F);
    }

    /** connexion en apprentissage à une centrale qui entend le module EnOcean 0180A5B3 */
    private static Centrale connexionApprentissage() throws Exception {
        // The INI file's directory is created before initINI.
        new File(MainPrincipal.nomFichierINI).getParentFile().mkdirs();
        MainPrincipal.initINI();
        SwingUtilities.invokeAndWait(() -> {
            // The main frame is created once and reused by later tests; FICHIER_EXPLOITATION is
            // set before it.
            if (MainPrincipal.MAINFRAME == null) {
                MainPrincipal.FICHIER_EXPLOITATION = new _10.exploitationCom.ExploitationStruct();
                MainPrincipal.MAINFRAME = FenetrePrincipale.getInstance();
            }
        });
        // The stub accepts login admin with password 1234 and announces the peripheral
        // "3:0180A5B3".
        Centrale centrale = new Centrale("--login", "admin", "--mdp", "1234", "--peripheriques", "3:0180A5B3");
        // Port 0 lets the stub choose a free port, which it returns.
        int port = centrale.demarreWebSocket(0);
        // Clearing the static connection makes the poll below wait for the new one.
        Connexion.com = null;
        surEDT(() -> {
            Connexion c = Connexion.getinstance(EnumModeCom.APPRENTISSAGE);
            c.setcliqueSerie(false);
            c.url.setText("127.0.0.1:" + port);
            c.loginIP.setText("admin");
            c.jPasswordIP1.setText("1234");
            // The dialog's default button starts the connection.
            c.getRootPane().getDefaultButton().doClick();
        });
        // Polls for about 10 s until the connection exists and is in apprenticeship mode.
        for (int i = 0; i < 500 && (Connexion.com == null || !Connexion.com.isApprentissage); i++) {
            Thread.sleep(20);
        }
        assertTrue(Connexion.com.isApprentissage);
        return centrale;
    }

    private static void finApprentissage(Centrale centrale) throws Exception {
        if (Connexion.com != null) {
            // Apprenticeship is closed first, then the test waits up to 5 s for the connection
            // thread to end.
            Connexion.com.fermetureApprentissage();
            Connexion.com.join(5000);
        }
        centrale.arrete();
        // The shared main frame's flag is reset so the next test starts without it.
        MainPrincipal.MAINFRAME.apprentissageEnOcean3 = false;
    }

    private static void attendTexte(JFormattedTextField champ, String texte) throws Exception {
        // Returns silently on timeout; the assertions that follow catch a missing ID.
        for (int i = 0; i < 500 && !champ.getText().equals(texte); i++) {
            Thread.sleep(20);
        }
    }

    @Test
    void sortieAnalogiqueApprisePendantLApprentissage() throws Exception {
        Centrale centrale = connexionApprentissage();
        try {
            FichierParametrageVaruna4 image = Installation.getInstance().getParamARM();

            EnOceanSortieTOROnglet onglet = tous(EnOceanONglet.getInstance(), EnOceanSortieTOROnglet.class).get(0);
            CountDownLatch fin = lance(() -> bouton(onglet, "CRÉER").doClick());
            JDialog choix = attend(() -> dialogueAvec(AbstractButton.class, "Tout ou Rien"));
            lance(() -> bouton(choix, "Analogique").doClick());
            Create_Modif_SortieANAL_EnOcean d = attend(() -> EnOceanSortieTOROnglet.ANAL_dial);
            EEPIdentifier d20500 = new EEPIdentifier(new Rorg((byte) 0xD2), (byte) 0x05, (byte) 0x00);
            surEDT(() -> {
                d.setRessourceFromPopMenu(((SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, 0)).getValeur());
                EquipementEnOcean volet = EquipementEnOceanRegistryANAL.getInstance().getEquipementANALFromCode(0, EEPRegistry.getInstance().getEEP(d20500));
                d.setEquipementEnOcean(volet, 1, volet.eepANAL, CommandeD2_05_00_Generique.class);
                // Clicking APPRENDRE asks the centrale, whose answer fills field 0 from another
                // thread.
                bouton(d, "APPRENDRE").doClick();
            });
            // l'identifiant annoncé revient de la centrale : ID du module et de son retour d'état
            attendTexte(tous(d, JFormattedTextField.class).get(0), "0180A5B3");
            surEDT(() -> bouton(d, "OK").doClick());
            assertTrue(fin.await(10, TimeUnit.SECONDS));
            // Word 1 holds EEP D2-05-00; word 2 and the return-state word both hold the ID learned
            // from the centrale.
            assertEquals(0x00D20500, image.getParam_EnOcean_out_ANAL(0, 1));
            assertEquals(0x0180A5B3, image.getParam_EnOcean_out_ANAL(0, 2));
            assertEquals(0x0180A5B3, image.getParam_EnOcean_out_ANAL_RE(0));
            // Learning an analog output sets the main frame's apprenticeship flag.
            assertTrue(MainPrincipal.MAINFRAME.apprentissageEnOcean3);
        } finally {
            finApprentissage(centrale);
        }
    }

    @Test
    void sortieToutOuRienAppriseParSonTelegrammeDApprentissage() throws Exception {
        Centrale centrale = connexionApprentissage();
        try {
            FichierParametrageVaruna4 image = Installation.getInstance().getParamARM();
            EnOceanSortieTOROnglet onglet = tous(EnOceanONglet.getInstance(), EnOceanSortieTOROnglet.class).get(0);
            CountDownLatch fin = lance(() -> bouton(onglet, "CRÉER").doClick());
            JDialog choix = attend(() -> dialogueAvec(AbstractButton.class, "Tout ou Rien"));
            lance(() -> bouton(choix, "Tout ou Rien").doClick());
            Create_Modif_SortieTOR_EnOcean_A5_4BS d = attend(() -> EnOceanSortieTOROnglet._4BS_dial);
            surEDT(() -> {
                d.setRessourceFromPopMenu(((GroupeV4) MainPrincipal.MIB.getRessources(GroupeV4.class, 1)).getEtatGroupe());
                d.setEquipementEnOcean(EquipementEnOceanRegistryTOR.getInstance().getEquipementFromCode(3));
                // le variateur apprend le télégramme envoyé depuis la base ID et répond de son ID
                bouton(tous(d, ApprentissagePan.class).get(0), "APPRENDRE").doClick();
            });
            // The learned ID arrives in field 1, the return-state field.
            attendTexte(tous(d, JFormattedTextField.class).get(1), "0180A5B3");
            surEDT(() -> bouton(d, "OK").doClick());
            assertTrue(fin.await(10, TimeUnit.SECONDS));
            assertEquals(0x0180A5B3, image.getParam_EnOcean_out_TOR_RE(0));
            // The learned return ID sets word 10 to 0xFB040000, the same value as the return ID
            // typed by hand in the earlier test.
            assertEquals(0xFB040000, image.getParam_EnOcean_out_TOR(0, 10));
        } finally {
            finApprentissage(centrale);
        }
    }
}
