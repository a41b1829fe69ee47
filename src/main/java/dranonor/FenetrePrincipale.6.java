package dranonor;

import _01._01_02_ressource_logique.NomAvance;
import _01._01_02_ressource_logique.NomBasique;
import _02._07_IP.TechnoIPOnglet;
import _02.enOcean.EnOceanONglet;

import _03._01_gen_utilisateur.GeneralUsersOnglet;
import _03._01_grp_utilisateur.GroupeUsersOnglet;
import _03._04_general_alarme.GeneralAlarmeOnglet;
import _05._01_general_technique.GeneralTechniqueOnglet;
import _05._04_calendrier.GeneralCalendrierOnglet;
import _05._04_sortie_universelleGEN.GeneralUniverselleOnglet;
import _05._09_GroupeCpt.GroupeCptOnglet;
import _05._10.general_cpt.GeneralCPTOnglet;
import _06._05_GSM.OngletGSM;

import _07._01.genSuper.GeneralSupervision;

import _08.stats.StatOnglet;
import _10.exploitationCom.ExploitationTrame8;
import _10.systeme.DialogueIP;
import _10.systeme.ExplSysteme;

import _11.reseau.OptionReseau;
import _11.reseau.SceneHestiaOnglet;

import _installation.DialInstallation;
import _installation.Installation;
import _internalTool2.Fonction;

import com.toedter.calendar.JCalendar;
import communication.Connexion;
import communication.EnumModeCom;
import communication.UsineUD;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;
import java.util.TimeZone;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import oem.OEM;
import ressources2.SortieEnOceanAnal;

public final class FenetrePrincipale extends javax.swing.JFrame {

    private JPanel cptGroupe;
    private JDialog dialogueEmail;
    private JPanel entreeOcean;
    private JPanel generalAlarme;
    private JPanel generalCalendrier;
    private JPanel generalCompteur;
    private JPanel generalSupervision;
    private JPanel generalTechnique;
    private JPanel generalUsers;
    private JPanel groupeUsers;
    private JPanel gsm;
    private JPanel http;
    private JLabel jLabel8;
    private JPanel jPanel2;
    private JProgressBar jProgressBar1;
    public JTabbedPane jTabbedPane2;
    private JTextArea jTextArea1;
    private JTextField jTextField1;
    private JTextField jTextField2;
    private JTextField jTextField3;
    private JCheckBoxMenuItem memoEcranExpl;
    private JPanel optionReseau;
    private JTabbedPane reseauTabOnglet;
    private JPanel scene;
    private JPanel sortieUniverselleGEN;
    private JPanel statPanONglet;

    /**
     * Prints the bit fields of EnOcean analog outputs 0 to 9. Arguments are (word, first bit, bit
     * count). Word 0 holds index 0–9, type 10–15, data type 16–21, flags 23, 24 and 25, and period
     * 27–29.
     */
    private void debugSortieEnOceanAnal() {
        for (int i = 0; i < 10; i++) {
            System.out.println("");
            System.out.println("############");
            System.out.println("EnOcean anal. " + i);

            SortieEnOceanAnal output = (SortieEnOceanAnal) MainPrincipal.MIB.getRessources(SortieEnOceanAnal.class, i);

            System.out.println(String.format("Indice : 0x%02X", output.getBitsRessource(0, 0, 10)));
            System.out.println(String.format("Type : 0x%02X", output.getBitsRessource(0, 10, 6)));
            System.out.println(String.format("Type data : 0x%02X", output.getBitsRessource(0, 16, 6)));
            System.out.println("Envoi sur changement etat : " + output.getBitRessource(0, 23));
            System.out.println("RE : " + output.getBitRessource(0, 24));
            System.out.println("Blocage RE : " + output.getBitRessource(0, 25));
            System.out.println(String.format("Periode : 0x%02X", output.getBitsRessource(0, 27, 3)));
            System.out.println("");
            // The EEP is printed as word 1 bits 16–23, then 8–13, then 0–6. Model is bits 24–31 of
            // the same word.
            System.out.println(String.format("EEP : %02X-%02X-%02X", output.getBitsRessource(1, 16, 8), output.getBitsRessource(1, 8, 6), output.getBitsRessource(1, 0, 7)));
            System.out.println(String.format("Modele : 0x%02X", output.getBitsRessource(1, 24, 8)));
            System.out.println("");
            // Word 2 is the full 32-bit ID. Words 3 and 4 are split into byte-wide command,
            // options and status.
            System.out.println(String.format("ID : %08X", output.getBitsRessource(2, 0, 32)));
            System.out.println("");
            System.out.println(String.format("Cmd. : 0x%02X", output.getBitsRessource(3, 0, 8)));
            System.out.println(String.format("opt1 : 0x%02X", output.getBitsRessource(3, 8, 8)));
            System.out.println(String.format("opt2 : 0x%02X", output.getBitsRessource(3, 16, 8)));
            System.out.println(String.format("opt3 : 0x%02X", output.getBitsRessource(3, 24, 8)));
            System.out.println(String.format("opt4 : 0x%02X", output.getBitsRessource(4, 0, 8)));
            System.out.println(String.format("opt5 : 0x%02X", output.getBitsRessource(4, 8, 8)));
            System.out.println(String.format("opt6 : 0x%02X", output.getBitsRessource(4, 16, 8)));
            System.out.println(String.format("statut : 0x%02X", output.getBitsRessource(4, 24, 8)));
        }
    }

    private void jMenuItem4ActionPerformed(java.awt.event.ActionEvent evt) 
    {
    }

    /**
     * Each ComponentShown handler hands its panel and the matching singleton tab to
     * actionPetitOnglet.
     */
    private void gsmComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(gsm, OngletGSM.getInstance());
    }

    private void jMenuItem11ActionPerformed(java.awt.event.ActionEvent evt) {
        // Reinitialisation is refused while a connection is in exploitation or learning mode. A
        // null Connexion.com counts as disconnected.
        if (Connexion.com != null && (Connexion.com.isExploitation || Connexion.com.isApprentissage)) {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("dranonor/traduction").getString("VEUILLEZ VOUS DÉCONNECTER !"));
        } else {
            Reinit initt = new Reinit(this, true);
            initt.setVisible(true);
        }
    }

    private void cptGroupeComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(cptGroupe, GroupeCptOnglet.getInstance());
    }

    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {
        DialConnectProfil.getInstance().setVisible(true);
    }

    private void frButtonActionPerformed(java.awt.event.ActionEvent evt) {
        changeLangue("FR");
    }

    private void enButtonActionPerformed(java.awt.event.ActionEvent evt) {
        changeLangue("EN");
    }

    private void v4itemActionPerformed(java.awt.event.ActionEvent evt) {
        // The controller type is stored before the screen refresh and the two name tabs are
        // rebuilt, so they all see the new type. The other TYPEUC handlers follow the same order.
        Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4);
        Fonction.rafraichirEcran();
        NomAvance.getInstance().actualiseOnglet();
        NomBasique.getInstance().actualiseOnglet();
    }

    private void v4pItemActionPerformed(java.awt.event.ActionEvent evt) {
        Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4Plus);
        Fonction.rafraichirEcran();
        NomAvance.getInstance().actualiseOnglet();
        NomBasique.getInstance().actualiseOnglet();
    }

    private void v4dinItemActionPerformed(java.awt.event.ActionEvent evt) {
        Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4DIN);
        Fonction.rafraichirEcran();
        NomAvance.getInstance().actualiseOnglet();
        NomBasique.getInstance().actualiseOnglet();
    }

    private void v4dinpItemActionPerformed(java.awt.event.ActionEvent evt) {
        Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4DIN_Plus);
        Fonction.rafraichirEcran();
        NomAvance.getInstance().actualiseOnglet();
        NomBasique.getInstance().actualiseOnglet();
    }

    private void v4dinIPItemActionPerformed(java.awt.event.ActionEvent evt) {
        Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4DIN_IP);
        Fonction.rafraichirEcran();
        NomAvance.getInstance().actualiseOnglet();
        NomBasique.getInstance().actualiseOnglet();
    }

    private void v4dinIppItemActionPerformed(java.awt.event.ActionEvent evt) {
        Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4DIN_IP_PLUS);
        Fonction.rafraichirEcran();
        NomAvance.getInstance().actualiseOnglet();
        NomBasique.getInstance().actualiseOnglet();
    }

    private void httpComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(http, TechnoIPOnglet.getInstance());
    }

    private void optionReseauComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(optionReseau, OptionReseau.getInstance());
    }

    /**
     * A wait cursor is shown on the main tab pane while the selected network sub-tab loads. Only
     * the scene and network-option tabs trigger a load.
     */
    private void reseauTabOngletComponentShown(java.awt.event.ComponentEvent evt) {
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Component c = reseauTabOnglet.getSelectedComponent();
        if (scene.equals(c)) {
            actionOnglet(SceneHestiaOnglet.getInstance());
        } else if (optionReseau.equals(c)) {
            actionOnglet(OptionReseau.getInstance());
        }
        jTabbedPane2.setCursor(Cursor.getDefaultCursor());
    }

    private void generalUsersComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(generalUsers, GeneralUsersOnglet.getInstance());
    }

    private void groupeUsersComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(groupeUsers, GroupeUsersOnglet.getInstance());
    }

    private void generalAlarmeComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(generalAlarme, GeneralAlarmeOnglet.getInstance());
    }

    private void generalTechniqueComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(generalTechnique, GeneralTechniqueOnglet.getInstance());
    }

    private void generalCalendrierComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(generalCalendrier, GeneralCalendrierOnglet.getInstance());
    }

    private void generalCompteurComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(generalCompteur, GeneralCPTOnglet.getInstance());
    }

    private void generalSupervisionComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(generalSupervision, GeneralSupervision.getInstance());
    }

    private void evtImpliciteComponentShown(java.awt.event.ComponentEvent evt) {

    }

    private void panAide2MouseReleased(java.awt.event.MouseEvent evt) {
    }

    private void panAide2MouseEntered(java.awt.event.MouseEvent evt) {
    }

    private void panAide2MouseExited(java.awt.event.MouseEvent evt) {
    }

    private void panAide2MousePressed(java.awt.event.MouseEvent evt) {
    }

    private void panAide2MouseDragged(java.awt.event.MouseEvent evt) {
    }

    private void affichageDetails1ComponentShown(java.awt.event.ComponentEvent evt) {
    }

    private void panAide3MouseReleased(java.awt.event.MouseEvent evt) {
    }

    private void panAide3MouseEntered(java.awt.event.MouseEvent evt) {
    }

    private void panAide3MouseExited(java.awt.event.MouseEvent evt) {
    }

    private void panAide3MousePressed(java.awt.event.MouseEvent evt) {
    }

    private void panAide3MouseDragged(java.awt.event.MouseEvent evt) {
    }

    private void affichageDetails2ComponentShown(java.awt.event.ComponentEvent evt) {
    }

    private void panAide4MouseReleased(java.awt.event.MouseEvent evt) {
    }

    private void panAide4MouseEntered(java.awt.event.MouseEvent evt) {
    }

    private void panAide4MouseExited(java.awt.event.MouseEvent evt) {
    }

    private void panAide4MousePressed(java.awt.event.MouseEvent evt) {
    }

    private void panAide4MouseDragged(java.awt.event.MouseEvent evt) {
    }

    private void affichageDetails3ComponentShown(java.awt.event.ComponentEvent evt) {
    }

    private void memoEcranExplActionPerformed(java.awt.event.ActionEvent evt) {
        // The menu item is checked when saving is allowed, so the prohibition flag is its inverse.
        changeInterdictionMemo(!memoEcranExpl.isSelected());
    }

    /**
     * The progress panel is hidden before the dialog opens, so no status from an earlier send
     * shows.
     */
    private void jMenuItem3ActionPerformed(java.awt.event.ActionEvent evt) {
        dialogueEmail.pack();
        dialogueEmail.setLocationRelativeTo(null);
        jPanel2.setVisible(false);
        dialogueEmail.setVisible(true);
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Only the address is trimmed. The name must pass isValidName and also be non-empty.
        String s = jTextField2.getText().trim();
        String name = jTextField3.getText();
        if (Fonction.validateMail(s) && Fonction.isValidName(name) && !name.isEmpty()) {
            // Red marks from an earlier failed attempt are cleared once both fields pass.
            jTextField2.setBackground(Color.WHITE);
            jTextField3.setBackground(Color.WHITE);
            // Sending runs on its own thread so the dialog stays responsive during the send. The
            // thread sets the final status and progress bar.
            Thread t = new Thread(() -> {
                if (Fonction.sendEmailParam(s, jTextField1.getText(), jTextArea1.getText(), name)) {
                    jLabel8.setText("Email envoyé");
                    jProgressBar1.setValue(100);
                    jProgressBar1.setIndeterminate(false);
                } else {
                    jLabel8.setText("Email non envoyé");
                    jProgressBar1.setValue(0);
                    jProgressBar1.setIndeterminate(false);
                    Fonction.affichePOPupErreur("Erreur lors de l'envoi - email non envoyé");
                }
            });
            // The in-progress status and the indeterminate bar are set before the thread starts.
            jLabel8.setText("Envoi d'email en cours...");
            jProgressBar1.setValue(0);
            jProgressBar1.setIndeterminate(true);
            jPanel2.setVisible(true);
            t.start();
        } else {
            // Only one field is marked per attempt. When the address is invalid the name field is
            // not marked, even if it is also wrong.
            if (!Fonction.validateMail(s)) {
                jTextField2.setBackground(Color.RED);
            } else {
                jTextField3.setBackground(Color.RED);
            }
            Fonction.affichePOPupErreur("Données saisies incorrectes");
        }
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        dialogueEmail.dispose();
    }

    private void docu_descriptifActionPerformed(java.awt.event.ActionEvent evt) {
        oem.OEM.oem_2.afficheNoticeDescriptif_technique(getLocale());
    }

    private void notice_utilisationActionPerformed(java.awt.event.ActionEvent evt) {
        oem.OEM.oem_2.afficheNoticeIntegrateur(getLocale());
    }

    private void statPanONgletComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(statPanONglet, StatOnglet.getInstance());
    }

    private void entreeOceanComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(entreeOcean, EnOceanONglet.getInstance());
    }

    private void sortieUniverselleGENComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(sortieUniverselleGEN, GeneralUniverselleOnglet.getInstance());
    }

    private void notice_install1ActionPerformed(java.awt.event.ActionEvent evt) {
        oem.OEM.oem_2.afficheNoticeInstallation(getLocale(), OEM.TYPE_PRODUIT.V4DIN_IP);
    }

    private void notice_install2ActionPerformed(java.awt.event.ActionEvent evt) {
        oem.OEM.oem_2.afficheNoticeInstallation(getLocale(), OEM.TYPE_PRODUIT.V4DIN);
    }

    private void notice_install3ActionPerformed(java.awt.event.ActionEvent evt) {
        oem.OEM.oem_2.afficheNoticeInstallation(getLocale(), OEM.TYPE_PRODUIT.UD4);
    }

    private void majUDActionPerformed(java.awt.event.ActionEvent evt) {
        // Cancelling the prompt returns null and does nothing. Only the exact expected input opens
        // the UD connection dialog.
        Object result = JOptionPane.showInputDialog(this,
                "La mise à jour des UD est une opération réservée, veuillez contacter votre installateur",
                "Opération réservée",
                JOptionPane.WARNING_MESSAGE);
        if (result != null) {
            if (result.equals("59814")) {
                ouvertureDialConnexionUD();
            }
        }
    }

    /**
     * The shared UsineUD window is re-initialised in transmission mode each time before it is
     * shown.
     */
    private void transmissionUsineUDActionPerformed(java.awt.event.ActionEvent evt) {
        UsineUD usine2 = UsineUD.getinstance();
        usine2.init(EnumModeCom.TRANSMISSION);
        usine2.setVisible(true);
    }

    private void jMenuItem6ActionPerformed(java.awt.event.ActionEvent evt) {
        Fonction.exporterUtilisateur();
    }

    private void itemTestAPFActionPerformed(java.awt.event.ActionEvent evt) {
        // checkFabrication codes: 0 runs the action, 1 means firmware not loaded, 2 means wrong
        // controller version. Any other value gives a bare warning. itemRAZ and itemHeure use the
        // same mapping.
        switch (checkFabrication()) {
            case 0:
                testAPF();
                break;
            case 1:
                Fonction.affichePOPupErreur("ATTENTION \nFirmware non chargé");
                break;
            case 2:
                Fonction.affichePOPupErreur("ATTENTION \nVersion de centrale incorrecte");
                break;
            default:
                Fonction.affichePOPupErreur("ATTENTION \n");
                break;
        }
    }

    private void itemRAZActionPerformed(java.awt.event.ActionEvent evt) {
        switch (checkFabrication()) {
            case 0:
                razEvent();
                break;
            case 1:
                Fonction.affichePOPupErreur("ATTENTION \nFirmware non chargé");
                break;
            case 2:
                Fonction.affichePOPupErreur("ATTENTION \nVersion de centrale incorrecte");
                break;
            default:
                Fonction.affichePOPupErreur("ATTENTION \n");
                break;
        }
    }

    private void itemHeureActionPerformed(java.awt.event.ActionEvent evt) {
        switch (checkFabrication()) {
            case 0:
                miseAHeure();
                break;
            case 1:
                Fonction.affichePOPupErreur("ATTENTION \nFirmware non chargé");
                break;
            case 2:
                Fonction.affichePOPupErreur("ATTENTION \nVersion de centrale incorrecte");
                break;
            default:
                Fonction.affichePOPupErreur("ATTENTION \n");
                break;
        }
    }

    private void itemPartitionnementActionPerformed(java.awt.event.ActionEvent evt) {
        partitionnement();
    }

    private void itemExploitationActionPerformed(java.awt.event.ActionEvent evt) {
        ouvertureDialConnexion(EnumModeCom.EXPLOITATION);
    }

    private void itemTransActionPerformed(java.awt.event.ActionEvent evt) {
        transmissionFabrication();
    }

    private void itemTrans1ActionPerformed(java.awt.event.ActionEvent evt) {
        transmissionUSINE();
    }

    private void jMenuItem8ActionPerformed(java.awt.event.ActionEvent evt) {
        miseAjourSerie();
    }

    private void jMenuItem12ActionPerformed(java.awt.event.ActionEvent evt) {
        OptionDialog dialog = new OptionDialog(new javax.swing.JFrame(), true);
        dialog.setVisible(true);
    }

    /**
     * Sends an 80-byte frame in which only the last three bytes are set and the rest stay zero. It
     * needs an open exploitation connection.
     */
    private void razEvent() {
        if (Connexion.com != null && Connexion.com.isExploitation) {
            byte[] buffer = new byte[80];
            buffer[77] = 0x0a;
            buffer[78] = 0x0e;
            buffer[79] = (byte) 0xff;
            Connexion.com.envoieTrameBuffer(buffer);
        } else {
            Fonction.affichePOPupPasCO();
        }

    }

    /**
     * Same 80-byte layout as razEvent, with only the last three bytes differing.
     */
    private void testAPF() {
        if (Connexion.com != null && Connexion.com.isExploitation) {
            byte[] buffer = new byte[80];
            buffer[77] = 0x00;
            buffer[78] = 0x00;
            buffer[79] = 0x16;
            Connexion.com.envoieTrameBuffer(buffer);
        } else {
            Fonction.affichePOPupPasCO();
        }
    }

    /**
     * Sets the controller clock. Runs only while Connexion.com is in exploitation mode; otherwise
     * the no-connection popup is shown and nothing is sent.
     */
    private void miseAHeure() {
        if (Connexion.com != null && Connexion.com.isExploitation) {
            ExploitationTrame8 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame8();
            int annee = trame.getAnnee();
            // A year of 2012 read from trame 8 is taken to mean the battery is fitted the wrong
            // way round, so the user is warned and no time is sent.
            if (annee == 2012) {
                Fonction.affichePOPupErreur("Attention la pile est certainement positionnée à l'envers");
                return;
            }

            JCalendar cal1 = new JCalendar();
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTimeZone(MainPrincipal.timeZoneDefault);
            int jour = calendar.get(Calendar.DAY_OF_MONTH);
            int heure = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int seconde = calendar.get(Calendar.SECOND);

            // heure en UTC
            calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
            int jour2 = calendar.get(Calendar.DAY_OF_MONTH);
            int heure2 = calendar.get(Calendar.HOUR_OF_DAY);
            int minute2 = calendar.get(Calendar.MINUTE);
            int seconde2 = calendar.get(Calendar.SECOND);

            // les décalages sont compensés
            jour = (jour - jour2) * 24 * 3600;
            heure = (heure - heure2) * 3600;
            minute = (minute - minute2) * 60;
            seconde = (seconde - seconde2);

            int res = jour + heure + minute + seconde;
            // on ajoute ce décalage en seconde à l'heure actuelle.
            long sec = calendar.getTimeInMillis() + (res * 1000); // on l'ajoute pour être en local
            cal1.setDate(new Date(sec));

            Calendar calendar2 = cal1.getCalendar();
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(sec));
            // The JCalendar keeps the date of the shifted instant. The hour, minute and second are
            // copied one by one from a calendar set to that same instant.
            calendar2.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY)); // on met l'heure actuelle
            calendar2.set(Calendar.MINUTE, cal.get(Calendar.MINUTE)); // on met l'heure actuelle
            calendar2.set(Calendar.SECOND, cal.get(Calendar.SECOND)); // on met l'heure actuelle
            long sec70Now = calendar2.getTimeInMillis();
            // The value sent is the count of whole seconds since ExplSysteme.nbmilliSec702012, and
            // it is narrowed to int for envoieMajHeure.
            long sec2 = (sec70Now - ExplSysteme.nbmilliSec702012) / 1000;
            int nbSec = (int) (sec2);
            // Connexion.com is tested again just before sending. When it is null the no-connection
            // popup replaces the send.
            if(Connexion.com != null)
            {
                Connexion.com.envoieMajHeure(nbSec, 0, 0, 0);
            }
            else
            {
                Fonction.affichePOPupPasCO();
            }
        } else {
            Fonction.affichePOPupPasCO();
        }
    }

    private void partitionnement() {
        // The dialog is refreshed before pack so its size fits the refreshed content. It then
        // opens on tab 5.
        DialogueIP ipD = DialogueIP.getInstance();
        ipD.actu();
        ipD.pack();
        ipD.setOnglet(5);
        ipD.setVisible(true);
    }

}
