/*
 * Builds and runs the configurator's main window, a lazily created singleton JFrame. Its
 * constructor loads INI preferences, builds every menu and tab, labels the tabs from
 * MainPrincipal.MIB and may check for updates over HTTP. Pages sit in a two-level tab tree: each
 * leaf panel's componentShown handler moves a shared OngletWithoutRessource page into that panel,
 * refreshes it and records its position in a PileHistorique, while each parent pane's handler
 * refreshes whichever leaf is selected. rafraichissement enables tabs from the current profile's
 * filtering and the controller type, selects the first enabled tab of each pane and clears the
 * history. Connection items open the Connexion dialog in an EnumModeCom mode, and preferences are
 * written back to the INI file through ini4j.
 */
package dranonor;
import _composants.MAJ;
import _composants.OngletWithoutRessource;

import _installation.DialInstallation;
import _installation.Installation;

import _internalTool2.Couleur;
import _internalTool2.Fonction;

import _uiTools.EnumerationIconeFinal;
import communication.DialogueDebug;
import communication.EnumModeCom;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Graphics2D;
import java.awt.SplashScreen;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.ResourceBundle;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import oem.OEM;
import _aide.EnumerationAide;
import communication.AppDial;
import communication.ComIP_WebSocket;
import communication.ComSerie;
import communication.Connexion;
import communication.ConnexionUD;
import communication.ThreadCom;
import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;
import _10.all.ExploitationAL;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import _01._01_02_ressource_logique.NomAvance;
import _01._01_02_ressource_logique.NomBasique;
import _01._03_divers.DiversOnglet;
import _01._04_alarme_systeme.AlarmeSystemeOnglet;
import _03._01_gen_utilisateur.GeneralUsersOnglet;
import _03._01_grp_utilisateur.GroupeUsersOnglet;
import _03._01_utilisateur.UsersOnglet;
import _03._02_groupe.GroupeOnglet;
import _03._03_boucle.BoucleOnglet;
import _03._04_general_alarme.GeneralAlarmeOnglet;
import _03._04_lecteur.GacheOnglet;
import _03._05_sirene.SireneOnglet;
import _03._06_boucle_ap.BoucleAPindOnglet;
import _03._07_alarme_contrainte.ContrainteOnglet;
import _04._01_zone.ZoneOnglet;
import _04._02_consigne.ConsigneOnglet;
import _04._03_programmation.CycleOnglet;
import _04._04_vanne3voie.VanneOnglet;
import _04._05_delestage.DelestageOnglet;
import _04._06_tarif_EDF.TarifEDFOnglet;
import _04._07_tableau.TableauOnglet;
import _05._01_entree_technique.EntreeUniverselle;
import _05._01_entree_technique.GroupeTechniqueOnglet;
import _05._01_general_technique.GeneralTechniqueOnglet;
import _05._02_sortie_universelle.UniversellesOnglet;
import _05._03_scenario.ScenarioOnglet;
import _05._04_calendrier.CalendrierOnglet;
import _05._04_calendrier.GeneralCalendrierOnglet;
import _05._04_sortie_universelleGEN.GeneralUniverselleOnglet;
import _05._05_profil_temporel.ProfilPan;
import _05._06_asservissement_primaire.AsservissementOnglet;
import _05._07_compteur_universel.CompteurOnglet;
import _05._08_timer.TimerV4Onglet;
import _05._09_GroupeCpt.GroupeCptOnglet;
import _05._10.general_cpt.GeneralCPTOnglet;
import _05._10_label_mem.LabelOnglet;
import _06._01_IP.IPOnglet;
import _06._03_notification.NotifOnglet;
import _06._05_GSM.OngletGSM;
import _09_meteo.AnemoInstOnglet;
import _09_meteo.AnemoMoyenOnglet;
import _09_meteo.GirouetteOnglet;
import _09_meteo.HygroOnglet;
import _09_meteo.PluieRainOnglet;
import _09_meteo.PluieTotalOnglet;
import _09_meteo.PollutionOnglet;
import _09_meteo.SondeExtOnglet;
import _09_meteo.SondeLumExtOnglet;
import _09_meteo.UVOnglet;
import _composants.Apropos;
import communication.Usine;
import java.awt.Component;
import _02._01_02_entree_sortie_filaire.FilaireOnglet;
import _02._03_KNX.KNXONglet;
import _02._05_06_x10.X10Onglet;
import _02._07_IP.TechnoIPOnglet;
import _02._07_Oregon.OregonOnglet;
import _02._10_hestiaRadio.RadioOnglet;
import _02.enOcean.EnOceanONglet;
import _07._01.genSuper.GeneralSupervision;
import _07._02.OngletProfil;
import _07._03.IPGen.EquipIPGen;
import _11.reseau.SceneHestiaOnglet;
import _12.diagnostique.DiagnostiqueOnglet;
import appareil.FichierIP;
import appareil.FichierParametrageVaruna4;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import ressources2.EntreeTechniqueV4;
import ressources2.GroupeV4;
import ressources2.InterfaceRessourceAvecVariableActionV4;
import ressources2.Ressource;
import ressources2.SortieEnOceanTOR;
import ressources2.UtilisateurV4;
import ressources2.VariableActionV4;
import _08.stats.StatOnglet;
import _10.exploitationCom.ExploitationTrame8;
import _10.systeme.DialogueIP;
import _10.systeme.ExplSysteme;
import _11.reseau.OptionReseau;
import com.toedter.calendar.JCalendar;
import communication.UsineUD;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import ressources2.SortieEnOceanAnal;
import java.io.File;
import java.io.IOException;
import java.util.Locale;
import org.ini4j.Wini;
import ressources2.ProfilConnexionV4;

/**
 * Fenêtre principale de l'installation
 */
public final class FenetrePrincipale extends JFrame {

    static final long serialVersionUID = 1L;

    /**
     * Copied from FichierParametrageVaruna4.NB_PAGES when the window is built; nothing in this
     * class changes it afterwards.
     */
    public int num_page_total;
    /**
     * Non-modal debug dialog owned by this window and created before initComponents runs. It is
     * shown only through debugUsineActionPerformed, whose menu item is visible only in MODE_DEV.
     */
    public DialogueDebug coDebug;

    /**
     * Cette variable indique si oui ou non la transmission de la config sur l'automate est possible.
     */
    public boolean transmissionOK;

    /**
     * Filled by whichever getInstance overload runs first, so a later call that passes a splash
     * screen gets the existing window and its splash argument is never used.
     */
    private static FenetrePrincipale instance;


    /**
     * Learning-mode flags read by boutonDeco: if all eight are false when the user confirms,
     * nothing is stored and the session just closes, and apprentissageEnOcean3 also adds a third
     * button to the question. Answer 2 resets all of them to false; nothing in this class sets
     * them to true.
     */
    public boolean apprentissageBADGE = false;
    public boolean apprentissageUD = false;
    public boolean apprentissagetelecommandeClimax = false;
    public boolean apprentissageTechnique = false;
    public boolean apprentissageBOUCLE = false;
    public boolean apprentissageClavier = false;
    public boolean apprentissageSOS = false;
    public boolean apprentissageEnOcean3 = false;

    /**
     * Navigation history, built with this window and a second argument of 20. actionOnglet pushes
     * an entry on each page display, precedent and suivant walk it, and rafraichissement clears
     * it.
     */
    public PileHistorique historique;

    /**
     * Classpath path and version label of the bundled controller firmware. The version text also
     * appears inside the file name, so an update touches both constants.
     */
    public static final String CHEMIN_firmware_V4 = "/raw/firmware1.11.2.hu4";
    public static final String version_firmware_V4 = "1.11.2";

    /**
     * Classpath path and version label of the bundled UD4 firmware, kept together the same way as
     * the V4 pair above.
     */
    public static final String CHEMIN_firmware_UD4 = "/raw/firmwareUD-3.hu4";
    public static final String version_firmware_UD4 = "3";

    /**
     * Created in the constructor with empty text and added after a horizontal glue, so it sits at
     * the right end of the menu bar; the two public items below are created there as well.
     */
    public JMenu message_menu;
    public JMenuItem dl_config_win;
    public JMenuItem dl_firware_centrale;
    private JPopupMenu.Separator separateurExporter;
    /**
     * Enabled and disabled together with the other session-starting items by activeConnexion.
     */
    private JMenuItem acquerir;
    /**
     * la page d'aide affichant des commentaires
     */
    public JDialog affichageAide;
    /**
     * Borderless, always-on-top utility dialogs, each holding one orange panel with a centred
     * label; initComponents sets them up and the constructor gives them the application icon.
     */
    public JDialog affichageDetails1;
    public JDialog affichageDetails2;
    public JDialog affichageDetails3;
    private JMenu aideMenu;
    /**
     * Each plain JPanel below is a placeholder tab body: its componentShown handler moves the
     * matching singleton page into it through actionPetitOnglet, so the page object lives in
     * whichever placeholder showed it last.
     */
    private JPanel alarmeSysteme;
    private JPanel apIND;
    private JMenuItem apprentissage;
    private JPanel asservissementPrimaire;
    /**
     * Automation tab pane: index 11 (scripts) has no handler and is always disabled, and the
     * constructor replaces the header of index 9 with a JLabel.
     */
    private JTabbedPane autoOnglet;
    private JPanel avance;
    private JPanel basique;
    private JPanel bouclee;
    private JPanel cameraIP;
    private JPanel commandeCalendrier;
    private JPanel compteurUniverselle;
    private JPanel consigne;
    private JPanel contrainte;
    private JPanel cptGroupe;
    private JPanel cumulusV3VMode;
    private JMenuItem debugUsine;
    private JMenuItem deco;
    private JPanel delestage;
    private JPanel diagOnglet;
    private JDialog dialogueEmail;
    private JPanel divers;
    private JMenuItem docu_descriptif;
    private JCheckBoxMenuItem enButton;
    private JTabbedPane energieOnglet;
    private JPanel entreeFilaire;
    private JPanel entreeKNX;
    private JPanel entreeOcean;
    private JPanel entreeUniverselle;
    private JPanel entreeX10;
    private JPanel evtImplicite;
    private JPanel explOnglet;
    private JMenuItem exploitation;
    private JMenu fichier;
    private JCheckBoxMenuItem frButton;
    private JPanel gache;
    private JPanel generalAlarme;
    private JPanel generalCalendrier;
    private JPanel generalCompteur;
    /**
     * First top-level pane. Its index 4 (evtImplicite) is always disabled by rafraichissement and
     * refreshes no page.
     */
    private JTabbedPane generalOnglet;
    private JPanel generalSupervision;
    private JPanel generalTechnique;
    private JPanel generalUsers;
    private JPanel girouette;
    private JPanel groupe;
    private ButtonGroup groupeBoutonLangue;
    private ButtonGroup groupeBoutonTypeSystem;
    private JPanel groupeTechnique;
    private JPanel groupeUsers;
    private JPanel gsm;
    private JPanel hestiaRadio;
    private JPanel http;
    private JPanel hygro;
    private JTabbedPane ipOnglet;
    private JPanel ipbasique;
    private JMenuItem itemExploitation;
    private JMenuItem itemHeure;
    private JMenuItem itemPartitionnement;
    private JMenuItem itemRAZ;
    private JMenuItem itemTestAPF;
    private JMenuItem itemTrans;
    private JMenuItem itemTrans1;
    private JButton jButton1;
    private JButton jButton2;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JMenu jMenu1;
    private JMenu jMenu2;
    private JMenu jMenu4;
    private JMenu jMenu5;
    private JMenuItem jMenuItem1;
    private JMenuItem jMenuItem11;
    private JMenuItem jMenuItem12;
    private JMenuItem jMenuItem2;
    private JMenuItem jMenuItem3;
    private JMenuItem jMenuItem4;
    private JMenuItem jMenuItem5;
    private JMenuItem jMenuItem6;
    private JMenuItem jMenuItem7;
    private JMenuItem jMenuItem8;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JProgressBar jProgressBar1;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JPopupMenu.Separator jSeparator1;
    private JPopupMenu.Separator jSeparator10;
    private JPopupMenu.Separator jSeparator11;
    private JPopupMenu.Separator jSeparator12;
    private JPopupMenu.Separator jSeparator13;
    private JPopupMenu.Separator jSeparator14;
    private JPopupMenu.Separator jSeparator15;
    private JPopupMenu.Separator jSeparator2;
    private JPopupMenu.Separator jSeparator3;
    private JPopupMenu.Separator jSeparator4;
    private JPopupMenu.Separator jSeparator5;
    private JPopupMenu.Separator jSeparator6;
    private JPopupMenu.Separator jSeparator7;
    private JPopupMenu.Separator jSeparator8;
    private JPopupMenu.Separator jSeparator9;
    /**
     * Top-level pane. Its tab order is relied on by the MIB title keys in the constructor, by
     * every setEnabledAt index in rafraichissement and by the ObjetCouple indices used in
     * setObjetCouple.
     */
    public JTabbedPane jTabbedPane2;
    private JTextArea jTextArea1;
    private JTextField jTextField1;
    private JTextField jTextField2;
    private JTextField jTextField3;
    private JTextPane jTextPane1;
    private JPanel labelMem;
    private JMenuItem maj;
    private JMenuItem majUD;
    /**
     * Ticked when exploitation memorization is allowed, which is the inverse of
     * MainPrincipal.interdireMemorisationExploitation.
     */
    private JCheckBoxMenuItem memoEcranExpl;
    private JMenuBar menuBar;
    private JMenu menuConnexion;
    private JMenu menuDocumentation;
    private JMenuItem menuEnregistrer;
    private JMenuItem menuEnregistrerSous;
    private JMenu menuFabrication;
    private JMenuItem menuNouveau;
    private JMenuItem menuOuvrir;
    private JTabbedPane meteoOnglet;
    private JMenuItem notice_install;
    private JMenuItem notice_install1;
    private JMenuItem notice_install2;
    private JMenuItem notice_install3;
    private JMenuItem notice_utilisation;
    private JPanel notif;
    private JPanel optionReseau;
    private JPanel oregon;
    private JPanel panAide;
    private JPanel panAide2;
    private JPanel panAide3;
    private JPanel panAide4;
    private JPanel pluieRain;
    private JPanel pluieTotal;
    private JPanel pollution;
    /**
     * Item-less JMenu used as a button on the menu bar; it and suivant react to both a mouse press
     * and an action event.
     */
    public JMenu precedent;
    private JPanel profilTEMP;
    private JPanel profilUC;
    private JPanel programmation;
    private JTabbedPane reseauTabOnglet;
    private JPanel scenarios;
    private JPanel scene;
    private JPanel scripts;
    private JPanel sirene;
    private JPanel sondeExt;
    private JPanel sondeLumExt;
    private JPanel sortieUniverselle2;
    private JPanel sortieUniverselleGEN;
    private JPanel statPanONglet;
    public JMenu suivant;
    private JTabbedPane supervisionOnglet;
    private JPanel tableauEnergitique;
    private JPanel tarifEDF;
    private JTabbedPane techno;
    private JPanel timers;
    private JMenuItem transmettre;
    private JMenuItem transmissionUsine;
    private JMenuItem transmissionUsineUD;
    /**
     * Its text and icon are rewritten by rafraichissement to show the selected controller type.
     */
    private JMenu typeSystem;
    private JMenuItem upgrade;
    private JPanel userss;
    private JMenu utilisateur;
    private JPanel uv;
    /**
     * The six type items share groupeBoutonTypeSystem, so ticking one unticks the others;
     * rafraichissement ticks the one matching the stored type.
     */
    private JCheckBoxMenuItem v4dinIPItem;
    private JCheckBoxMenuItem v4dinIppItem;
    private JCheckBoxMenuItem v4dinItem;
    private JCheckBoxMenuItem v4dinpItem;
    private JCheckBoxMenuItem v4item;
    private JCheckBoxMenuItem v4pItem;
    private JPanel ventInsta;
    private JPanel ventMoyen;
    private JTabbedPane volOnglet;
    private JPanel zoneEnergie;

    /**
     *
     * @param splash récupération du screen renvoyer par le SplashScreen
     * @return l'instance de la fenêtre principale
     */
    public static FenetrePrincipale getInstance(SplashScreen splash) {
        // Lazy creation: only the first call builds the window and draws progress text on the
        // splash screen; later calls return the same object and ignore splash.
        if (instance == null) {
            instance = new FenetrePrincipale(splash);
        }
        return instance;
    }

    /**
     * Passes null, so no splash drawing happens when this overload creates the window.
     */
    public static FenetrePrincipale getInstance() {
        if (instance == null) {
            instance = new FenetrePrincipale(null);
        }
        return instance;
    }

    /**
     *
     * @param s Changement du titre de l'application
     */
    public void setTitle2(String s) {
        // Produces "NOM_LOGICIEL - system name - s". For a system named Maison and s = "site.hc4"
        // the title ends in "- Maison - site.hc4".
        String sys = Installation.getInstance().getParamARM().getNom_systeme();
        this.setTitle(MainPrincipal.NOM_LOGICIEL + " - " + sys + " - " + s);
    }

    /**
     *
     * On prend le nom du fichier qu'on charge
     */
    public void setTitle2() {
        String sys = Installation.getInstance().getParamARM().getNom_systeme();
        String s;
        // With no file loaded, the translated default installation name stands in for the file
        // name; otherwise only the file's name, without its directory, is shown.
        if (MainPrincipal.fichierCourant == null) {
            s = java.util.ResourceBundle.getBundle("dranonor/traduction").getString("MONINSTALLATIONVARUNA");
        } else {
            s = MainPrincipal.fichierCourant.getName();
        }
        this.setTitle(MainPrincipal.NOM_LOGICIEL + " - " + sys + " - " + s);
    }

    private FenetrePrincipale(SplashScreen splash) {
        // The wait cursor stays on while everything is built and loaded; the default cursor comes
        // back just before the tabs are titled.
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        num_page_total = FichierParametrageVaruna4.NB_PAGES;
        // coDebug is created before initComponents, which wires a menu item that shows it.
        coDebug = new DialogueDebug(this, false);
        transmissionOK = false;
        historique = new PileHistorique(this, 20);
        // Each splash step draws one line of text 25 pixels below the previous one (y = 75, 100,
        // 125), so the three messages stack instead of overwriting each other.
        if (splash != null) {
            Graphics2D splashGraphics = splash.createGraphics();
            splashGraphics.setPaint(Color.BLACK);
            splashGraphics.drawString(java.util.ResourceBundle.getBundle("dranonor/traduction").getString("CHARGEMENT DES COMPOSANTS ..."), 20, 75);
            splash.update();
        }
        // initINI can set the controller type, and rafraichissement reads that type, so initINI
        // has to come first. initComponents must run before any line below that touches a
        // component.
        initINI();
        initComponents();
        // Documentation and manufacturing menus depend on OEM and run mode and are hidden
        // otherwise.
        menuDocumentation.setVisible(OEM.oem_2.isCanDownloadDocumentation());
        menuFabrication.setVisible(MainPrincipal.MODE_FABRICATION);

        // ajout icone aux onglets
        techno.setIconAt(0, OEM.oem_2.getLogoFabricantMonoChrome16());
        // Counted in the order initComponents adds them, index 0 is the wired-input tab and index
        // 3 the radio tab. Those two addTab calls pass no icon, while indexes 1, 2, 4 and 5 keep
        // their classpath icons.
        techno.setIconAt(3, OEM.oem_2.getLogoProtocoleRadio16());

        // Any LANGUE value containing "FR" ticks French; every other value, including "EN", ticks
        // English.
        if (MainPrincipal.LANGUE.contains("FR")) {//si la langue est celle de la région française
            frButton.setSelected(true);
        } else {
            enButton.setSelected(true);
        }
        // interdireMemorisationExploitation false means memorization is allowed, so the checkbox
        // is ticked.
        memoEcranExpl.setSelected(!MainPrincipal.interdireMemorisationExploitation);
        this.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR_16.getImage().getImage());
        affichageDetails1.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
        affichageDetails2.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
        affichageDetails3.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
        dialogueEmail.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());

        // rafraichissement needs every tab pane created and the controller type set; it also
        // clears historique, so no tab display before this point stays in the history.
        this.rafraichissement();
        this.setTitle2();
        affichageAide.setIconImage(EnumerationIconeFinal.AIDE.getImage().getImage());
        panAide.setBackground(Couleur.AIDE);
        jTextPane1.setBackground(Couleur.AIDE);

        affichageAide.pack();
        setLocationRelativeTo(null); // centre la fenêtre sur l'ecran.
        // Factory items show only in MODE_FABRICATION and the debug item only in MODE_DEV; the
        // separator is visible when either mode is on, so it never stands alone.
        transmissionUsine.setVisible(MainPrincipal.MODE_FABRICATION);
        transmissionUsineUD.setVisible(MainPrincipal.MODE_FABRICATION);
        debugUsine.setVisible(MainPrincipal.MODE_DEV);
        jSeparator15.setVisible(MainPrincipal.MODE_DEV || MainPrincipal.MODE_FABRICATION);
        this.jMenuItem4.setVisible(MainPrincipal.MODE_DEV);
        // ajout d'un elements pour gerer la mise à jour du dranonor -et de celle de la central(ecran + UD en MaJ)
        message_menu = new JMenu("");
        // Both failure paths, no Desktop support and an exception from browse, show the same
        // translated error popup.
        dl_config_win = new JMenuItem(java.util.ResourceBundle.getBundle("communication/traduction").getString("dl_config_win"));
        dl_config_win.addActionListener(e -> {
            if (Desktop.isDesktopSupported()) {
                try {
                    Desktop.getDesktop().browse(new URI("http://www.vendor-site.example/fr/telechargements.php#logicielconfigurateur"));
                } catch (Exception ex) {
                    Fonction.affichePOPupErreur(java.util.ResourceBundle.getBundle("dranonor/traduction").getString("erreurHTML"));
                }
            } else {
                Fonction.affichePOPupErreur(java.util.ResourceBundle.getBundle("dranonor/traduction").getString("erreurHTML"));
            }
        });
        dl_firware_centrale = new JMenuItem(java.util.ResourceBundle.getBundle("communication/traduction").getString("dl_centrale"));
        // Opens the connection dialog directly in update mode, the same path as the maj menu item.
        dl_firware_centrale.addActionListener(e -> {
            ouvertureDialConnexion(EnumModeCom.MISE_A_JOUR);
        });
        // Glue takes all remaining width, which pushes message_menu to the far right of the menu
        // bar.
        menuBar.add(Box.createHorizontalGlue());
        menuBar.add(message_menu);
        // Starts in the no-session state: acquire, exploitation, learning and update items are
        // enabled and deco is disabled; transmettre stays disabled because transmissionOK is still
        // false.
        this.activeConnexion(true);

        if (splash != null) {
            Graphics2D splashGraphics = splash.createGraphics();
            splashGraphics.setPaint(Color.BLACK);
            splashGraphics.drawString(java.util.ResourceBundle.getBundle("dranonor/traduction").getString("VÉRIFICATION DES MISES À JOUR ..."), 20, 100);
            splash.update();
        }
        // vérification au démarrage, si les préférences « verifie maj » du config.ini le permettent
        if (MainPrincipal.majDranonor || MainPrincipal.majCentrale) {
            // At startup afficherMAJ(false) opens the update dialog only when one of the two
            // preferences is on and a newer version is found.
            afficherMAJ(false);
        }

        if (splash != null) {
            Graphics2D splashGraphics = splash.createGraphics();
            splashGraphics.setPaint(Color.BLACK);
            splashGraphics.drawString(java.util.ResourceBundle.getBundle("dranonor/traduction").getString("CHARGEMENT INTERFACE ..."), 20, 125);
            splash.update();
        }

        for (int i = 0; i < jTabbedPane2.getTabCount(); i++) {
            if (jTabbedPane2.getComponentAt(i) instanceof JTabbedPane) {

                // si l'onglet est un tabbedPane tout court, je peux écouter certains sous onglet modifiant une interface sans
                // ressource affiché
                final JTabbedPane sousOnglets = (JTabbedPane) jTabbedPane2.getComponentAt(i);
                // This listener fires when the whole sub-pane becomes visible, for example on
                // returning to its top-level tab. It refreshes each direct child that is an
                // OngletWithoutRessource and is on screen, in addition to the pane's own handler
                // registered in initComponents.
                sousOnglets.addComponentListener(new ComponentAdapter() {
                    @Override
                    public void componentShown(ComponentEvent e) {
                        for (int k = 0; k < sousOnglets.getTabCount(); k++) {
                            if (sousOnglets.getComponentAt(k) instanceof OngletWithoutRessource) { // je cherche si parmi ces onglet, il y a un onglet sans ressource (qui est visible)
                                OngletWithoutRessource ongletSansRessource = (OngletWithoutRessource) sousOnglets.getComponentAt(k);
                                if (ongletSansRessource.isShowing()) {
                                    ongletSansRessource.actualiseOnglet(); // si c'est le cas, je l'actualise
                                }
                            }
                        }
                    }

                });
            }
        }
        // Building is finished here, so the wait cursor set at the top of the constructor is
        // cleared.
        this.setCursor(Cursor.getDefaultCursor());
        // Top-level tab index i is titled with key (i + 1) × 100, so tab 0 gets 100 and tab 11
        // gets 1200; the loop below sets the same twelve titles again and adds the sub-tabs.
        jTabbedPane2.setTitleAt(0, MainPrincipal.MIB.getNomOnglet(100));
        jTabbedPane2.setTitleAt(1, MainPrincipal.MIB.getNomOnglet(200));
        jTabbedPane2.setTitleAt(2, MainPrincipal.MIB.getNomOnglet(300));
        jTabbedPane2.setTitleAt(3, MainPrincipal.MIB.getNomOnglet(400));
        jTabbedPane2.setTitleAt(4, MainPrincipal.MIB.getNomOnglet(500));
        jTabbedPane2.setTitleAt(5, MainPrincipal.MIB.getNomOnglet(600));
        jTabbedPane2.setTitleAt(6, MainPrincipal.MIB.getNomOnglet(700));
        jTabbedPane2.setTitleAt(7, MainPrincipal.MIB.getNomOnglet(800));
        jTabbedPane2.setTitleAt(8, MainPrincipal.MIB.getNomOnglet(900));
        jTabbedPane2.setTitleAt(9, MainPrincipal.MIB.getNomOnglet(1000));
        jTabbedPane2.setTitleAt(10, MainPrincipal.MIB.getNomOnglet(1100));
        jTabbedPane2.setTitleAt(11, MainPrincipal.MIB.getNomOnglet(1200));
        for (int i = 0; i < jTabbedPane2.getTabCount(); i++) {
            jTabbedPane2.setTitleAt(i, MainPrincipal.MIB.getNomOnglet((i * 100) + 100));
            if (jTabbedPane2.getComponentAt(i) instanceof JTabbedPane) {
                JTabbedPane sousOnglets = (JTabbedPane) jTabbedPane2.getComponentAt(i);
                for (int j = 0; j < sousOnglets.getTabCount(); j++) {
                    // Sub-tab j of top tab i gets key (i + 1) × 100 + j + 1. For example the
                    // fourth sub-tab (j = 3) of top tab 2 uses 304. Tabs that are not panes, such
                    // as exploitation, statistics and diagnostics, get only their top-level title.
                    sousOnglets.setTitleAt(j, MainPrincipal.MIB.getNomOnglet((i * 100) + 100 + j + 1));
                }
            }
        }

        // Reads the title that the loop above just set for index 9, so it has to stay after that
        // loop; the tab then shows that text through a plain JLabel header.
        JLabel title = new JLabel(autoOnglet.getTitleAt(9));
        autoOnglet.setTabComponentAt(9, title);
    }

    /**
     * Affiche la fenêtre de mise à jour, toujours si isAllVisible, sinon seulement si une version plus récente est disponible.
     */
    private void afficherMAJ(boolean isAllVisible) {
        // verifMAJDranonor swallows its own errors, so the catch here only sees failures from
        // building or comparing VersionPerso objects, for example from values the remote file left
        // unset.
        try {
            verifMAJDranonor();
            VersionPerso actuConfig = new VersionPerso(MainPrincipal.VERSION_DRANONOR);
            VersionPerso dispoConfig = new VersionPerso(MainPrincipal.VERSION_DRANONOR_WEB);
            VersionPerso actuCen = new VersionPerso(MainPrincipal.VERSION_CENTRALE);
            VersionPerso dispoCen = new VersionPerso(MainPrincipal.VERSION_CENTRALE_WEB);
            // The manual menu path (isAllVisible true) always opens the dialog, even when nothing
            // is newer; the startup path applies the comparisons below.
            if (isAllVisible) {
                // The dialog is created on the event queue after the current work, so when this
                // runs from the constructor the window is complete before its modal child appears.
                SwingUtilities.invokeLater(() -> {
                    new MAJ(this, true, isAllVisible).setVisible(true);
                });
            } else {
                // A component counts as outdated only when its preference flag is on and compareTo
                // returns exactly -1; if either component qualifies, one dialog covers both.
                boolean majConfig = (actuConfig.compareTo(dispoConfig) == -1) && MainPrincipal.majDranonor;
                boolean majCen = (actuCen.compareTo(dispoCen) == -1) && MainPrincipal.majCentrale;
                if (majConfig || majCen) {
                    SwingUtilities.invokeLater(() -> {
                        new MAJ(this, true, isAllVisible).setVisible(true);
                    });
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, java.util.ResourceBundle.getBundle("dranonor/traduction").getString("IMPOSSIBLE DE RECHERCHER LES MISES À JOUR"), "", JOptionPane.PLAIN_MESSAGE);
        }
    }

    /**
     * Initialisation de fichier de configuration
     *
     *
     */
    private void initINI() {

        // vérification dans le fichier de configuration du type de système afin de déterminer le type automate de manière globale (MAJ/code)
        MainPrincipal.initINI();
        // Maps the INI spelling back to a TYPEUC value. The strings match exactly those written by
        // the six type menu handlers; null or an unknown string leaves the stored type unchanged.
        String s = MainPrincipal.getTypeSystemIni();
        if (s != null) {
            switch (s) {
                case "V4":
                    Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4);
                    break;
                case "V4+":
                    Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4Plus);
                    break;
                case "V4DIN":
                    Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4DIN);
                    break;
                case "V4DIN+":
                    Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4DIN_Plus);
                    break;
                case "V4DINIP":
                    Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4DIN_IP);
                    break;
                case "V4DINIP+":
                    Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4DIN_IP_PLUS);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Fonction pour vérifier si une version plus récente du logiciel est disponible.
     *
     *
     */
    public void verifMAJDranonor() {
        // Every failure, from a bad URL to a refused connection or a read error, ends in the empty
        // catch. The previous VERSION_*_WEB values then stay as they were, and callers cannot tell
        // a failed check from an unchanged one.
        try {
            // The expected response is two lines: the configurator version first, then the central
            // unit version. If the body is shorter, readLine returns null and the field is set to
            // null.
            // réglage maj.url : adresse du fichier des versions (un remplaçant local pour les essais)
            URLConnection con = new URL(System.getProperty("maj.url", "http://www.vendor-site.example/MAJ/V4/versionV4.txt")).openConnection();
            con.setConnectTimeout(2000);
            // fermé aussi quand la lecture échoue
            try (BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
                MainPrincipal.VERSION_DRANONOR_WEB = in.readLine();
                MainPrincipal.VERSION_CENTRALE_WEB = in.readLine();
            }
        } catch (Exception ex) {
        }
    }

    /**
     *
     * @return le panneau de l'onglet d'exploitation
     */
    public JPanel getExplOnglet() {
        return explOnglet;
    }

    /**
     *
     * @return le jTabbedPane global
     */
    public JTabbedPane getOngletGlobal() {
        return jTabbedPane2;
    }

    /**
     * fait correspondre les boutons avec la campagne de transmission/acquisition (activé/désactivé )
     *
     * @param b
     */
    public void activeConnexion(boolean b) {
        // b true means no session is open: starting actions are enabled and deco disabled. Passing
        // false flips this, so among these items activeConnexion(false) leaves only deco enabled.
        this.acquerir.setEnabled(b);
        // Transmit needs both no open session and transmissionOK, so activeConnexion(true) with
        // transmissionOK false, as at construction, still leaves it greyed.
        if (b) {
            this.transmettre.setEnabled(transmissionOK);
        } else {
            this.transmettre.setEnabled(b);
        }
        this.exploitation.setEnabled(b);
        this.apprentissage.setEnabled(b);
        this.upgrade.setEnabled(b);
        this.maj.setEnabled(b);
        this.majUD.setEnabled(b);
        this.deco.setEnabled(!b);
    }


    /**
     * Fenetre principale de l'application.
     */





    /**
     * bouton deconnexion
     */
    public void boutonDeco() {
        // Exploitation is checked first, so if both session flags were set only the exploitation
        // branch runs; with no connection object the method does nothing.
        if (Connexion.com != null && Connexion.com.isExploitation) {

            // The cancel flag is raised before the disconnect, and in the learning branch before
            // the question, so the connection object sees it whatever the user then answers.
            Connexion.com.actionSurboutonAnnuler = true;
            Connexion.com.deconnexionExploitation();
        } else if (Connexion.com != null && Connexion.com.isApprentissage) {
            Connexion.com.actionSurboutonAnnuler = true;
            int reponse;
            // apprentissageEnOcean3 adds a third button. showOptionDialog returns the index of the
            // chosen label, so 2 means the third one, while the two-button variant below can only
            // give 0, 1 or -1 when closed.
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

            // 0 is the first button in both variants. Answer 1 or a closed dialog (-1) changes
            // nothing further: the session stays open with the cancel flag already set.
            if (reponse == 0) {
                // All eight flags false means nothing was learnt, so the user is told and the
                // session closes with no link reopened.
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
                MainPrincipal.MAINFRAME.apprentissagetelecommandeClimax = false;
            }
        }
    }

    /**
     * Closes learning, shows the AppDial dialog, then on a worker named "Com IP Appren" waits 5 s
     * and opens a new WebSocket with the login, password and URL still typed in the Connexion
     * dialog, then starts a ThreadCom on that URL.
     */
    private void apprentissageIP() {
        Connexion.com.fermetureApprentissage();
        AppDial.getinstance(false, 1).setVisible(true);
        AppDial.getinstance(false, 1).revalidate();
        // The pause runs off the event thread so the window keeps repainting. If the sleep is
        // interrupted, the exception is logged, Connexion.com is not replaced, and ThreadCom still
        // starts.
        Thread tt = new Thread(() -> {
            try {
                Thread.sleep(5000);
                Connexion.com = new ComIP_WebSocket(Connexion.getinstance().loginIP.getText(), new String(Connexion.getinstance().jPasswordIP1.getPassword()), Connexion.getinstance().url.getText(), EnumModeCom.TRANSMISSION_APPRENTISSAGE, null);
            } catch (InterruptedException ex) {
                Logger.getLogger(FenetrePrincipale.class.getName()).log(Level.SEVERE, null, ex);
            }
            new ThreadCom(Connexion.getinstance().url.getText()).start();

        }, "Com IP Appren");

        tt.start();

    }

    /**
     * Serial counterpart of apprentissageIP: same closing and dialog, but the worker waits 10 s
     * and reopens a ComSerie on the port selected in the Connexion dialog with its password, then
     * starts it.
     */
    private void apprentissageSerie() {
        Connexion.com.fermetureApprentissage();
        AppDial.getinstance(false, 1).setVisible(true);
        AppDial.getinstance(false, 1).revalidate();
        // An interrupted sleep is only logged; the new ComSerie is still created. The wait cursor
        // set at the start of the worker is cleared only after start() returns.
        Thread t = new Thread(() -> {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            try {
                Thread.sleep(10000);
            } catch (InterruptedException ex) {
                Logger.getLogger(FenetrePrincipale.class.getName()).log(Level.SEVERE, null, ex);
            }
            Connexion.com = null;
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
        // The default firmware is selected and the serial port list refreshed before pack and
        // setVisible, so the dialog is sized for its final content when it opens.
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
        // Connexion.getinstance(e) supplies the dialog for mode e. For MISE_A_JOUR the default
        // firmware is clicked only after setVisible returns, whereas ouvertureDialConnexionUD does
        // it before showing.
        Connexion dial = Connexion.getinstance(e);

        dial.setVisible(true);

        if (e == EnumModeCom.MISE_A_JOUR) {
            dial.cliqueFirmwareDefaut();
        }

    }

    /**
     * permet d'afficher l'aide sur une option
     */
    public void survoleAide(EnumerationAide e) {
        prepareAide(e);

    }

    /**
     * methode interne pour afficher l'aide sur une option
     *
     * @param e l'option dont l'aide est affichée
     */
    private void prepareAide(EnumerationAide e) {
        Dimension d;
        // Masking drops the alpha byte so only RGB goes into the HTML colour. toHexString does not
        // pad, so 0xFFFFCC gives "ffffcc" but pure green 0x00FF00 gives "ff00".
        String s = Integer.toHexString(Couleur.AIDE.getRGB() & 0x00ffffff);

        // The bundle value is a MessageFormat pattern whose {0} receives that hex colour; the
        // topic's HTML and the closing tags are appended around it.
        String contenu = MessageFormat.format(ResourceBundle.getBundle("dranonor/traduction").getString("<HTML> <BODY BGCOLOR={0} >"), s);
        contenu += e.getAide();
        contenu += "</body></html>";

        jTextPane1.setText(contenu);

        // Caret at 0 scrolls the pane back to the top, so a long previous text does not leave the
        // new one scrolled down.
        jTextPane1.setCaretPosition(0);
        // Width is fixed at 500 to match getContentHeight's measuring width; 80 pixels are added
        // for the dialog frame. Content measuring 300 pixels high gives a 500 × 380 dialog. The
        // dialog is only resized here; pressedAide shows it.
        d = new Dimension(500, getContentHeight(contenu)); // or any other width can be entered
        d.height += 80;

        affichageAide.setPreferredSize(d);
        affichageAide.setSize(d);
        affichageAide.setTitle(e.getTitre());

    }

    // calcule la hauteur nécessaire pour afficher le contenu sur une largeur de 500
    private int getContentHeight(final String content) {
        // A throwaway pane is given a width of 500 and a very large height, so its preferred
        // height follows line wrapping at that width alone.
        JTextPane dummyEditorPane = new JTextPane();
        dummyEditorPane.setSize(500, 32767);
        dummyEditorPane.setText(content);
        return dummyEditorPane.getPreferredSize().height;
    }

    /**
     * apres avoir survolé une option ouvre la page d'aide
     *
     */
    public void pressedAide() {
        // Always goes through the singleton, centres the help dialog on the main window, and calls
        // setVisible only when the dialog is hidden, so repeated presses just move it.
        getInstance().affichageAide.setLocationRelativeTo(getInstance());
        if (!getInstance().affichageAide.isVisible()) {
            getInstance().affichageAide.setVisible(true);
        }
    }

    private void actionOnglet(OngletWithoutRessource ong) {
        // The page is refreshed first so it is current before its position from getObjetCouple
        // goes into historique; every page display therefore adds one history entry.
        ong.actualiseOnglet();
        historique.ajoute(ong.getObjetCouple());
    }

    private void actionPetitOnglet(JPanel pan, OngletWithoutRessource ong) {
        // The wait cursor is set on jTabbedPane2, not the frame, and covers both moving the page
        // in and refreshing it.
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // The page is a single shared instance and a Swing component has only one parent, so this
        // add moves it out of any other panel that held it before.
        pan.add(ong);

        actionOnglet(ong);
        jTabbedPane2.setCursor(Cursor.getDefaultCursor());
    }


    private void initComponents() {

        // Every component is created first and configured afterwards, so listeners and layouts
        // below can refer to any field whatever its position; the constructor relies on these
        // fields existing as soon as this method returns.
        affichageAide = new javax.swing.JDialog();
        panAide = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTextPane1 = new javax.swing.JTextPane();
        groupeBoutonLangue = new javax.swing.ButtonGroup();
        groupeBoutonTypeSystem = new javax.swing.ButtonGroup();
        affichageDetails1 = new javax.swing.JDialog();
        panAide2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        affichageDetails2 = new javax.swing.JDialog();
        panAide3 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        affichageDetails3 = new javax.swing.JDialog();
        panAide4 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        // dialogueEmail is given this frame as owner; the other dialogs above are created without
        // one.
        dialogueEmail = new javax.swing.JDialog(this);
        jPanel3 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jTextField2 = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel7 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jPanel4 = new javax.swing.JPanel();
        jButton2 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        jProgressBar1 = new javax.swing.JProgressBar();
        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jTabbedPane2 = new javax.swing.JTabbedPane();
        generalOnglet = new javax.swing.JTabbedPane();
        basique = new javax.swing.JPanel();
        avance = new javax.swing.JPanel();
        alarmeSysteme = new javax.swing.JPanel();
        divers = new javax.swing.JPanel();
        evtImplicite = new javax.swing.JPanel();
        techno = new javax.swing.JTabbedPane();
        entreeFilaire = new javax.swing.JPanel();
        entreeKNX = new javax.swing.JPanel();
        entreeOcean = new javax.swing.JPanel();
        hestiaRadio = new javax.swing.JPanel();
        entreeX10 = new javax.swing.JPanel();
        oregon = new javax.swing.JPanel();
        http = new javax.swing.JPanel();

        volOnglet = new javax.swing.JTabbedPane();
        generalUsers = new javax.swing.JPanel();
        userss = new javax.swing.JPanel();
        groupeUsers = new javax.swing.JPanel();
        generalAlarme = new javax.swing.JPanel();
        groupe = new javax.swing.JPanel();
        bouclee = new javax.swing.JPanel();
        gache = new javax.swing.JPanel();
        sirene = new javax.swing.JPanel();
        apIND = new javax.swing.JPanel();
        contrainte = new javax.swing.JPanel();
        energieOnglet = new javax.swing.JTabbedPane();
        zoneEnergie = new javax.swing.JPanel();
        consigne = new javax.swing.JPanel();
        programmation = new javax.swing.JPanel();
        cumulusV3VMode = new javax.swing.JPanel();
        delestage = new javax.swing.JPanel();
        tarifEDF = new javax.swing.JPanel();
        tableauEnergitique = new javax.swing.JPanel();
        generalCompteur = new javax.swing.JPanel();
        compteurUniverselle = new javax.swing.JPanel();
        cptGroupe = new javax.swing.JPanel();
        autoOnglet = new javax.swing.JTabbedPane();
        generalTechnique = new javax.swing.JPanel();
        entreeUniverselle = new javax.swing.JPanel();
        groupeTechnique = new javax.swing.JPanel();
        sortieUniverselleGEN = new javax.swing.JPanel();
        sortieUniverselle2 = new javax.swing.JPanel();
        scenarios = new javax.swing.JPanel();
        generalCalendrier = new javax.swing.JPanel();
        commandeCalendrier = new javax.swing.JPanel();
        profilTEMP = new javax.swing.JPanel();
        asservissementPrimaire = new javax.swing.JPanel();
        timers = new javax.swing.JPanel();
        scripts = new javax.swing.JPanel();
        labelMem = new javax.swing.JPanel();
        ipOnglet = new javax.swing.JTabbedPane();
        ipbasique = new javax.swing.JPanel();
        gsm = new javax.swing.JPanel();
        notif = new javax.swing.JPanel();
        supervisionOnglet = new javax.swing.JTabbedPane();
        generalSupervision = new javax.swing.JPanel();
        profilUC = new javax.swing.JPanel();
        cameraIP = new javax.swing.JPanel();
        statPanONglet = new javax.swing.JPanel();
        meteoOnglet = new javax.swing.JTabbedPane();
        sondeExt = new javax.swing.JPanel();
        sondeLumExt = new javax.swing.JPanel();
        ventMoyen = new javax.swing.JPanel();
        ventInsta = new javax.swing.JPanel();
        girouette = new javax.swing.JPanel();
        hygro = new javax.swing.JPanel();
        uv = new javax.swing.JPanel();
        pollution = new javax.swing.JPanel();
        pluieRain = new javax.swing.JPanel();
        pluieTotal = new javax.swing.JPanel();
        // The exploitation page itself becomes a top-level tab with no placeholder panel, which is
        // why explOngletComponentShown uses actionOnglet and never moves the page.
        explOnglet = ExploitationAL.getInstance();
        reseauTabOnglet = new javax.swing.JTabbedPane();
        scene = new javax.swing.JPanel();
        optionReseau = new javax.swing.JPanel();
        diagOnglet = new javax.swing.JPanel();
        menuBar = new javax.swing.JMenuBar();
        fichier = new javax.swing.JMenu();
        menuNouveau = new javax.swing.JMenuItem();
        menuOuvrir = new javax.swing.JMenuItem();
        jSeparator1 = new javax.swing.JPopupMenu.Separator();
        menuEnregistrer = new javax.swing.JMenuItem();
        menuEnregistrerSous = new javax.swing.JMenuItem();
        jMenuItem3 = new javax.swing.JMenuItem();
        jSeparator2 = new javax.swing.JPopupMenu.Separator();
        jMenu5 = new javax.swing.JMenu();
        jMenuItem6 = new javax.swing.JMenuItem();
        separateurExporter = new javax.swing.JPopupMenu.Separator();
        jMenu1 = new javax.swing.JMenu();
        frButton = new javax.swing.JCheckBoxMenuItem();
        enButton = new javax.swing.JCheckBoxMenuItem();
        jSeparator3 = new javax.swing.JPopupMenu.Separator();
        jMenu2 = new javax.swing.JMenu();
        memoEcranExpl = new javax.swing.JCheckBoxMenuItem();
        jMenuItem12 = new javax.swing.JMenuItem();
        jSeparator12 = new javax.swing.JPopupMenu.Separator();
        jMenuItem11 = new javax.swing.JMenuItem();
        jSeparator11 = new javax.swing.JPopupMenu.Separator();
        jMenuItem5 = new javax.swing.JMenuItem();
        jMenuItem4 = new javax.swing.JMenuItem();
        precedent = new javax.swing.JMenu();
        suivant = new javax.swing.JMenu();
        utilisateur = new javax.swing.JMenu();
        jMenuItem1 = new javax.swing.JMenuItem();
        menuConnexion = new javax.swing.JMenu();
        acquerir = new javax.swing.JMenuItem();
        transmettre = new javax.swing.JMenuItem();
        jSeparator4 = new javax.swing.JPopupMenu.Separator();
        exploitation = new javax.swing.JMenuItem();
        jSeparator7 = new javax.swing.JPopupMenu.Separator();
        apprentissage = new javax.swing.JMenuItem();
        jSeparator8 = new javax.swing.JPopupMenu.Separator();
        deco = new javax.swing.JMenuItem();
        jSeparator5 = new javax.swing.JPopupMenu.Separator();
        maj = new javax.swing.JMenuItem();
        upgrade = new javax.swing.JMenuItem();
        jSeparator6 = new javax.swing.JPopupMenu.Separator();
        majUD = new javax.swing.JMenuItem();
        jSeparator15 = new javax.swing.JPopupMenu.Separator();
        transmissionUsine = new javax.swing.JMenuItem();
        transmissionUsineUD = new javax.swing.JMenuItem();
        debugUsine = new javax.swing.JMenuItem();

        typeSystem = new javax.swing.JMenu();
        v4item = new JCheckBoxMenuItem();
        v4pItem = new JCheckBoxMenuItem();
        v4dinItem = new JCheckBoxMenuItem();
        v4dinpItem = new JCheckBoxMenuItem();
        v4dinIPItem = new JCheckBoxMenuItem();
        v4dinIppItem = new JCheckBoxMenuItem();

        aideMenu = new javax.swing.JMenu();
        menuDocumentation = new javax.swing.JMenu();
        docu_descriptif = new javax.swing.JMenuItem();
        jSeparator13 = new javax.swing.JPopupMenu.Separator();
        jMenu4 = new javax.swing.JMenu();
        notice_install = new javax.swing.JMenuItem();
        notice_install1 = new javax.swing.JMenuItem();
        notice_install2 = new javax.swing.JMenuItem();
        notice_install3 = new javax.swing.JMenuItem();
        notice_utilisation = new javax.swing.JMenuItem();
        jSeparator10 = new javax.swing.JPopupMenu.Separator();
        jMenuItem2 = new javax.swing.JMenuItem();
        jSeparator9 = new javax.swing.JPopupMenu.Separator();
        jMenuItem7 = new javax.swing.JMenuItem();
        menuFabrication = new javax.swing.JMenu();
        jMenuItem8 = new javax.swing.JMenuItem();
        itemTrans1 = new javax.swing.JMenuItem();
        jSeparator14 = new javax.swing.JPopupMenu.Separator();
        itemTrans = new javax.swing.JMenuItem();
        itemExploitation = new javax.swing.JMenuItem();
        itemPartitionnement = new javax.swing.JMenuItem();
        itemHeure = new javax.swing.JMenuItem();
        itemTestAPF = new JMenuItem();
        itemRAZ = new javax.swing.JMenuItem();


        //////////
        // Affichage de l'aide pour la configuration
        //////////
        this.affichageAide.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Always on top, so the help stays above the main window while the user keeps working in
        // it.
        this.affichageAide.setAlwaysOnTop(true);
        this.affichageAide.setIconImage(null);
        this.affichageAide.setMinimumSize(new Dimension(150, 50));
        // APPLICATION_EXCLUDE keeps the help dialog usable while an application-modal dialog is
        // open.
        this.affichageAide.setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        this.affichageAide.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                affichageAideComponentShown(evt);
            }
        });
        this.affichageAide.getContentPane().setLayout(new GridLayout(1, 0));

        this.panAide.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 1, true));
        this.panAide.setMinimumSize(new Dimension(150, 50));
        this.panAide.setName("");
        this.panAide.setPreferredSize(new Dimension(150, 50));
        this.panAide.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseReleased(java.awt.event.MouseEvent evt) {
                panAideMouseReleased(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                panAideMouseEntered(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                panAideMouseExited(evt);
            }

            public void mousePressed(java.awt.event.MouseEvent evt) {
                panAideMousePressed(evt);
            }
        });
        this.panAide.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {

            public void mouseDragged(java.awt.event.MouseEvent evt) {
                panAideMouseDragged(evt);
            }
        });
        this.panAide.setLayout(new BorderLayout());

        this.jScrollPane3.setBorder(javax.swing.BorderFactory.createEmptyBorder(2, 2, 2, 2));

        // Read-only, unfocusable HTML view: prepareAide fills it with HTML, and clicks cannot give
        // it the keyboard focus.
        this.jTextPane1.setEditable(false);
        this.jTextPane1.setBorder(null);
        this.jTextPane1.setContentType("text/html");
        this.jTextPane1.setForeground(new java.awt.Color(0, 0, 1));
        this.jTextPane1.setFocusable(false);
        this.jTextPane1.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {

            public void mouseDragged(java.awt.event.MouseEvent evt) {
                jTextPane1MouseDragged(evt);
            }
        });
        this.jTextPane1.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jTextPane1MouseEntered(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                jTextPane1MouseExited(evt);
            }

            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTextPane1MousePressed(evt);
            }

            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jTextPane1MouseReleased(evt);
            }
        });
        this.jScrollPane3.setViewportView(this.jTextPane1);

        this.panAide.add(this.jScrollPane3, BorderLayout.CENTER);

        this.affichageAide.getContentPane().add(this.panAide);



        //////////
        // Affichage details des mesures
        //////////
        this.affichageDetails1.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        this.affichageDetails1.setAlwaysOnTop(true);
        // The details dialogs do not take focus when shown, so opening one leaves keyboard focus
        // in the main window.
        this.affichageDetails1.setAutoRequestFocus(false);
        this.affichageDetails1.setIconImage(null);
        this.affichageDetails1.setUndecorated(true);
        this.affichageDetails1.setType(java.awt.Window.Type.UTILITY);
        this.affichageDetails1.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                affichageDetails1ComponentShown(evt);
            }
        });
        this.affichageDetails1.getContentPane().setLayout(new GridLayout(1, 0));

        this.panAide2.setBackground(Couleur.ORANGE);
        this.panAide2.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseReleased(java.awt.event.MouseEvent evt) {
                panAide2MouseReleased(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                panAide2MouseEntered(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                panAide2MouseExited(evt);
            }

            public void mousePressed(java.awt.event.MouseEvent evt) {
                panAide2MousePressed(evt);
            }
        });
        this.panAide2.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {

            public void mouseDragged(java.awt.event.MouseEvent evt) {
                panAide2MouseDragged(evt);
            }
        });
        this.panAide2.setLayout(new GridBagLayout());

        this.jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLabel2.setText("999,9 km/h");
        this.jLabel2.setPreferredSize(new java.awt.Dimension(80, 15));

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // ipady 7 adds 7 pixels to the label's 15-pixel preferred height, giving a 22-pixel row;
        // the fixed 80-pixel width keeps the layout the same whatever text the label later holds.
        gridBagConstraints.ipady = 7;
        this.panAide2.add(this.jLabel2, gridBagConstraints);

        this.affichageDetails1.getContentPane().add(this.panAide2);



        //////////
        // Affichage details des mesures
        //////////
        this.affichageDetails2.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        this.affichageDetails2.setAlwaysOnTop(true);
        this.affichageDetails2.setAutoRequestFocus(false);
        this.affichageDetails2.setIconImage(null);
        this.affichageDetails2.setUndecorated(true);
        this.affichageDetails2.setType(java.awt.Window.Type.UTILITY);
        this.affichageDetails2.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                affichageDetails2ComponentShown(evt);
            }
        });
        this.affichageDetails2.getContentPane().setLayout(new GridLayout(1, 0));

        this.panAide3.setBackground(Couleur.ORANGE);
        this.panAide3.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseReleased(java.awt.event.MouseEvent evt) {
                panAide3MouseReleased(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                panAide3MouseEntered(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                panAide3MouseExited(evt);
            }

            public void mousePressed(java.awt.event.MouseEvent evt) {
                panAide3MousePressed(evt);
            }
        });
        this.panAide3.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {

            public void mouseDragged(java.awt.event.MouseEvent evt) {
                panAide3MouseDragged(evt);
            }
        });
        this.panAide3.setLayout(new GridBagLayout());

        this.jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLabel3.setText("999,9 km/h");
        this.jLabel3.setPreferredSize(new java.awt.Dimension(80, 15));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.ipady = 7;
        this.panAide3.add(this.jLabel3, gridBagConstraints);

        this.affichageDetails2.getContentPane().add(this.panAide3);





        //////////
        // Affichage details des mesures
        //////////
        this.affichageDetails3.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        this.affichageDetails3.setAlwaysOnTop(true);
        this.affichageDetails3.setAutoRequestFocus(false);
        this.affichageDetails3.setIconImage(null);
        this.affichageDetails3.setUndecorated(true);
        this.affichageDetails3.setType(java.awt.Window.Type.UTILITY);
        this.affichageDetails3.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                affichageDetails3ComponentShown(evt);
            }
        });
        this.affichageDetails3.getContentPane().setLayout(new GridLayout(1, 0));

        this.panAide4.setBackground(Couleur.ORANGE);
        this.panAide4.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseReleased(java.awt.event.MouseEvent evt) {
                panAide4MouseReleased(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                panAide4MouseEntered(evt);
            }

            public void mouseExited(java.awt.event.MouseEvent evt) {
                panAide4MouseExited(evt);
            }

            public void mousePressed(java.awt.event.MouseEvent evt) {
                panAide4MousePressed(evt);
            }
        });
        this.panAide4.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {

            public void mouseDragged(java.awt.event.MouseEvent evt) {
                panAide4MouseDragged(evt);
            }
        });
        this.panAide4.setLayout(new GridBagLayout());

        this.jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLabel4.setText("999,9 km/h");
        this.jLabel4.setPreferredSize(new java.awt.Dimension(80, 15));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.ipady = 7;
        this.panAide4.add(this.jLabel4, gridBagConstraints);

        this.affichageDetails3.getContentPane().add(this.panAide4);



        // getBundle throws MissingResourceException if dranonor/traduction cannot be found,
        // and getString throws the same exception for any absent key. The keys are the French
        // captions themselves, accents, spaces and colons included, so "DESTINATAIRE : " and
        // "DESTINATAIRE :" are different keys. One missing entry stops initComponents at that call
        // and leaves the window half built.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("dranonor/traduction");


        //////////
        // Envoi de mails via une fenetre...
        //////////
        this.dialogueEmail.setTitle(bundle.getString("EXPORT DU FICHIER DE PARAMÉTRAGE VIA EMAIL"));
        this.dialogueEmail.setType(java.awt.Window.Type.UTILITY);
        this.dialogueEmail.getContentPane().setLayout(new GridBagLayout());

        this.jPanel3.setLayout(new GridBagLayout());

        // Field roles do not follow name order: jTextField2 (row 0) is the recipient, jTextField1
        // (row 2) the subject, jTextField3 (row 4) the .hc4 file name and jTextArea1 (row 6) the
        // message; jButton1ActionPerformed reads them in those roles.
        this.jLabel1.setText(bundle.getString("DESTINATAIRE : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(6, 0, 0, 0);
        this.jPanel3.add(this.jLabel1, gridBagConstraints);

        this.jLabel5.setText(bundle.getString("MESSAGE : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        this.jPanel3.add(this.jLabel5, gridBagConstraints);

        this.jLabel6.setText(bundle.getString("SUJET : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(6, 0, 0, 0);
        this.jPanel3.add(this.jLabel6, gridBagConstraints);

        this.jTextField1.setText(bundle.getString("EXPORT FICHIER DE PARAMÉTRAGE VARUNA4"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        this.jPanel3.add(this.jTextField1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        this.jPanel3.add(this.jTextField2, gridBagConstraints);

        this.jScrollPane1.setMinimumSize(new java.awt.Dimension(300, 100));
        this.jScrollPane1.setPreferredSize(new java.awt.Dimension(300, 100));
        this.jTextArea1.setColumns(20);
        this.jTextArea1.setForeground(new java.awt.Color(0, 0, 1));
        this.jTextArea1.setRows(5);
        this.jScrollPane1.setViewportView(this.jTextArea1);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        this.jPanel3.add(this.jScrollPane1, gridBagConstraints);

        this.jLabel7.setText(bundle.getString("NOM DU FICHIER .HC4 : "));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(6, 0, 0, 0);
        this.jPanel3.add(this.jLabel7, gridBagConstraints);

        this.jTextField3.setText("MonFichier.hc4");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // ipadx widens the file-name field by 100 pixels beyond its preferred width, since it
        // spans one column only, unlike the two-column fields above.
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        this.jPanel3.add(this.jTextField3, gridBagConstraints);

        this.jPanel4.setLayout(new java.awt.GridLayout(1, 0));

        // getResource returns null when the path is not on the classpath. ImageIcon's URL
        // constructor then throws NullPointerException, so a renamed or missing icon file stops
        // construction at this line. This applies to every icon loaded below. The paths start with
        // "/" and so resolve from the classpath root, not from the dranonor package.
        this.jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/annuler_16.png"))); // NOI18N
        this.jButton2.setText(bundle.getString("ANNULER"));
        this.jButton2.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        this.jPanel4.add(this.jButton2);

        this.jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/ok_16.png"))); // NOI18N
        this.jButton1.setText(bundle.getString("ENVOYER"));
        this.jButton1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        this.jPanel4.add(this.jButton1);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        this.jPanel3.add(this.jPanel4, gridBagConstraints);

        // Progress row: jMenuItem3ActionPerformed hides it before each opening of the dialog and
        // jButton1ActionPerformed shows it when a send starts.
        this.jPanel2.setLayout(new GridBagLayout());

        this.jLabel8.setText(bundle.getString("ENVOI D'EMAIL EN COURS..."));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        this.jPanel2.add(this.jLabel8, gridBagConstraints);

        this.jProgressBar1.setIndeterminate(true);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.jPanel2.add(this.jProgressBar1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        this.jPanel3.add(this.jPanel2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 10, 10);
        this.dialogueEmail.getContentPane().add(this.jPanel3, gridBagConstraints);

        // Closing from the title bar does nothing by itself; the WindowListener below routes it to
        // fermer, which decides whether the program exits.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle(MainPrincipal.NOM_LOGICIEL);
        setMinimumSize(new java.awt.Dimension(150, 150));
        addWindowListener(new java.awt.event.WindowAdapter() {

            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });
        getContentPane().setLayout(new GridLayout(1, 0));

        this.jScrollPane2.setBorder(null);
        this.jScrollPane2.setViewportBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.jScrollPane2.setAutoscrolls(true);
        // Scroll pane, inner panel and top tab pane all ask for 1260 × 690, so a smaller window
        // shows scroll bars instead of squeezing the tabs.
        this.jScrollPane2.setPreferredSize(new java.awt.Dimension(1260, 690));

        this.jPanel1.setMinimumSize(new java.awt.Dimension(1260, 690));
        this.jPanel1.setPreferredSize(new java.awt.Dimension(1260, 690));
        this.jPanel1.setRequestFocusEnabled(false);
        this.jPanel1.setLayout(new GridLayout(1, 0));

        // Scroll layout keeps the top tabs on one row, so tab positions stay the same whatever the
        // window width.
        this.jTabbedPane2.setTabLayoutPolicy(javax.swing.JTabbedPane.SCROLL_TAB_LAYOUT);
        this.jTabbedPane2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        this.jTabbedPane2.setMaximumSize(new java.awt.Dimension(1260, 1020));
        this.jTabbedPane2.setMinimumSize(new java.awt.Dimension(1260, 690));
        this.jTabbedPane2.setPreferredSize(new java.awt.Dimension(1260, 690));
        this.jTabbedPane2.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                jTabbedPane2ComponentShown(evt);
            }
        });

        this.generalOnglet.setTabLayoutPolicy(javax.swing.JTabbedPane.SCROLL_TAB_LAYOUT);
        this.generalOnglet.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                generalOngletComponentShown(evt);
            }
        });

        this.basique.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                basiqueComponentShown(evt);
            }
        });
        this.basique.setLayout(new GridLayout(1, 0));
        // Titles passed to addTab here and below, including the "null" ones, are replaced in the
        // constructor by MIB names, so only the order of addTab calls decides which label each tab
        // gets; the bundle keys used still have to exist.
        this.generalOnglet.addTab(bundle.getString("1. RESSOURCES LOGIQUES 1/2 "), this.basique);

        this.avance.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                avanceComponentShown(evt);
            }
        });
        this.avance.setLayout(new GridLayout(1, 0));
        this.generalOnglet.addTab(bundle.getString("2. RESSOURCES LOGIQUES 2/2 "), this.avance);

        this.alarmeSysteme.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                alarmeSystemeComponentShown(evt);
            }
        });
        this.alarmeSysteme.setLayout(new FlowLayout(FlowLayout.LEFT));
        this.generalOnglet.addTab(bundle.getString("<HTML><B><I>3. ACQUITTEMENT & DÉFAUTS GÉNÉRAUX</I></B></HTML>"), this.alarmeSysteme);

        this.divers.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                diversComponentShown(evt);
            }
        });
        this.divers.setLayout(new FlowLayout(FlowLayout.LEFT));
        this.generalOnglet.addTab(bundle.getString("4. DIVERS"), this.divers);

        this.evtImplicite.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                evtImpliciteComponentShown(evt);
            }
        });
        this.evtImplicite.setLayout(new FlowLayout(FlowLayout.LEFT));
        // Index 4 of generalOnglet; rafraichissement always disables it and its handler does
        // nothing.
        this.generalOnglet.addTab("4. Divers", this.evtImplicite);

        this.jTabbedPane2.addTab("null", this.generalOnglet);

        this.techno.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
        this.techno.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                technoComponentShown(evt);
            }
        });

        this.entreeFilaire.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                entreeFilaireComponentShown(evt);
            }
        });
        this.entreeFilaire.setLayout(new GridLayout(1, 0));
        // techno order: 0 wired, 1 KNX, 2 EnOcean, 3 radio, 4 X10, 5 Oregon, 6 network;
        // rafraichissement and the constructor's icon calls use these indexes.
        this.techno.addTab("1. Entrées filaires ", this.entreeFilaire);

        this.entreeKNX.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                entreeKNXComponentShown(evt);
            }
        });
        this.entreeKNX.setLayout(new GridLayout(1, 0));
        this.techno.addTab("3. Entrées ", new javax.swing.ImageIcon(getClass().getResource("/icones/protocole/knx.png")), this.entreeKNX);

        this.entreeOcean.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                entreeOceanComponentShown(evt);
            }
        });
        this.entreeOcean.setLayout(new GridLayout(1, 0));
        this.techno.addTab("5. Entrées EnOcean ", new javax.swing.ImageIcon(getClass().getResource("/icones/protocole/enocean.png")), this.entreeOcean);

        this.hestiaRadio.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                hestiaRadioComponentShown(evt);
            }
        });
        this.hestiaRadio.setLayout(new FlowLayout(FlowLayout.LEFT));
        this.techno.addTab("7. Hestia Radio ", this.hestiaRadio);

        this.entreeX10.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                entreeX10ComponentShown(evt);
            }
        });
        this.entreeX10.setLayout(new GridLayout(1, 0));
        this.techno.addTab("8. Entrées X10 ", new javax.swing.ImageIcon(getClass().getResource("/icones/protocole/X10.png")), this.entreeX10);

        this.oregon.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                oregonComponentShown(evt);
            }
        });
        this.oregon.setLayout(new FlowLayout(FlowLayout.LEFT));
        this.techno.addTab("10. Oregon ", new javax.swing.ImageIcon(getClass().getResource("/icones/protocole/oregon.png")), this.oregon);

        this.http.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                httpComponentShown(evt);
            }
        });
        this.http.setLayout(new GridLayout(1, 0));
        this.techno.addTab(bundle.getString("11.RÉSEAUX HESTIA"), this.http);


        // Second top-level tab (index 1); the top order continues with alarm, energy, automation,
        // communication, supervision, statistics, weather, exploitation, network and diagnostics
        // at 2 to 11.
        this.jTabbedPane2.addTab("2. Technologies", this.techno);

        this.volOnglet.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
        this.volOnglet.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                volOngletComponentShown(evt);
            }
        });

        this.generalUsers.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                generalUsersComponentShown(evt);
            }
        });
        this.generalUsers.setLayout(new FlowLayout(FlowLayout.LEFT));
        // volOnglet holds ten tabs, indexes 0 to 9 in the order added here; rafraichissement
        // enables each from its own filtering flag.
        this.volOnglet.addTab("<null>", this.generalUsers);

        this.userss.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                userssComponentShown(evt);
            }
        });
        this.userss.setLayout(new FlowLayout(FlowLayout.LEFT));
        this.volOnglet.addTab("null", this.userss);

        this.groupeUsers.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                groupeUsersComponentShown(evt);
            }
        });
        this.groupeUsers.setLayout(new FlowLayout(FlowLayout.LEFT));
        this.volOnglet.addTab("<null>", this.groupeUsers);

        this.generalAlarme.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                generalAlarmeComponentShown(evt);
            }
        });
        this.generalAlarme.setLayout(new FlowLayout(FlowLayout.LEFT));
        this.volOnglet.addTab("<null>", this.generalAlarme);

        this.groupe.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                groupeComponentShown(evt);
            }
        });
        this.groupe.setLayout(new FlowLayout(FlowLayout.LEFT));
        this.volOnglet.addTab("null", this.groupe);


        this.bouclee.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                boucleeComponentShown(evt);
            }
        });
        this.bouclee.setLayout(new FlowLayout(FlowLayout.LEFT));
        this.volOnglet.addTab("null", this.bouclee);


        this.gache.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                gacheComponentShown(evt);
            }
        });
        this.gache.setLayout(new FlowLayout(FlowLayout.LEFT));
        this.volOnglet.addTab("4. Lecteurs/Claviers/Gâches", this.gache);


        this.sirene.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                sireneComponentShown(evt);
            }
        });
        this.sirene.setLayout(new FlowLayout(FlowLayout.LEFT));
        this.volOnglet.addTab("5. Sirènes & Buzzer", this.sirene);

        this.apIND.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                apINDComponentShown(evt);
            }
        });
        this.apIND.setLayout(new GridLayout(1, 0));
        this.volOnglet.addTab("6. Boucles AP (Centrale, bc et individuelles)", this.apIND);

        this.contrainte.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                contrainteComponentShown(evt);
            }
        });
        this.contrainte.setLayout(new FlowLayout(FlowLayout.LEFT));
        this.volOnglet.addTab("7. Alarme contrainte", this.contrainte);

        this.jTabbedPane2.addTab("3. Alarme vol, Ctrl d'accès & SOS", this.volOnglet);

        this.energieOnglet.setTabLayoutPolicy(javax.swing.JTabbedPane.SCROLL_TAB_LAYOUT);
        this.energieOnglet.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                energieOngletComponentShown(evt);
            }
        });

        this.zoneEnergie.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                zoneEnergieComponentShown(evt);
            }
        });
        this.zoneEnergie.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        // energieOnglet holds ten tabs, indexes 0 to 9; two of them share the title "8. Compteurs
        // Univ." until the MIB titles replace both.
        this.energieOnglet.addTab("1. Zones d'énergie", this.zoneEnergie);

        this.consigne.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                consigneComponentShown(evt);
            }
        });
        this.consigne.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.energieOnglet.addTab("2. Consignes/Mode ", this.consigne);

        this.programmation.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                programmationComponentShown(evt);
            }
        });
        this.programmation.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.energieOnglet.addTab("3. Programmation horaire", this.programmation);

        this.cumulusV3VMode.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                cumulusV3VModeComponentShown(evt);
            }
        });
        this.cumulusV3VMode.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.energieOnglet.addTab("4. Vannes 3 Voies / dalles elect.", this.cumulusV3VMode);

        this.delestage.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                delestageComponentShown(evt);
            }
        });
        this.delestage.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.energieOnglet.addTab("5. Délestage", this.delestage);

        this.tarifEDF.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                tarifEDFComponentShown(evt);
            }
        });
        this.tarifEDF.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.energieOnglet.addTab("6. Téléinfo & Tarif EDF", this.tarifEDF);

        this.tableauEnergitique.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                tableauEnergitiqueComponentShown(evt);
            }
        });
        this.tableauEnergitique.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.energieOnglet.addTab("7. Tableau de bord énergétique", this.tableauEnergitique);

        this.generalCompteur.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                generalCompteurComponentShown(evt);
            }
        });
        this.generalCompteur.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.energieOnglet.addTab("8. Compteurs Univ.", this.generalCompteur);

        this.compteurUniverselle.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                compteurUniverselleComponentShown(evt);
            }
        });
        this.compteurUniverselle.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.energieOnglet.addTab("8. Compteurs Univ.", this.compteurUniverselle);

        this.cptGroupe.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                cptGroupeComponentShown(evt);
            }
        });
        this.cptGroupe.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.energieOnglet.addTab("9. Groupes Compteurs", this.cptGroupe);

        this.jTabbedPane2.addTab("4. Energie", this.energieOnglet);

        this.autoOnglet.setTabLayoutPolicy(javax.swing.JTabbedPane.SCROLL_TAB_LAYOUT);
        this.autoOnglet.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                autoOngletComponentShown(evt);
            }
        });

        this.generalTechnique.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                generalTechniqueComponentShown(evt);
            }
        });
        this.generalTechnique.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        // autoOnglet holds thirteen tabs; pairs sharing a title here, such as the two "1." and two
        // "3." tabs, get distinct MIB titles later.
        this.autoOnglet.addTab("1. Ent. Techniques", this.generalTechnique);

        this.entreeUniverselle.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                entreeUniverselleComponentShown(evt);
            }
        });
        this.entreeUniverselle.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.autoOnglet.addTab("1. Ent. Techniques", this.entreeUniverselle);

        this.groupeTechnique.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                groupeTechniqueComponentShown(evt);
            }
        });
        this.groupeTechnique.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.autoOnglet.addTab("2. Groupes ent. techniques", this.groupeTechnique);

        this.sortieUniverselleGEN.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                sortieUniverselleGENComponentShown(evt);
            }
        });
        this.sortieUniverselleGEN.setLayout(new GridLayout(1, 0));
        this.autoOnglet.addTab("3. Sort. Universelles", this.sortieUniverselleGEN);

        this.sortieUniverselle2.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                sortieUniverselle2ComponentShown(evt);
            }
        });
        this.sortieUniverselle2.setLayout(new GridLayout(1, 0));
        this.autoOnglet.addTab("3. Sort. Universelles", this.sortieUniverselle2);

        this.scenarios.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                scenariosComponentShown(evt);
            }
        });
        this.scenarios.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.autoOnglet.addTab("4. Scénarios", this.scenarios);

        this.generalCalendrier.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                generalCalendrierComponentShown(evt);
            }
        });
        this.generalCalendrier.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.autoOnglet.addTab("5. Calendrier", this.generalCalendrier);

        this.commandeCalendrier.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                commandeCalendrierComponentShown(evt);
            }
        });
        this.commandeCalendrier.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.autoOnglet.addTab("5. Commandes Calendrier", this.commandeCalendrier);

        this.profilTEMP.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                profilTEMPComponentShown(evt);
            }
        });
        this.profilTEMP.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.autoOnglet.addTab("6. Profils temporels", this.profilTEMP);

        this.asservissementPrimaire.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                asservissementPrimaireComponentShown(evt);
            }
        });
        this.asservissementPrimaire.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.autoOnglet.addTab("7. Asservissements Primaires", this.asservissementPrimaire);

        this.timers.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                timersComponentShown(evt);
            }
        });
        this.timers.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.autoOnglet.addTab("10. Timers", this.timers);

        // Scripts has no listener and no page; rafraichissement always disables its index 11.
        this.autoOnglet.addTab("11. Scripts", this.scripts);

        this.labelMem.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                labelMemComponentShown(evt);
            }
        });
        this.labelMem.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.autoOnglet.addTab("12. Labels logiques", this.labelMem);

        this.jTabbedPane2.addTab("5. Techniques & Automatismes", this.autoOnglet);

        this.ipOnglet.setTabLayoutPolicy(javax.swing.JTabbedPane.SCROLL_TAB_LAYOUT);
        this.ipOnglet.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                ipOngletComponentShown(evt);
            }
        });

        this.ipbasique.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                ipbasiqueComponentShown(evt);
            }
        });
        this.ipbasique.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        // ipOnglet indexes are 0 general, 1 GSM, 2 notifications, whatever the numbers in their
        // titles; rafraichissement uses these indexes.
        this.ipOnglet.addTab(bundle.getString("1. GÉNÉRAL"), this.ipbasique);

        this.gsm.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                gsmComponentShown(evt);
            }
        });
        this.gsm.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.ipOnglet.addTab(bundle.getString("5. GSM/GPRS"), this.gsm);

        this.notif.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                notifComponentShown(evt);
            }
        });
        this.notif.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.ipOnglet.addTab(bundle.getString("3. NOTIFICATIONS"), this.notif);



        this.jTabbedPane2.addTab("6. Communication", this.ipOnglet);

        this.supervisionOnglet.setTabLayoutPolicy(javax.swing.JTabbedPane.SCROLL_TAB_LAYOUT);
        this.supervisionOnglet.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                supervisionOngletComponentShown(evt);
            }
        });

        this.generalSupervision.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                generalSupervisionComponentShown(evt);
            }
        });
        this.generalSupervision.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.supervisionOnglet.addTab("Général Supervision\n", this.generalSupervision);

        this.profilUC.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                profilUCComponentShown(evt);
            }
        });
        this.profilUC.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.supervisionOnglet.addTab(bundle.getString("1. PROFILS SUPERVISION/DRANONOR"), this.profilUC);

        this.cameraIP.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                cameraIPComponentShown(evt);
            }
        });
        this.cameraIP.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.supervisionOnglet.addTab(bundle.getString("2. CAMÉRAS IP"), this.cameraIP);


        this.jTabbedPane2.addTab("7. Supervision & multimédia", this.supervisionOnglet);

        this.statPanONglet.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                statPanONgletComponentShown(evt);
            }
        });
        this.statPanONglet.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        // Statistics is a plain panel at top index 7, so it takes only a top-level title and is
        // enabled from a single flag.
        this.jTabbedPane2.addTab("8. Statistiques", this.statPanONglet);


        this.meteoOnglet.setTabLayoutPolicy(javax.swing.JTabbedPane.SCROLL_TAB_LAYOUT);
        this.meteoOnglet.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                meteoOngletComponentShown(evt);
            }
        });

        this.sondeExt.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                sondeExtComponentShown(evt);
            }
        });
        this.sondeExt.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.meteoOnglet.addTab(bundle.getString("1. SONDE TEMPÉRATURE "), this.sondeExt);

        this.sondeLumExt.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                sondeLumExtComponentShown(evt);
            }
        });
        this.sondeLumExt.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.meteoOnglet.addTab(bundle.getString("2. SONDE LUMINOSITÉ"), this.sondeLumExt);

        this.ventMoyen.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                ventMoyenComponentShown(evt);
            }
        });
        this.ventMoyen.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.meteoOnglet.addTab(bundle.getString("3. ANÉMOMÈTRE (MOYEN)"), this.ventMoyen);

        this.ventInsta.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                ventInstaComponentShown(evt);
            }
        });
        this.ventInsta.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.meteoOnglet.addTab(bundle.getString("4. ANÉMOMÈTRE (INSTANTANÉ)"), this.ventInsta);

        this.girouette.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                girouetteComponentShown(evt);
            }
        });
        this.girouette.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.meteoOnglet.addTab(bundle.getString("5. GIROUETTE"), this.girouette);

        this.hygro.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                hygroComponentShown(evt);
            }
        });
        this.hygro.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.meteoOnglet.addTab(bundle.getString("6. HYGROMÈTRE"), this.hygro);

        this.uv.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                uvComponentShown(evt);
            }
        });
        this.uv.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.meteoOnglet.addTab(bundle.getString("7. UV"), this.uv);

        this.pollution.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                pollutionComponentShown(evt);
            }
        });
        this.pollution.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.meteoOnglet.addTab(bundle.getString("8. POLLUTION"), this.pollution);

        this.pluieRain.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                pluieRainComponentShown(evt);
            }
        });
        this.pluieRain.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.meteoOnglet.addTab(bundle.getString("9. PLUVIOMÈTRE (MM/H)"), this.pluieRain);

        this.pluieTotal.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                pluieTotalComponentShown(evt);
            }
        });
        this.pluieTotal.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.meteoOnglet.addTab(bundle.getString("10. PLUVIOMÈTRE (TOTAL)"), this.pluieTotal);


        this.jTabbedPane2.addTab("9. Météo", this.meteoOnglet);

        this.explOnglet.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                explOngletComponentShown(evt);
            }
        });
        // Top index 9; rafraichissement enables it from the profile's exploitation flag alone.
        this.jTabbedPane2.addTab(bundle.getString("<HTML><B><I>10. EXPLOITATION</I></B></HTML>"), this.explOnglet);

        this.reseauTabOnglet.setTabLayoutPolicy(javax.swing.JTabbedPane.SCROLL_TAB_LAYOUT);
        this.reseauTabOnglet.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                reseauTabOngletComponentShown(evt);
            }
        });

        this.scene.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                sceneComponentShown(evt);
            }
        });
        this.scene.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        // reseauTabOnglet holds two tabs; index 1 (optionReseau) is always disabled by
        // rafraichissement.
        this.reseauTabOnglet.addTab(bundle.getString("11.RÉSEAUX HESTIA"), this.scene);

        this.optionReseau.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                optionReseauComponentShown(evt);
            }
        });
        this.optionReseau.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        this.reseauTabOnglet.addTab("11.Réseaux Hestia", this.optionReseau);

        this.jTabbedPane2.addTab("tab13", this.reseauTabOnglet);

        this.diagOnglet.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                diagOngletComponentShown(evt);
            }
        });
        this.diagOnglet.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
        // Diagnostics is the last top tab, index 11, which makes twelve top tabs, the same count
        // the constructor titles one by one.
        this.jTabbedPane2.addTab(bundle.getString("12. DIAGNOSTIQUE"), this.diagOnglet);

        this.jPanel1.add(this.jTabbedPane2);

        this.jScrollPane2.setViewportView(this.jPanel1);

        getContentPane().add(this.jScrollPane2);

        this.menuBar.setPreferredSize(new java.awt.Dimension(117, 20));
        this.menuBar.setRequestFocusEnabled(false);

        this.fichier.setText(bundle.getString("FICHIER (SITE)"));
        this.fichier.setMinimumSize(new Dimension(45, 19));
        this.fichier.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fichierActionPerformed(evt);
            }
        });

        this.menuNouveau.setAccelerator(KeyStroke.getKeyStroke(
            KeyEvent.VK_N, java.awt.event.InputEvent.CTRL_MASK));
        this.menuNouveau.setText(bundle.getString("NOUVEAU (RESTAURER FICHIER PAR DÉFAUT)"));
        this.menuNouveau.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuNouveauActionPerformed(evt);
            }
        });
        this.fichier.add(this.menuNouveau);

        this.menuOuvrir.setAccelerator(KeyStroke.getKeyStroke(
            KeyEvent.VK_O, java.awt.event.InputEvent.CTRL_MASK));
        this.menuOuvrir.setText(bundle.getString("OUVRIR..."));
        this.menuOuvrir.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuOuvrirActionPerformed(evt);
            }
        });
        this.fichier.add(this.menuOuvrir);
        this.fichier.add(this.jSeparator1);

        this.menuEnregistrer.setAccelerator(KeyStroke.getKeyStroke(
            KeyEvent.VK_S, java.awt.event.InputEvent.CTRL_MASK));
        this.menuEnregistrer.setText(bundle.getString("ENREGISTRER"));
        this.menuEnregistrer.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuEnregistrerActionPerformed(evt);
            }
        });
        this.fichier.add(this.menuEnregistrer);

        this.menuEnregistrerSous.setText(bundle.getString("ENREGISTRER SOUS..."));
        this.menuEnregistrerSous.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuEnregistrerSousActionPerformed(evt);
            }
        });
        this.fichier.add(this.menuEnregistrerSous);

        this.jMenuItem3.setText(bundle.getString("paramEmail"));
        this.jMenuItem3.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem3ActionPerformed(evt);
            }
        });
        this.fichier.add(this.jMenuItem3);
        this.fichier.add(this.jSeparator2);

        this.jMenu5.setText("Exporter");
        this.jMenuItem6.setText("Exporter le paramétrage des utilisateurs");
        this.jMenuItem6.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem6ActionPerformed(evt);
            }
        });
        this.jMenu5.add(this.jMenuItem6);
        this.fichier.add(this.jMenu5);

        this.fichier.add(this.separateurExporter);

        this.jMenu1.setText(bundle.getString("LANGUE"));

        this.groupeBoutonLangue.add(this.frButton);
        // French is ticked here only as a default; the constructor ticks French or English again
        // from MainPrincipal.LANGUE.
        this.frButton.setSelected(true);
        this.frButton.setText("Français");
        this.frButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                frButtonActionPerformed(evt);
            }
        });
        this.jMenu1.add(this.frButton);

        this.groupeBoutonLangue.add(this.enButton);
        this.enButton.setText("English");
        this.enButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                enButtonActionPerformed(evt);
            }
        });
        this.jMenu1.add(this.enButton);

        this.fichier.add(this.jMenu1);
        this.fichier.add(this.jSeparator3);

        this.jMenu2.setText(bundle.getString("preferences"));

        // Default only; the constructor sets the real state from
        // interdireMemorisationExploitation.
        this.memoEcranExpl.setSelected(true);
        this.memoEcranExpl.setText(bundle.getString("memoriserExploitation"));
        this.memoEcranExpl.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                memoEcranExplActionPerformed(evt);
            }
        });
        this.jMenu2.add(this.memoEcranExpl);

        this.fichier.add(this.jMenu2);

        this.jMenuItem12.setText("Options");
        this.jMenuItem12.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem12ActionPerformed(evt);
            }
        });
        this.fichier.add(this.jMenuItem12);
        this.fichier.add(this.jSeparator12);


        this.jMenuItem11.setText(bundle.getString("RÉINITIALISER (FICHIER COURANT)"));
        this.jMenuItem11.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem11ActionPerformed(evt);
            }
        });
        this.fichier.add(this.jMenuItem11);
        this.fichier.add(this.jSeparator11);

        this.jMenuItem5.setAccelerator(KeyStroke.getKeyStroke(
            KeyEvent.VK_F4, java.awt.event.InputEvent.ALT_MASK));
        this.jMenuItem5.setText(bundle.getString("QUITTER"));
        this.jMenuItem5.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem5ActionPerformed(evt);
            }
        });


        this.fichier.add(this.jMenuItem5);

        // Visible only in MODE_DEV, as set in the constructor.
        this.jMenuItem4.setText("jMenuItem4");
        this.jMenuItem4.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem4ActionPerformed(evt);
            }
        });
        this.fichier.add(this.jMenuItem4);

        this.menuBar.add(this.fichier);

        this.precedent.setIcon(new ImageIcon(this.getClass().getResource("/icones/general/precedent_16.png")));
        this.precedent.setText(bundle.getString("PRÉCÉDENT"));
        this.precedent.setMargin(new java.awt.Insets(0, 10, 0, 0));
        // Both a mouse press and the action event call precedent(); the same pair of listeners is
        // wired on suivant.
        this.precedent.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                precedentMousePressed(evt);
            }
        });
        this.precedent.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                precedentActionPerformed(evt);
            }
        });
        this.menuBar.add(this.precedent);

        this.suivant.setIcon(new ImageIcon(this.getClass().getResource("/icones/general/suivant_16.png")));
        this.suivant.setText(bundle.getString("SUIVANT"));
        this.suivant.setHorizontalAlignment(SwingConstants.TRAILING);
        this.suivant.setHorizontalTextPosition(SwingConstants.LEFT);
        this.suivant.setMargin(new java.awt.Insets(0, 0, 0, 10));
        this.suivant.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mousePressed(java.awt.event.MouseEvent evt) {
                suivantMousePressed(evt);
            }
        });
        this.suivant.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                suivantActionPerformed(evt);
            }
        });
        this.menuBar.add(this.suivant);

        // Placeholder text; rafraichissement replaces it with the user and profile name, or with
        // the translated unknown label.
        this.utilisateur.setText(bundle.getString(" [INCONNU]"));
        this.utilisateur.setMargin(new java.awt.Insets(0, 10, 0, 10));
        this.utilisateur.setMinimumSize(new Dimension(81, 19));
        this.utilisateur.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                utilisateurActionPerformed(evt);
            }
        });

        this.jMenuItem1.setText(bundle.getString("CHANGER D'UTILISATEUR"));
        this.jMenuItem1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        this.utilisateur.add(this.jMenuItem1);

        this.menuBar.add(this.utilisateur);
        this.menuConnexion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/temoinRouge.png"))); // NOI18N
        this.menuConnexion.setText(bundle.getString("CONNEXION"));
        this.menuConnexion.setMargin(new java.awt.Insets(0, 15, 0, 15));
        this.menuConnexion.setMinimumSize(new Dimension(89, 19));

        this.acquerir.setAccelerator(KeyStroke.getKeyStroke(
            KeyEvent.VK_D, java.awt.event.InputEvent.CTRL_MASK));
        this.acquerir.setIcon(new ImageIcon(this.getClass().getResource("/icones/general/fleche_gauche.png")));
        this.acquerir.setText(bundle.getString("ACQUÉRIR LE FICHIER DE PARAMÉTRAGE"));
        this.acquerir.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                acquerirActionPerformed(evt);
            }
        });
        this.menuConnexion.add(this.acquerir);

        this.transmettre.setAccelerator(KeyStroke.getKeyStroke(
            KeyEvent.VK_U, java.awt.event.InputEvent.CTRL_MASK));
        this.transmettre.setIcon(new ImageIcon(this.getClass().getResource("/icones/general/fleche_droite.png")));
        this.transmettre.setText(bundle.getString("TRANSMETTRE LE FICHIER DE PARAMÉTRAGE"));
        // Starts disabled; activeConnexion(true) enables it only when transmissionOK is true.
        this.transmettre.setEnabled(false);
        this.transmettre.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                transmettreActionPerformed(evt);
            }
        });
        this.menuConnexion.add(this.transmettre);

        this.menuConnexion.add(this.jSeparator4);

        this.exploitation.setAccelerator(KeyStroke.getKeyStroke(
            KeyEvent.VK_M, java.awt.event.InputEvent.CTRL_MASK));
        this.exploitation.setIcon(new ImageIcon(this.getClass().getResource("/icones/general/fleche_gauche_droite.png")));
        this.exploitation.setText(bundle.getString("LANCER L'EXPLOITATION"));
        this.exploitation.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                exploitationActionPerformed(evt);
            }
        });
        this.menuConnexion.add(this.exploitation);

        this.menuConnexion.add(this.jSeparator7);

        this.apprentissage.setIcon(new ImageIcon(this.getClass().getResource("/icones/general/fleche_bas.png")));
        this.apprentissage.setText(bundle.getString("LANCER L'APPRENTISSAGE"));
        this.apprentissage.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                apprentissageActionPerformed(evt);
            }
        });
        this.menuConnexion.add(this.apprentissage);

        this.menuConnexion.add(this.jSeparator8);

        this.deco.setAccelerator(KeyStroke.getKeyStroke(
            KeyEvent.VK_I, java.awt.event.InputEvent.CTRL_MASK));
        this.deco.setIcon(new ImageIcon(this.getClass().getResource("/icones/general/annuler_16.png")));
        this.deco.setText(bundle.getString("DÉCONNEXION"));
        this.deco.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                decoActionPerformed(evt);
            }
        });
        this.menuConnexion.add(this.deco);
        this.menuConnexion.add(this.jSeparator5);

        this.maj.setIcon(new ImageIcon(this.getClass().getResource("/icones/general/fleche_haut.png")));
        // Built from OEM product names with fixed French text, so this label does not follow the
        // language choice.
        this.maj.setText("Mettre à jour les logiciels embarqués " + OEM.oem_2.getNomProduitV4() + "/" + OEM.oem_2.getNomProduitV4DIN()+ "/" + OEM.oem_2.getNomProduitV4DINIP());
        this.maj.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                majActionPerformed(evt);
            }
        });
        this.menuConnexion.add(this.maj);

        this.upgrade.setIcon(new ImageIcon(this.getClass().getResource("/icones/general/fleche_haut.png")));
        this.upgrade.setText(bundle.getString("ACTIVER LES OPTIONS"));
        this.upgrade.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                upgradeActionPerformed(evt);
            }
        });
        this.menuConnexion.add(this.upgrade);

        this.menuConnexion.add(this.jSeparator6);

        this.majUD.setIcon(new ImageIcon(this.getClass().getResource("/icones/general/fleche_haut.png")));
        this.majUD.setText("Mettre à jour le logiciel embarqué " + OEM.oem_2.getNomProduitUD4());
        this.majUD.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                majUDActionPerformed(evt);
            }
        });
        this.menuConnexion.add(this.majUD);

        this.menuConnexion.add(this.jSeparator15);

        this.transmissionUsine.setText("Transmission d'usine " + OEM.oem_2.getNomProduitV4());
        this.transmissionUsine.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                transmissionUsineActionPerformed(evt);
            }
        });
        this.menuConnexion.add(this.transmissionUsine);

        this.transmissionUsineUD.setText("Transmission d'usine " + OEM.oem_2.getNomProduitUD4());
        this.transmissionUsineUD.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                transmissionUsineUDActionPerformed(evt);
            }
        });
        this.menuConnexion.add(this.transmissionUsineUD);

        this.debugUsine.setText(bundle.getString("DEBUG USINE"));
        this.debugUsine.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                debugUsineActionPerformed(evt);
            }
        });
        this.menuConnexion.add(this.debugUsine);

        this.menuBar.add(this.menuConnexion);

        this.typeSystem.setText("Système (V4)");
        this.typeSystem.setMargin(new java.awt.Insets(0, 15, 0, 15));

        // Button group membership makes the six type items mutually exclusive.
        this.groupeBoutonTypeSystem.add(this.v4item);
        this.v4item.setText(OEM.oem_2.getNomProduitV4());
        this.v4item.setIcon(new ImageIcon(this.getClass().getResource("/icones/general/itemV4.png")));
        this.v4item.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                v4itemActionPerformed(evt);
            }
        });
        this.typeSystem.add(this.v4item);

        this.groupeBoutonTypeSystem.add(this.v4pItem);
        this.v4pItem.setText(OEM.oem_2.getNomProduitV4() + " option +");
        this.v4pItem.setIcon(new ImageIcon(this.getClass().getResource("/icones/general/itemV4+.png")));
        this.v4pItem.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                v4pItemActionPerformed(evt);
            }
        });
        this.typeSystem.add(this.v4pItem);

        this.groupeBoutonTypeSystem.add(this.v4dinItem);
        this.v4dinItem.setText(OEM.oem_2.getNomProduitV4DIN());
        this.v4dinItem.setIcon(new ImageIcon(this.getClass().getResource("/icones/general/itemV4DIN.png")));
        this.v4dinItem.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                v4dinItemActionPerformed(evt);
            }
        });
        this.typeSystem.add(this.v4dinItem);

        this.groupeBoutonTypeSystem.add(this.v4dinpItem);
        this.v4dinpItem.setText(OEM.oem_2.getNomProduitV4DIN() + " option +");
        this.v4dinpItem.setIcon(new ImageIcon(this.getClass().getResource("/icones/general/itemV4DIN+.png")));
        this.v4dinpItem.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                v4dinpItemActionPerformed(evt);
            }
        });
        this.typeSystem.add(this.v4dinpItem);

        this.groupeBoutonTypeSystem.add(this.v4dinIPItem);
        this.v4dinIPItem.setText(OEM.oem_2.getNomProduitV4DINIP());
        this.v4dinIPItem.setIcon(new ImageIcon(this.getClass().getResource("/icones/general/itemV4DINIP.png")));
        this.v4dinIPItem.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                v4dinIPItemActionPerformed(evt);
            }
        });
        this.typeSystem.add(this.v4dinIPItem);

        this.groupeBoutonTypeSystem.add(this.v4dinIppItem);
        this.v4dinIppItem.setText(OEM.oem_2.getNomProduitV4DINIP() + " option +");
        this.v4dinIppItem.setIcon(new ImageIcon(this.getClass().getResource("/icones/general/itemV4DINIP+.png")));
        this.v4dinIppItem.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                v4dinIppItemActionPerformed(evt);
            }
        });
        this.typeSystem.add(this.v4dinIppItem);


        this.menuBar.add(this.typeSystem);

        this.aideMenu.setText("?");
        this.aideMenu.setMargin(new java.awt.Insets(0, 5, 0, 5));
        this.aideMenu.setMinimumSize(new Dimension(15, 19));

        this.menuDocumentation.setText("Documentations");

        this.docu_descriptif.setText("Descriptif technique");
        this.docu_descriptif.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                docu_descriptifActionPerformed(evt);
            }
        });
        this.menuDocumentation.add(this.docu_descriptif);

        this.menuDocumentation.add(this.jSeparator13);

        // NOTICE_TITRE is looked up in a second bundle, appareil/traduction, not in the
        // dranonor one used everywhere else here. The key must exist there, or getString
        // throws MissingResourceException.
        java.util.ResourceBundle bundle1 = java.util.ResourceBundle.getBundle("appareil/traduction");
        this.jMenu4.setText(bundle1.getString("NOTICE_TITRE"));

        this.notice_install.setText(OEM.oem_2.getNomProduitV4());
        this.notice_install.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                notice_installActionPerformed(evt);
            }
        });
        this.jMenu4.add(this.notice_install);

        this.notice_install1.setText(OEM.oem_2.getNomProduitV4DINIP());
        this.notice_install1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                notice_install1ActionPerformed(evt);
            }
        });
        this.jMenu4.add(this.notice_install1);

        this.notice_install2.setText(OEM.oem_2.getNomProduitV4DIN());
        this.notice_install2.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                notice_install2ActionPerformed(evt);
            }
        });
        this.jMenu4.add(this.notice_install2);

        this.notice_install3.setText(OEM.oem_2.getNomProduitUD4());
        this.notice_install3.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                notice_install3ActionPerformed(evt);
            }
        });
        this.jMenu4.add(this.notice_install3);

        this.menuDocumentation.add(this.jMenu4);

        this.notice_utilisation.setText("Notice intégrateur");
        this.notice_utilisation.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                notice_utilisationActionPerformed(evt);
            }
        });
        this.menuDocumentation.add(this.notice_utilisation);

        this.aideMenu.add(this.menuDocumentation);

        this.aideMenu.add(this.jSeparator10);

        this.jMenuItem2.setText(bundle.getString("RECHERCHER LES MISES À JOUR"));
        this.jMenuItem2.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem2ActionPerformed(evt);
            }
        });
        this.aideMenu.add(this.jMenuItem2);

        this.aideMenu.add(this.jSeparator9);

        this.jMenuItem7.setText(bundle.getString("À PROPOS..."));
        this.jMenuItem7.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem7ActionPerformed(evt);
            }
        });
        this.aideMenu.add(this.jMenuItem7);

        this.menuBar.add(this.aideMenu);

        // Visibility is set by the constructor from MODE_FABRICATION after this method returns.
        this.menuFabrication.setText("Fabrication");
        this.menuFabrication.setMargin(new java.awt.Insets(0, 5, 0, 5));
        this.menuFabrication.setMinimumSize(new Dimension(15, 19));

        this.jMenuItem8.setText("1. Mise à jour série");
        this.jMenuItem8.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem8ActionPerformed(evt);
            }
        });
        this.menuFabrication.add(this.jMenuItem8);

        this.itemTrans1.setText("2. Transmission N° Série ");
        this.itemTrans1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                itemTrans1ActionPerformed(evt);
            }
        });
        this.menuFabrication.add(this.itemTrans1);
        this.menuFabrication.add (this.jSeparator14);

        this.itemTrans.setText("1. Transmission IP (appui sur password/ Fichier nouveau) ");
        this.itemTrans.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                itemTransActionPerformed(evt);
            }
        });
        this.menuFabrication.add(this.itemTrans);

        this.itemExploitation.setText("2. Exploitation");
        this.itemExploitation.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                itemExploitationActionPerformed(evt);
            }
        });
        this.menuFabrication.add(this.itemExploitation);

        this.itemPartitionnement.setText("3. Partitionnement SD");
        this.itemPartitionnement.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                itemPartitionnementActionPerformed(evt);
            }
        });
        this.menuFabrication.add(this.itemPartitionnement);

        this.itemHeure.setText("4. Vérifier horodatage (Pile OK ?) / Mise à l'heure");
        this.itemHeure.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                itemHeureActionPerformed(evt);
            }
        });
        this.menuFabrication.add(this.itemHeure);

        // testAPF
        this.itemTestAPF.setText("5. Test APF (Inserer la clé USB / SIM )");
        this.itemTestAPF.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                itemTestAPFActionPerformed(evt);
            }
        });
        this.menuFabrication.add(this.itemTestAPF);

        this.itemRAZ.setText("6. RAZ Evenements, ...");
        this.itemRAZ.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                itemRAZActionPerformed(evt);
            }
        });
        this.menuFabrication.add(this.itemRAZ);

        this.menuBar.add(this.menuFabrication);

        setJMenuBar(this.menuBar);

        // pack sizes the frame from the 1260 × 690 preferred sizes plus the menu bar.
        pack();
    }



    private void affichageAideComponentShown(java.awt.event.ComponentEvent evt) {
    }

    private void jTextPane1MouseDragged(java.awt.event.MouseEvent evt) {
    }

    private void jTextPane1MouseEntered(java.awt.event.MouseEvent evt) {
    }

    private void jTextPane1MouseExited(java.awt.event.MouseEvent evt) {
    }

    private void jTextPane1MousePressed(java.awt.event.MouseEvent evt) {
    }

    private void jTextPane1MouseReleased(java.awt.event.MouseEvent evt) {
    }

    /**
     * Delegates to Fonction.enregistreSous; unlike open, new and reinitialise, saving is not
     * blocked during a session.
     */
    private void menuEnregistrerSousActionPerformed(
            java.awt.event.ActionEvent evt) {
        Fonction.enregistreSous();
    }

    /**
     * Opening is refused while an exploitation or learning session is active; with no connection
     * object, or an idle one, the file chooser path runs.
     */
    private void menuOuvrirActionPerformed(java.awt.event.ActionEvent evt) {
        if ((Connexion.com != null)
                && (Connexion.com.isExploitation || Connexion.com.isApprentissage))
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("dranonor/traduction")
                    .getString("VEUILLEZ VOUS DÉCONNECTER !"));
        else
            Fonction.ouvrir();
    }

    private void menuNouveauActionPerformed(java.awt.event.ActionEvent evt) {
        if ((Connexion.com != null)
                && (Connexion.com.isExploitation || Connexion.com.isApprentissage))
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("dranonor/traduction")
                    .getString("VEUILLEZ VOUS DÉCONNECTER !"));
        else
            Fonction.nouveau();
    }

    private void fichierActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void menuEnregistrerActionPerformed(
            java.awt.event.ActionEvent evt) {
        Fonction.enregistre();
    }

    /**
     * Title-bar close and the Quit item both end in fermer, which may exit the JVM or cancel.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {
        fermer();
    }

    /**
     * The four connection items differ only in the EnumModeCom mode given to the connection
     * dialog.
     */
    private void acquerirActionPerformed(java.awt.event.ActionEvent evt) {
        // ACQ
        ouvertureDialConnexion(EnumModeCom.ACQUISITION);
    }

    private void transmettreActionPerformed(java.awt.event.ActionEvent evt) {
        // TRANS
        ouvertureDialConnexion(EnumModeCom.TRANSMISSION);
    }

    private void exploitationActionPerformed(java.awt.event.ActionEvent evt) {
        // EXPLOITATION
        ouvertureDialConnexion(EnumModeCom.EXPLOITATION);
    }

    private void majActionPerformed(java.awt.event.ActionEvent evt) {
        // MISE A JOUR
        ouvertureDialConnexion(EnumModeCom.MISE_A_JOUR);
    }

    private void transmissionUsineActionPerformed(java.awt.event.ActionEvent evt) {
        transmissionUSINE();
    }

    private void decoActionPerformed(java.awt.event.ActionEvent evt) {
        boutonDeco();
    }

    private void jMenuItem7ActionPerformed(java.awt.event.ActionEvent evt) {
        Apropos dial = new Apropos();
        dial.pack();
        dial.setVisible(true);

    }

    /**
     * Manual check: afficherMAJ(true) opens the update dialog even when no newer version was
     * found.
     */
    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {
        afficherMAJ(true);
    }

    /**
     * Fonction.nouveau2 runs before the transmission dialog opens, so the dialog works on the
     * state it leaves.
     */
    private void transmissionFabrication() {
        Fonction.nouveau2();
        ouvertureDialConnexion(EnumModeCom.TRANSMISSION);
    }

    private void transmissionUSINE() {
        Fonction.nouveau2();
        // création de la fenêtre
        Usine usine2 = Usine.getinstance();
        // Usine is a singleton and is re-initialised in TRANSMISSION mode each time before being
        // shown.
        usine2.init(EnumModeCom.TRANSMISSION);
        usine2.setVisible(true);
    }

    private void miseAjourSerie() {
        // The serial choice is set after ouvertureDialConnexion returns, that is, after setVisible
        // on the dialog.
        ouvertureDialConnexion(EnumModeCom.MISE_A_JOUR);
        Connexion.getinstance().setcliqueSerie(true);
    }

    /**
     * Parent-pane handler: it fires when the pane itself becomes visible, for example on returning
     * to this top tab, and refreshes the page of the selected leaf. Switching between leaves is
     * handled by the leaf handlers, which also move the page into its panel.
     */
    private void meteoOngletComponentShown(java.awt.event.ComponentEvent evt) {
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Component c = meteoOnglet.getSelectedComponent();
        if (sondeExt.equals(c)) {
            actionOnglet(SondeExtOnglet.getInstance());
        } else if (sondeLumExt.equals(c)) {
            actionOnglet(SondeLumExtOnglet.getInstance());
        } else if (ventMoyen.equals(c)) {
            actionOnglet(AnemoMoyenOnglet.getInstance());
        } else if (ventInsta.equals(c)) {
            actionOnglet(AnemoInstOnglet.getInstance());
        } else if (girouette.equals(c)) {
            actionOnglet(GirouetteOnglet.getInstance());
        } else if (hygro.equals(c)) {
            actionOnglet(HygroOnglet.getInstance());
        } else if (uv.equals(c)) {
            actionOnglet(UVOnglet.getInstance());
        } else if (pollution.equals(c)) {
            actionOnglet(PollutionOnglet.getInstance());
        } else if (pluieRain.equals(c)) {
            actionOnglet(PluieRainOnglet.getInstance());
        } else if (pluieTotal.equals(c)) {
            actionOnglet(PluieTotalOnglet.getInstance());
        }
        jTabbedPane2.setCursor(Cursor.getDefaultCursor());
    }

    /**
     * Same pattern as the weather pane; the scripts panel matches no branch, so selecting it only
     * toggles the cursor.
     */
    private void autoOngletComponentShown(java.awt.event.ComponentEvent evt) {
        // on affiche le curseur hourglass
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Component c = autoOnglet.getSelectedComponent();
        if (generalTechnique.equals(c)) {
            actionOnglet(GeneralTechniqueOnglet.getInstance());
        } else if (entreeUniverselle.equals(c)) {
            actionOnglet(EntreeUniverselle.getInstance());
        } else if (groupeTechnique.equals(c)) {
            actionOnglet(GroupeTechniqueOnglet.getInstance());
        } else if (sortieUniverselleGEN.equals(c)) {
            actionOnglet(GeneralUniverselleOnglet.getInstance());
        } else if (sortieUniverselle2.equals(c)) {
            actionOnglet(UniversellesOnglet.getInstance());
        } else if (scenarios.equals(c)) {
            actionOnglet(ScenarioOnglet.getInstance());
        } else if (generalCalendrier.equals(c)) {
            actionOnglet(GeneralCalendrierOnglet.getInstance());
        } else if (commandeCalendrier.equals(c)) {
            actionOnglet(CalendrierOnglet.getInstance());
        } else if (profilTEMP.equals(c)) {
            actionOnglet(ProfilPan.getInstance());
        } else if (asservissementPrimaire.equals(c)) {
            actionOnglet(AsservissementOnglet.getInstance());
        } else if (timers.equals(c)) {
            actionOnglet(TimerV4Onglet.getInstance());
        } else if (labelMem.equals(c)) {
            actionOnglet(LabelOnglet.getInstance());
        }
        // on replace le curseur en par défaut
        jTabbedPane2.setCursor(Cursor.getDefaultCursor());
    }

    private void energieOngletComponentShown(java.awt.event.ComponentEvent evt) {
        // on affiche le curseur hourglass
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Component c = energieOnglet.getSelectedComponent();
        if (zoneEnergie.equals(c)) {
            actionOnglet(ZoneOnglet.getInstance());
        } else if (consigne.equals(c)) {
            actionOnglet(ConsigneOnglet.getInstance());
        } else if (programmation.equals(c)) {
            actionOnglet(CycleOnglet.getInstance());
        } else if (cumulusV3VMode.equals(c)) {
            actionOnglet(VanneOnglet.getInstance());
        } else if (delestage.equals(c)) {
            actionOnglet(DelestageOnglet.getInstance());
        } else if (tarifEDF.equals(c)) {
            actionOnglet(TarifEDFOnglet.getInstance());
        } else if (tableauEnergitique.equals(c)) {
            actionOnglet(TableauOnglet.getInstance());
        } else if (generalCompteur.equals(c)) {
            actionOnglet(GeneralCPTOnglet.getInstance());
        } else if (compteurUniverselle.equals(c)) {
            actionOnglet(CompteurOnglet.getInstance());
        } else if (cptGroupe.equals(c)) {
            actionOnglet(GroupeCptOnglet.getInstance());
        }
        // on replace le curseur en par défaut
        jTabbedPane2.setCursor(Cursor.getDefaultCursor());
    }

    private void volOngletComponentShown(java.awt.event.ComponentEvent evt) {
        // on affiche le curseur hourglass
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Component c = volOnglet.getSelectedComponent();
        if (generalUsers.equals(c)) {
            actionOnglet(GeneralUsersOnglet.getInstance());
        } else if (userss.equals(c)) {
            actionOnglet(UsersOnglet.getInstance());
        } else if (groupeUsers.equals(c)) {
            actionOnglet(GroupeUsersOnglet.getInstance());
        } else if (generalAlarme.equals(c)) {
            actionOnglet(GeneralAlarmeOnglet.getInstance());
        } else if (groupe.equals(c)) {
            actionOnglet(GroupeOnglet.getInstance());
        } else if (bouclee.equals(c)) {
            actionOnglet(BoucleOnglet.getInstance());
        } else if (gache.equals(c)) {
            actionOnglet(GacheOnglet.getInstance());
        } else if (sirene.equals(c)) {
            actionOnglet(SireneOnglet.getInstance());
        } else if (apIND.equals(c)) {
            actionOnglet(BoucleAPindOnglet.getInstance());
        } else if (contrainte.equals(c)) {
            actionOnglet(ContrainteOnglet.getInstance());
        }
        // on replace le curseur en par défaut
        jTabbedPane2.setCursor(Cursor.getDefaultCursor());
    }

    /**
     * Neither evtImplicite nor an unmatched selection refreshes a page; only the cursor is reset.
     */
    private void generalOngletComponentShown(java.awt.event.ComponentEvent evt) {
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Component c = generalOnglet.getSelectedComponent();
        if (basique.equals(c)) {
            actionOnglet(NomBasique.getInstance());
        } else if (avance.equals(c)) {
            actionOnglet(NomAvance.getInstance());
        } else if (divers.equals(c)) {
            actionOnglet(DiversOnglet.getInstance());
        } else if (alarmeSysteme.equals(c)) {
            actionOnglet(AlarmeSystemeOnglet.getInstance());
        } else if (!evtImplicite.equals(c)) {
            jTabbedPane2.setCursor(Cursor.getDefaultCursor());
        }
        jTabbedPane2.setCursor(Cursor.getDefaultCursor());
    }

    private void jTabbedPane2ComponentShown(java.awt.event.ComponentEvent evt) {

    }

    /**
     * Goes through the singleton, which is this window, to show the non-modal debug dialog.
     */
    private void debugUsineActionPerformed(java.awt.event.ActionEvent evt) {
        // ouverture fenetre de debug usine
        FenetrePrincipale.getInstance().coDebug.setVisible(true);
    }

    private void utilisateurActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void entreeUniverselleComponentShown(
            java.awt.event.ComponentEvent evt) {
        // Leaf handler: fires when this sub-tab becomes visible and moves the shared page into its
        // placeholder before refreshing it; the other leaf handlers below follow the same pattern
        // with their own panel and page.
        actionPetitOnglet(entreeUniverselle, EntreeUniverselle.getInstance());
    }

    private void sortieUniverselle2ComponentShown(
            java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(sortieUniverselle2, UniversellesOnglet.getInstance());
    }

    private void scenariosComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(scenarios, ScenarioOnglet.getInstance());
    }

    private void commandeCalendrierComponentShown(
            java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(commandeCalendrier, CalendrierOnglet.getInstance());
    }

    private void profilTEMPComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(profilTEMP, ProfilPan.getInstance());
    }

    private void asservissementPrimaireComponentShown(
            java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(asservissementPrimaire,
                AsservissementOnglet.getInstance());
    }

    private void labelMemComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(labelMem, LabelOnglet.getInstance());
    }

    private void timersComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(timers, TimerV4Onglet.getInstance());
    }

    private void basiqueComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(basique, NomBasique.getInstance());
    }

    private void avanceComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(avance, NomAvance.getInstance());
    }

    private void diversComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(divers, DiversOnglet.getInstance());
    }

    private void userssComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(userss, UsersOnglet.getInstance());
    }

    private void groupeComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(groupe, GroupeOnglet.getInstance());
    }

    private void boucleeComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(bouclee, BoucleOnglet.getInstance());
    }

    private void gacheComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(gache, GacheOnglet.getInstance());
    }

    private void sireneComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(sirene, SireneOnglet.getInstance());
    }

    private void apINDComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(apIND, BoucleAPindOnglet.getInstance());
    }

    private void contrainteComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(contrainte, ContrainteOnglet.getInstance());

    }

    private void zoneEnergieComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(zoneEnergie, ZoneOnglet.getInstance());
    }

    private void consigneComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(consigne, ConsigneOnglet.getInstance());

    }

    private void programmationComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(programmation, CycleOnglet.getInstance());
    }

    private void cumulusV3VModeComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(cumulusV3VMode, VanneOnglet.getInstance());
    }

    private void delestageComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(delestage, DelestageOnglet.getInstance());
    }

    private void tarifEDFComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(tarifEDF, TarifEDFOnglet.getInstance());
    }

    private void tableauEnergitiqueComponentShown(
            java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(tableauEnergitique, TableauOnglet.getInstance());
    }

    private void sondeExtComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(sondeExt, SondeExtOnglet.getInstance());
    }

    private void sondeLumExtComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(sondeLumExt, SondeLumExtOnglet.getInstance());
    }

    private void ventMoyenComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(ventMoyen, AnemoMoyenOnglet.getInstance());
    }

    private void ventInstaComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(ventInsta, AnemoInstOnglet.getInstance());

    }

    private void girouetteComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(girouette, GirouetteOnglet.getInstance());

    }

    private void hygroComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(hygro, HygroOnglet.getInstance());
    }

    private void uvComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(uv, UVOnglet.getInstance());
    }

    private void pollutionComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(pollution, PollutionOnglet.getInstance());
    }

    private void pluieRainComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(pluieRain, PluieRainOnglet.getInstance());
    }

    private void pluieTotalComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(pluieTotal, PluieTotalOnglet.getInstance());
    }

    private void ipOngletComponentShown(java.awt.event.ComponentEvent evt) {
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Component c = ipOnglet.getSelectedComponent();
        if (ipbasique.equals(c)) {
            actionOnglet(IPOnglet.getInstance());
        } else if (notif.equals(c)) {
            actionOnglet(NotifOnglet.getInstance());
        } else if (gsm.equals(c)) {
            actionOnglet(OngletGSM.getInstance());
        }
        // on replace le curseur en par défaut
        jTabbedPane2.setCursor(Cursor.getDefaultCursor());
    }

    private void notifComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(notif, NotifOnglet.getInstance());
    }

    private void ipbasiqueComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(ipbasique, IPOnglet.getInstance());

    }

    /**
     * The exploitation page is the tab itself, so only a refresh and a history entry are needed.
     */
    private void explOngletComponentShown(java.awt.event.ComponentEvent evt) {
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        actionOnglet(ExploitationAL.getInstance());
        // on replace le curseur en par défaut
        jTabbedPane2.setCursor(Cursor.getDefaultCursor());

    }



    








    
    private void supervisionOngletComponentShown(ComponentEvent evt) {
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Component c = this.supervisionOnglet.getSelectedComponent();
        if (generalSupervision.equals(c)) {
            actionOnglet(GeneralSupervision.getInstance());
        } else if (profilUC.equals(c)) {
            actionOnglet(OngletProfil.getInstance());
        } else if (cameraIP.equals(c)) {
            actionOnglet(EquipIPGen.getInstance());
        } 
        jTabbedPane2.setCursor(Cursor.getDefaultCursor());
    }

    private void cameraIPComponentShown(ComponentEvent evt) {
        // Same leaf pattern as the others; the qualified FenetrePrincipale.this call means the
        // same as a plain call.
        FenetrePrincipale.this.actionPetitOnglet(cameraIP, EquipIPGen.getInstance());
    }

    
     private void profilUCComponentShown(ComponentEvent evt) {
        FenetrePrincipale.this.actionPetitOnglet(profilUC, OngletProfil.getInstance());
    }

    /**
     * Learning and option activation reuse the same connection dialog with their own EnumModeCom
     * mode.
     */
    private void apprentissageActionPerformed(ActionEvent evt) {
        ouvertureDialConnexion(EnumModeCom.APPRENTISSAGE);
    }

    private void upgradeActionPerformed(ActionEvent evt) {
        ouvertureDialConnexion(EnumModeCom.UPGRADE);
    }

    private void alarmeSystemeComponentShown(ComponentEvent evt) {
        FenetrePrincipale.this.actionPetitOnglet(alarmeSysteme, AlarmeSystemeOnglet.getInstance());
    }

    private void technoComponentShown(ComponentEvent evt) {
        jTabbedPane2.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        Component c = this.techno.getSelectedComponent();
        if (entreeFilaire.equals(c)) {
            actionOnglet(FilaireOnglet.getInstance());
        } else if (entreeKNX.equals(c)) {
            actionOnglet(KNXONglet.getInstance());
        } else if (entreeOcean.equals(c)) {
            actionOnglet(EnOceanONglet.getInstance());
        } else if (entreeX10.equals(c)) {
            actionOnglet(X10Onglet.getInstance());
        } else if (oregon.equals(c)) {
            actionOnglet(OregonOnglet.getInstance());
        } else if (hestiaRadio.equals(c)) {
            actionOnglet(RadioOnglet.getInstance());
        } else if (http.equals(c)){
            actionOnglet(TechnoIPOnglet.getInstance());
        }
        jTabbedPane2.setCursor(Cursor.getDefaultCursor());
    }

    private void hestiaRadioComponentShown(ComponentEvent evt) {
        FenetrePrincipale.this.actionPetitOnglet(hestiaRadio, RadioOnglet.getInstance());
    }

    private void oregonComponentShown(ComponentEvent evt) {
        FenetrePrincipale.this.actionPetitOnglet(oregon, OregonOnglet.getInstance());
    }

    private void entreeX10ComponentShown(ComponentEvent evt) {
        FenetrePrincipale.this.actionPetitOnglet(entreeX10, X10Onglet.getInstance());
    }

    private void entreeKNXComponentShown(ComponentEvent evt) {
        FenetrePrincipale.this.actionPetitOnglet(entreeKNX, KNXONglet.getInstance());
    }

    private void entreeFilaireComponentShown(ComponentEvent evt) {
        FenetrePrincipale.this.actionPetitOnglet(entreeFilaire, FilaireOnglet.getInstance());
    }

    private void compteurUniverselleComponentShown(ComponentEvent evt) {
        FenetrePrincipale.this.actionPetitOnglet(compteurUniverselle, CompteurOnglet.getInstance());
    }

    private void jMenuItem5ActionPerformed(ActionEvent evt) {
        fermer();
    }

    private void groupeTechniqueComponentShown(ComponentEvent evt) {
        FenetrePrincipale.this.actionPetitOnglet(groupeTechnique, GroupeTechniqueOnglet.getInstance());
    }

    
    
   
    private void panAideMouseDragged(MouseEvent evt) {
    }

    private void panAideMousePressed(MouseEvent evt) {
    }

    private void panAideMouseExited(MouseEvent evt) {
    }

    private void panAideMouseEntered(MouseEvent evt) {
    }

    private void panAideMouseReleased(MouseEvent evt) {
    }

    /**
     * Installation notices use this window's locale; the three other notice items differ only in
     * product type.
     */
    private void notice_installActionPerformed(ActionEvent evt) {
        OEM.oem_2.afficheNoticeInstallation(this.getLocale(), OEM.TYPE_PRODUIT.V4);
    }

    private void sceneComponentShown(ComponentEvent evt) {
        FenetrePrincipale.this.actionPetitOnglet(scene, SceneHestiaOnglet.getInstance());
    }

    private void diagOngletComponentShown(ComponentEvent evt) {
        FenetrePrincipale.this.actionPetitOnglet(diagOnglet, DiagnostiqueOnglet.getInstance());
    }

    private void precedentActionPerformed(ActionEvent evt) {
        precedent();
    }

    private void suivantActionPerformed(ActionEvent evt) {
        suivant();
    }

    private void precedentMousePressed(MouseEvent evt) {
        precedent();
    }

    private void suivantMousePressed(MouseEvent evt) {
        suivant();
    }
    
    
    
    // Collects the 24 action variables of the resource, skipping missing ones
    private void addVA(InterfaceRessourceAvecVariableActionV4 rr, ArrayList<VariableActionV4> l) {
        // An exception from getVariableAction is treated like an empty slot, so an index the
        // resource does not support is skipped instead of stopping the scan over slots 0 to 23.
        for (int j = 0; j < 24; j++) {
            VariableActionV4 va;

            try {
                va = rr.getVariableAction(j);
            } catch (Exception e) {
                va = null;
            }

            if (va != null) {
                l.add(va);
            }
        }
    }

    private ArrayList<VariableActionV4> getVAlist() {

        // Walks every resource list in the MIB map in the map's own iteration order, so the
        // result's order is not fixed by class.
        HashMap<Class<? extends Ressource>, ArrayList<Ressource>> m = MainPrincipal.MIB.getMAP();

        Iterator<Map.Entry<Class<? extends Ressource>, ArrayList<Ressource>>> it = m.entrySet().iterator();
        ArrayList<VariableActionV4> listVA = new ArrayList<VariableActionV4>();

        while (it.hasNext()) {
            ArrayList<Ressource> ressources = it.next().getValue();

            for (int i = 0; i < ressources.size(); i++) {
                Ressource r = ressources.get(i);

                // GroupeV4 and UtilisateurV4 are tested before the interface, so even if they
                // implement it, only their sub-objects are collected, never the object itself.
                if (r instanceof GroupeV4) {
                    GroupeV4 groupee = (GroupeV4) r;

                    addVA(groupee.delaiSurveillance, listVA);
                    addVA(groupee.horsSurveillance, listVA);
                    addVA(groupee.immediat, listVA);
                    addVA(groupee.riposte, listVA);
                } else if (r instanceof UtilisateurV4) {
                    UtilisateurV4 user = (UtilisateurV4) r;

                    addVA(user.getAlarmeSos(), listVA);
                } else if (r instanceof InterfaceRessourceAvecVariableActionV4) {
                    InterfaceRessourceAvecVariableActionV4 rr = (InterfaceRessourceAvecVariableActionV4) r;

                    addVA(rr, listVA);
                }

            }

        }
        // Adds 32 × 6 × (4 + 6) = 1920 entries from the IP devices without the null filter of
        // addVA, then the loop below adds 6 × 3 = 18 more.
        for (int i = 0; i < 32; i++) {
            for (int j = 0; j < 6; j++) {
                listVA.add(Installation.getInstance().getParamIP().getCams(i).getParam_IPDevice().getVariableAction(j));
                listVA.add(Installation.getInstance().getParamIP().getMics(i).getParam_IPDevice().getVariableAction(j));
                listVA.add(Installation.getInstance().getParamIP().getHPs(i).getParam_IPDevice().getVariableAction(j));
                listVA.add(Installation.getInstance().getParamIP().getUnivs(i).getParam_IPDevice().getVariableAction(j));
                for (int k = 0; k < 6; k++) {
                    listVA.add(Installation.getInstance().getParamIP().getWidgets(i).getIp_Device(j).getVariableAction(k));

                }
            }
        }
        for (int i = 0; i < 6; i++) {
            listVA.add(Installation.getInstance().getParamIP().getSip().getParam_IPDevice().getVariableAction(i));
            listVA.add(Installation.getInstance().getParamIP().getPortierVideo().getParam_IPDevice().getVariableAction(i));
            listVA.add(Installation.getInstance().getParamIP().getConfig_generale().getSupervisionIP().getVariableAction(i));
        }
        return listVA;
    }



    // Prints the size of each block of the parameter files
    @SuppressWarnings("unchecked")
    private void debugverifTaillefichier() {
        // Each repeated block is measured from its first element and multiplied by a fixed count,
        // so a profile of n bytes counts as 20n; fixed reserves are added as given. tot sums the
        // first group and tot2 the second.
        try {
            FichierParametrageVaruna4 arm = Installation.getInstance().getParamARM();
            int tailleARM = arm.tobyteTab().length;
            System.out.println("Taille ARM : " + tailleARM + "octets");

            FichierIP IP = Installation.getInstance().getParamIP();
            int tot = 0;
            int tmp1 = IP.getProfils_utilisateur(0).tobyteTab().length * 20;
            tot += tmp1;
            System.out.println("Profils_utilisateurs : " + tmp1 + " octets");

            tmp1 = IP.getInfo_objetARM().tobyteTab().length;
            tot += tmp1;
            System.out.println("Info objet ARM : " + tmp1 + " octets");

            tmp1 = IP.getStats(0).tobyteTab().length * 128;
            tot += tmp1;
            System.out.println("Stat : " + tmp1 + " octets");
            
            tmp1 = IP.getStockage().tobyteTab().length;
            tot += tmp1;
            System.out.println("Stockage : " + tmp1 + " octets");
            
            tmp1 = IP.getRessource_ip_dyn().tobyteTab().length;
            tot += tmp1;
            System.out.println("Ressource DYN : " + tmp1 + " octets");
            
            
            tmp1 = IP.getCams(0).tobyteTab().length * 32;
            tot += tmp1;
            System.out.println("CAm : " + tmp1 + " octets");

            tmp1 = IP.getMics(0).tobyteTab().length * 32;
            tot += tmp1;
            System.out.println("Mic : " + tmp1 + " octets");


            tmp1 = IP.getHPs(0).tobyteTab().length * 32;
            tot += tmp1;
            System.out.println("HP : " + tmp1 + " octets");

            tmp1 = IP.getPortierVideo().tobyteTab().length;
            tot += tmp1;
            System.out.println("Portier video : " + tmp1 + " octets");

            tmp1 = IP.getUnivs(0).tobyteTab().length * 32;
            tot += tmp1;
            System.out.println("Ip univ : " + tmp1 + " octets");

            tmp1 = IP.getWidgets(0).tobyteTab().length * 32;
            tot += tmp1;
            System.out.println("Widget : " + tmp1 + " octets");

            tmp1 = IP.getWidgetsSpec(0).tobyteTab().length * 32;
            tot += tmp1;
            System.out.println("Widget specifique : " + tmp1 + " octets");
            
            
                        
            
            tmp1 = IP.getProfilUDD(0).tobyteTab().length * 20;
            tot += tmp1;
            System.out.println("Profil UDD : " + tmp1 + " octets");
            
            tmp1 = IP.getUdd(0).tobyteTab().length * 250;
            tot += tmp1;
            System.out.println(" UDD : " + tmp1 + " octets");
            
            tmp1 = 2025376;
            tot += tmp1;
            System.out.println("reserve : 2025374 octets");

            System.out.println("Smartphone : " + tot + " octets");

            int tot2 = 0;
            tmp1 = IP.getConfig_generale().tobyteTab().length;
            tot2 += tmp1;
            System.out.println("cONFIG GENRAL : " + tmp1 + " octets");
            
            
            tmp1 = IP.getGsm_gprs().tobyteTab().length;
            tot2 += tmp1;
            System.out.println("GSM : " + tmp1 + " octets");

            tmp1 = IP.getSyslog().tobyteTab().length;
            tot2 += tmp1;
            System.out.println("Syslog : " + tmp1 + " octets");

            tmp1 = IP.getUtilisateurs(0).tobyteTab().length * 384;
            tot2 += tmp1;
            System.out.println("Utilisateur : " + tmp1 + " octets");
            
            tmp1 = IP.getDranonor().tobyteTab().length;
            tot2 += tmp1;
            System.out.println("Dranonor : " + tmp1 + " octets");
            
            tmp1 = IP.getCycles(0).tobyteTab().length * 15;
            tot2 += tmp1;
            System.out.println("Cycle : " + tmp1 + " octets");
            
            tmp1 = 5400;
            tot2 += tmp1;
            System.out.println("reserve cycle : " + tmp1 + " octets");
            
            tmp1 = IP.getCompte_sms_via_email().tobyteTab().length;
            tot2 += tmp1;
            System.out.println("SMS email : " + tmp1 + " octets");
            
            tmp1 = IP.getCompte_sms_via_ip().tobyteTab().length;
            tot2 += tmp1;
            System.out.println("SMS IP : " + tmp1 + " octets");
            
            tmp1 = IP.getCompte_telesurveilleur().tobyteTab().length;
            tot2 += tmp1;
            System.out.println("Telesurveilleur : " + tmp1 + " octets");
            
            tmp1 = 256 * 128;
            tot2 += tmp1;
            System.out.println("Reserve compte push : " + tmp1 + " octets");

            tmp1 = (128 + 32) * 127;
            tot2 += tmp1;
            System.out.println("Message perso : " + tmp1 + " octets");
            
            tmp1 = IP.getSortiesip(0).tobyteTab().length * 128;
            tot2 += tmp1;
            System.out.println("Sortie IP : " + tmp1 + " octets");
            
            tmp1 = IP.getModbus().tobyteTab().length;
            tot2 += tmp1;
            System.out.println("Modbus : " + tmp1 + " octets");
            
            tmp1 = IP.getSip().tobyteTab().length;
            tot2 += tmp1;
            System.out.println("SIP : " + tmp1 + " octets");

            tmp1 = 2420836;
            tot2 += tmp1;
            System.out.println("Reserve : " + tmp1 + " octets");

            System.out.println("STAT : " + IP.getStats(0).tobyteTab().length + " octets");
            System.out.println("STAT : " + IP.statAssocieeAressource.length + " octets");
            
            System.out.println("Taille IP : " + IP.tobyteTab().length + " octets");

        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.getLogger(FenetrePrincipale.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    private void debugAnalyseVA() {
        try {
            System.out.println("ANALYSE VA");
            // The count covers both the filtered resource entries and the unfiltered IP device
            // entries from getVAlist.
            int tailleVA = this.getVAlist().size();
            System.out.println("Taille des VAs : " + tailleVA);
            for (int i = 0; i < tailleVA; i++) {

            }
            System.out.println("FIN ANALYSE VA");
            // Prints integers 0 to 29 of two technical-input resources side by side for
            // comparison; any exception is printed and logged.
            Ressource r = MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, 5);
            Ressource rr = MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, 6);
            for (int i = 0; i < 30; i++) {
                System.out.println("Entier " + i);
                System.out.println("Tech 5 : " + r.getIntRessource(i));
                System.out.println("Tech 6: " + rr.getIntRessource(i));
                

            }

        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.getLogger(FenetrePrincipale.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void debugSortieEnOceanTOR() {

        for (int i = 0; i < 10; i++) {
            System.out.println("");
            System.out.println("############");
            System.out.println("EnOcean TOR. " + i);
            // The cast relies on MIB returning a SortieEnOceanTOR for that class; the first ten
            // outputs are dumped.
            SortieEnOceanTOR output = (SortieEnOceanTOR) MainPrincipal.MIB.getRessources(SortieEnOceanTOR.class, i);

            // %02X pads to at least two hex digits and prints wider values in full, so a field
            // value of 0x1A3 shows as "1A3".
            System.out.println(String.format("Indice : 0x%02X", output.getBitsRessource(0, 0, 10)));
            System.out.println(String.format("Type : 0x%02X", output.getBitsRessource(0, 10, 6)));
            System.out.println("RE : " + output.getBitRessource(0, 24));
            System.out.println("Blocage RE : " + output.getBitRessource(0, 25));
            System.out.println("");
            System.out.println(String.format("EEP : %02X-%02X-%02X", output.getBitsRessource(1, 16, 8), output.getBitsRessource(1, 8, 6), output.getBitsRessource(1, 0, 7)));
            System.out.println(String.format("Modele : 0x%02X", output.getBitsRessource(1, 24, 8)));
            System.out.println("");
            System.out.println(String.format("ID : %08X", output.getBitsRessource(2, 0, 32)));
            System.out.println("");
            System.out.println("OFF");
            System.out.println(String.format("Cmd. : 0x%02X", output.getBitsRessource(3, 0, 8)));
            System.out.println(String.format("data1 : 0x%02X", output.getBitsRessource(3, 8, 8)));
            System.out.println(String.format("data2 : 0x%02X", output.getBitsRessource(3, 16, 8)));
            System.out.println(String.format("data3 : 0x%02X", output.getBitsRessource(3, 24, 8)));
            System.out.println(String.format("data4 : 0x%02X", output.getBitsRessource(4, 0, 8)));
            System.out.println(String.format("data5 : 0x%02X", output.getBitsRessource(4, 8, 8)));
            System.out.println(String.format("data6 : 0x%02X", output.getBitsRessource(4, 16, 8)));
            System.out.println(String.format("data7 : 0x%02X", output.getBitsRessource(4, 24, 8)));
            System.out.println(String.format("data8 : 0x%02X", output.getBitsRessource(5, 0, 8)));
            System.out.println(String.format("data9 : 0x%02X", output.getBitsRessource(5, 8, 8)));
            System.out.println(String.format("data10 : 0x%02X", output.getBitsRessource(5, 16, 8)));
            System.out.println(String.format("data11 : 0x%02X", output.getBitsRessource(5, 24, 8)));
            System.out.println(String.format("data12 : 0x%02X", output.getBitsRessource(6, 0, 8)));
            System.out.println(String.format("data13 : 0x%02X", output.getBitsRessource(6, 8, 8)));
            System.out.println(String.format("Taille : 0x%02X", output.getBitsRessource(6, 16, 8)));
            System.out.println(String.format("statut : 0x%02X", output.getBitsRessource(6, 24, 8)));
            System.out.println("");
            System.out.println("ON");
            System.out.println(String.format("Cmd. : 0x%02X", output.getBitsRessource(7, 0, 8)));
            System.out.println(String.format("data1 : 0x%02X", output.getBitsRessource(7, 8, 8)));
            System.out.println(String.format("data2 : 0x%02X", output.getBitsRessource(7, 16, 8)));
            System.out.println(String.format("data3 : 0x%02X", output.getBitsRessource(7, 24, 8)));
            System.out.println(String.format("data4 : 0x%02X", output.getBitsRessource(8, 0, 8)));
            System.out.println(String.format("data5 : 0x%02X", output.getBitsRessource(8, 8, 8)));
            System.out.println(String.format("data6 : 0x%02X", output.getBitsRessource(8, 16, 8)));
            System.out.println(String.format("data7 : 0x%02X", output.getBitsRessource(8, 24, 8)));
            System.out.println(String.format("data8 : 0x%02X", output.getBitsRessource(9, 0, 8)));
            System.out.println(String.format("data9 : 0x%02X", output.getBitsRessource(9, 8, 8)));
            System.out.println(String.format("data10 : 0x%02X", output.getBitsRessource(9, 16, 8)));
            System.out.println(String.format("data11 : 0x%02X", output.getBitsRessource(9, 24, 8)));
            System.out.println(String.format("data12 : 0x%02X", output.getBitsRessource(10, 0, 8)));
            System.out.println(String.format("data13 : 0x%02X", output.getBitsRessource(10, 8, 8)));
            System.out.println(String.format("Taille : 0x%02X", output.getBitsRessource(10, 16, 8)));
            System.out.println(String.format("statut : 0x%02X", output.getBitsRessource(10, 24, 8)));

        }

    }
    
    


    private void debugSortieEnOceanAnal() {
        for (int i = 0; i < 10; i++) {
            System.out.println("");
            System.out.println("############");
            System.out.println("EnOcean anal. " + i);

            // Same dump as debugSortieEnOceanTOR for the first ten analogue outputs, with their
            // own field list.
            SortieEnOceanAnal output = (SortieEnOceanAnal) MainPrincipal.MIB.getRessources(SortieEnOceanAnal.class, i);

            System.out.println(String.format("Indice : 0x%02X", output.getBitsRessource(0, 0, 10)));
            System.out.println(String.format("Type : 0x%02X", output.getBitsRessource(0, 10, 6)));
            System.out.println(String.format("Type data : 0x%02X", output.getBitsRessource(0, 16, 6)));
            System.out.println("Envoi sur changement etat : " + output.getBitRessource(0, 23));
            System.out.println("RE : " + output.getBitRessource(0, 24));
            System.out.println("Blocage RE : " + output.getBitRessource(0, 25));
            System.out.println(String.format("Periode : 0x%02X", output.getBitsRessource(0, 27, 3)));
            System.out.println("");
            System.out.println(String.format("EEP : %02X-%02X-%02X", output.getBitsRessource(1, 16, 8), output.getBitsRessource(1, 8, 6), output.getBitsRessource(1, 0, 7)));
            System.out.println(String.format("Modele : 0x%02X", output.getBitsRessource(1, 24, 8)));
            System.out.println("");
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

    private void gsmComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(gsm, OngletGSM.getInstance());
    }

    /**
     * Reinitialising is refused during an exploitation or learning session, like open and new.
     */
    private void jMenuItem11ActionPerformed(java.awt.event.ActionEvent evt) {
        if (Connexion.com != null && (Connexion.com.isExploitation || Connexion.com.isApprentissage)) {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("dranonor/traduction").getString("VEUILLEZ VOUS DÉCONNECTER !"));
        } else {
            new Reinit(this, true).setVisible(true);
        }
    }

    private void cptGroupeComponentShown(java.awt.event.ComponentEvent evt) {
        actionPetitOnglet(cptGroupe, GroupeCptOnglet.getInstance());
    }

    /**
     * Shows the DialConnectProfil singleton used to switch user.
     */
    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {
        DialConnectProfil.getInstance().setVisible(true);
    }

    private void frButtonActionPerformed(java.awt.event.ActionEvent evt) {
        changeLangue("FR");
    }

    private void enButtonActionPerformed(java.awt.event.ActionEvent evt) {
        changeLangue("EN");
    }

    /**
     * Each type handler sets the model type, stores the matching INI string read back by initINI,
     * refreshes the screen, then re-actualises NomAvance and NomBasique.
     */
    private void v4itemActionPerformed(java.awt.event.ActionEvent evt) {
        Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4);
        MainPrincipal.setTypeSystemIni("V4");
        Fonction.rafraichirEcran();
        NomAvance.getInstance().actualiseOnglet();
        NomBasique.getInstance().actualiseOnglet();
    }

    private void v4pItemActionPerformed(java.awt.event.ActionEvent evt) {
        Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4Plus);
        // The stored spelling must stay identical to the case labels in initINI, or the choice is
        // lost on the next start.
        MainPrincipal.setTypeSystemIni("V4+");
        Fonction.rafraichirEcran();
        NomAvance.getInstance().actualiseOnglet();
        NomBasique.getInstance().actualiseOnglet();
    }

    private void v4dinItemActionPerformed(java.awt.event.ActionEvent evt) {
        Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4DIN);
        MainPrincipal.setTypeSystemIni("V4DIN");
        Fonction.rafraichirEcran();
        NomAvance.getInstance().actualiseOnglet();
        NomBasique.getInstance().actualiseOnglet();
    }

    private void v4dinpItemActionPerformed(java.awt.event.ActionEvent evt) {
        Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4DIN_Plus);
        MainPrincipal.setTypeSystemIni("V4DIN+");
        Fonction.rafraichirEcran();
        NomAvance.getInstance().actualiseOnglet();
        NomBasique.getInstance().actualiseOnglet();
    }

    private void v4dinIPItemActionPerformed(java.awt.event.ActionEvent evt) {
        Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4DIN_IP);
        MainPrincipal.setTypeSystemIni("V4DINIP");
        Fonction.rafraichirEcran();
        NomAvance.getInstance().actualiseOnglet();
        NomBasique.getInstance().actualiseOnglet();
    }

    private void v4dinIppItemActionPerformed(java.awt.event.ActionEvent evt) {
        Installation.getInstance().getSauv().setTypeUC(DialInstallation.TYPEUC.V4DIN_IP_PLUS);
        MainPrincipal.setTypeSystemIni("V4DINIP+");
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

    /**
     * A ticked box means memorization is allowed, so the inverted value is stored: ticking calls
     * changeInterdictionMemo(false).
     */
    private void memoEcranExplActionPerformed(java.awt.event.ActionEvent evt) {
        changeInterdictionMemo(!memoEcranExpl.isSelected());
    }

    private void jMenuItem3ActionPerformed(java.awt.event.ActionEvent evt) {
        // The progress panel is hidden before showing, so the status left from a previous send is
        // not shown on a new opening.
        dialogueEmail.pack();
        dialogueEmail.setLocationRelativeTo(null);
        jPanel2.setVisible(false);
        dialogueEmail.setVisible(true);
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // The recipient is trimmed before validation and sending, while the file name is used
        // exactly as typed.
        String s = jTextField2.getText().trim();
        String name = jTextField3.getText();
        // All three tests must pass; isEmpty rejects a blank name even when isValidName accepts
        // it.
        if (Fonction.validateMail(s) && Fonction.isValidName(name) && !name.isEmpty()) {
            jTextField2.setBackground(Color.WHITE);
            jTextField3.setBackground(Color.WHITE);
            // Sending runs on its own thread so the dialog stays responsive during the send. The
            // thread hands the final status and progress bar to the Swing thread.
            Thread t = new Thread(() -> {
                boolean envoye = Fonction.sendEmailParam(s, jTextField1.getText(), jTextArea1.getText(), name);
                SwingUtilities.invokeLater(() -> {
                    if (envoye) {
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
            });
            // These resets run before the thread starts, and the worker's result reaches the label
            // only through invokeLater, so the final status always lands after them.
            jLabel8.setText("Envoi d'email en cours...");
            jProgressBar1.setValue(0);
            jProgressBar1.setIndeterminate(true);
            jPanel2.setVisible(true);
            t.start();
        } else {
            // Only one field turns red: the recipient when its address fails, otherwise the name.
            // A red field stays red until a later valid attempt resets both to white.
            if (!Fonction.validateMail(s)) {
                jTextField2.setBackground(Color.RED);
            } else {
                jTextField3.setBackground(Color.RED);
            }
            Fonction.affichePOPupErreur("Données saisies incorrectes");
        }
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        // Cancel only disposes the dialog; a send thread already started keeps running and later
        // updates the hidden label.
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
        // The typed text is compared with a fixed string; cancel (null) and any other entry close
        // the prompt without a message.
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

    private void transmissionUsineUDActionPerformed(java.awt.event.ActionEvent evt) {
        // UsineUD is a singleton re-initialised in TRANSMISSION mode before each display.
        UsineUD usine2 = UsineUD.getinstance();
        usine2.init(EnumModeCom.TRANSMISSION);
        usine2.setVisible(true);
    }

    private void jMenuItem6ActionPerformed(java.awt.event.ActionEvent evt) {
        Fonction.exporterUtilisateur();
    }

    private void itemTestAPFActionPerformed(java.awt.event.ActionEvent evt) {
        // 0 from checkFabrication runs the APF test, 1 warns that the firmware is missing and 2
        // that the version is wrong; the next two handlers use the same mapping.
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

    /**
     * Partitioning opens its dialog without the checkFabrication test the other factory steps use.
     */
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
        // The options dialog is modal and owned by a new hidden JFrame rather than by this window.
        new OptionDialog(new javax.swing.JFrame(), true).setVisible(true);
    }

    private void razEvent() {
        // Frames are sent only during an exploitation session; otherwise the not-connected popup
        // is shown.
        if (Connexion.com != null && Connexion.com.isExploitation) {
            // An 80-byte frame left all zero except its last three bytes, indexes 77 to 79, which
            // are set below.
            byte[] buffer = new byte[80];
            buffer[77] = 0x0a;
            buffer[78] = 0x0e;
            buffer[79] = (byte) 0xff;
            Connexion.com.envoieTrameBuffer(buffer);
        } else {
            Fonction.affichePOPupPasCO();
        }

    }

    private void testAPF() {
        // Same frame layout as razEvent, with different values in the last three bytes.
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

    private void miseAHeure() {
        if (Connexion.com != null && Connexion.com.isExploitation) {
            // The controller's year comes from the latest exploitation frame 8; one fixed year
            // value stops the process with a warning about the battery.
            ExploitationTrame8 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame8();
            int annee = trame.getAnnee();
            if (annee == 2012) {
                Fonction.affichePOPupErreur("Attention la pile est certainement positionnée à l'envers");
                return;
            }

            JCalendar cal1 = new JCalendar();
            GregorianCalendar calendar = new GregorianCalendar();
            // These calendars use timeZoneDefault; the zone offset is taken from that same zone
            // further down.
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

            // décalage du fuseau à cet instant (les jours du mois diffèrent d'un mois à l'autre)
            int res = MainPrincipal.timeZoneDefault.getOffset(calendar.getTimeInMillis()) / 1000;
            // on ajoute ce décalage en seconde à l'heure actuelle.
            long sec = calendar.getTimeInMillis() + (res * 1000); // on l'ajoute pour être en local
            // sec is the current UTC instant pushed forward by the zone offset. When
            // timeZoneDefault is UTC+2, getOffset gives 7,200,000 ms, so sec lies 7200 s ahead of
            // the true instant.
            cal1.setDate(new Date(sec));

            Calendar calendar2 = cal1.getCalendar();
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(sec));
            // Hour, minute and second come from a Calendar set to the same shifted instant, so
            // calendar2 carries that shifted time.
            calendar2.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY)); // on met l'heure actuelle
            calendar2.set(Calendar.MINUTE, cal.get(Calendar.MINUTE)); // on met l'heure actuelle
            calendar2.set(Calendar.SECOND, cal.get(Calendar.SECOND)); // on met l'heure actuelle
            long sec70Now = calendar2.getTimeInMillis();
            // Seconds elapsed since the ExplSysteme.nbmilliSec702012 reference, truncated to int;
            // with the UTC+2 example the value is 7200 larger than a plain UTC count.
            int nbSec = (int) ((sec70Now - ExplSysteme.nbmilliSec702012) / 1000);
            if(Connexion.com != null)
            {
                // The three trailing arguments are always 0 from this caller.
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
        // DialogueIP is a singleton: it is refreshed and packed, then tab 5 is selected before the
        // dialog is shown.
        DialogueIP ipD = DialogueIP.getInstance();
        ipD.actu();
        ipD.pack();
        ipD.setOnglet(5);
        ipD.setVisible(true);
    }


    /**
     * Main configurator window.
     */





















	
	
	
	/**
	 * Returns 0 when the firmware value is exactly "1" and the first two version parts of centrale
	 * and dranonor match, 1 when the firmware value differs, and 2 otherwise. The firmware
	 * check wins: with a wrong firmware the result is 1 even if the versions also differ.
	 */
	private int checkFabrication(){
		int val=0;
		String firm=Installation.getInstance().getVersion().getvFirmWareARM();
		String centrale=Installation.getInstance().getVersion().getvCentrale();
		String dranonor=Installation.getInstance().getVersion().getvDranonor();
		
		boolean versionOK=false;
		try{
			
			// Only the first two parts are compared: "2.3.10" against "2.3.1" passes, "2.4.0"
			// against "2.3.9" fails. A two-part string such as "2.3", a non-numeric part or a null
			// value throws and counts as a mismatch.
			int un=Integer.valueOf(centrale.split("\\.")[0]).intValue();
			int deux=Integer.valueOf(centrale.split("\\.")[1]).intValue();
			// the third component is parsed only to validate the format
			Integer.valueOf(centrale.split("\\.")[2]).intValue();
			int una=Integer.valueOf(dranonor.split("\\.")[0]).intValue();
			int deuxa=Integer.valueOf(dranonor.split("\\.")[1]).intValue();
			Integer.valueOf(dranonor.split("\\.")[2]).intValue();
			if (un==una&&deux==deuxa)
				versionOK= true;
			
		}catch (Exception e) {
			versionOK=false;
		}
		// firm is compared outside the try, so it must not be null; any value other than exactly
		// "1" gives 1 whatever the versions are.
		if (!firm.equals("1"))
			val=1;
		else if (!versionOK)
			val=2;
		return val;
	}
	
	
	private void changeLangue(String lg){

		// Recorded before LANGUE is overwritten, so the popup below appears only on a real change.
		boolean identique= MainPrincipal.LANGUE.equals(lg);
		
		MainPrincipal.LANGUE=lg;
		
		try {
			// A missing INI file is only logged; the new language still applies to this session
			// through LANGUE and the default Locale.
			File config_ini = new File(MainPrincipal.nomFichierINI);
			if (!config_ini.exists()) {
				MainPrincipal.logger.log(Level.CONFIG,"Updtate version centrale impossible INI inexistant", MainPrincipal.logger.getLevel());

			} else {
				try {
					// Wini loads the whole file, sets Langue in section Config and store() writes
					// it back to the same file.
					Wini ini = new Wini(config_ini);
					ini.put("Config","Langue",MainPrincipal.LANGUE);

					ini.store();
				} catch (IOException  e) {
					MainPrincipal.logger.log(Level.CONFIG,"Updtate version centrale impossible INI exception", MainPrincipal.logger.getLevel());
				}
			}
		} catch (Exception e) {
			MainPrincipal.logger.log(Level.INFO,"Probl\u00e8me ouverture/\u00e9criture config.ini",e);
			// IOException is handled inside; this catch takes any other exception from opening or
			// writing the file and warns the user.
			JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("dranonor/traduction").getString("text1"), ResourceBundle.getBundle("dranonor/traduction").getString("R\u00c9CUP\u00c9RATION PR\u00c9F\u00c9RENCES UTILISATEUR"), JOptionPane.WARNING_MESSAGE);
		}

		
	     // Any LANGUE containing "FR" selects French, anything else US English; only the default
	     // Locale changes here, and no component is relabelled by this method.
	     if (MainPrincipal.LANGUE.contains("FR")){
	    	 Locale.setDefault(new Locale("fr"));
	
	     }else{
	    	 Locale.setDefault(new Locale("en","US"));
	     }
	   

	     
	     if (!identique)

	    	 Fonction.affichePOPupInfo(ResourceBundle.getBundle("dranonor/traduction").getString("changementLangue")); 	     

	}
	

	

	
	private void changeInterdictionMemo(boolean b) {
		// The in-memory flag changes first, so the session uses the new setting even when the INI
		// write below fails.
		MainPrincipal.interdireMemorisationExploitation=b;
		try {
			File config_ini = new File(MainPrincipal.nomFichierINI);
			if (!config_ini.exists()) {
				MainPrincipal.logger.log(Level.CONFIG,"Updtate version centrale impossible INI inexistant", MainPrincipal.logger.getLevel());

			} else {
				try {
					Wini ini = new Wini(config_ini);
					// Stored under key InterdireMemoExpl of section Config.
					ini.put("Config","InterdireMemoExpl",MainPrincipal.interdireMemorisationExploitation);

					ini.store();
				} catch (IOException  e) {
					MainPrincipal.logger.log(Level.CONFIG,"Updtate version centrale impossible INI exception", MainPrincipal.logger.getLevel());
				}
			}
		} catch (Exception e) {
			MainPrincipal.logger.log(Level.INFO,"Probl\u00e8me ouverture/\u00e9criture config.ini",e);
			JOptionPane.showMessageDialog(null, ResourceBundle.getBundle("dranonor/traduction").getString("text1"), ResourceBundle.getBundle("dranonor/traduction").getString("R\u00c9CUP\u00c9RATION PR\u00c9F\u00c9RENCES UTILISATEUR"), JOptionPane.WARNING_MESSAGE);
		}
	}

	private void precedent() {
		
		// Navigation is delegated to PileHistorique, which receives this window when it is
		// created.
		historique.precedent();
		
		
	}
	
	
	public void setObjetCouple(ObjetCouple couple) {
		// indice1 is the top tab and indice2 the sub-tab, each -1 for none. A null couple, a -1
		// top index or a disabled top tab changes nothing.
		if (couple!=null&&couple.indice1!=-1&&jTabbedPane2.isEnabledAt(couple.indice1)){

				jTabbedPane2.setSelectedIndex(couple.indice1);
				
				// A disabled sub-tab leaves the top tab selected on its current sub-tab. The cast
				// expects a tab pane whenever indice2 is not -1; canSetObjetCouple checks that
				// case.
				if (couple.indice2!=-1){
					JTabbedPane sousOnglets=(JTabbedPane) jTabbedPane2.getComponentAt(couple.indice1);
					if (sousOnglets.isEnabledAt(couple.indice2)){
						sousOnglets.setSelectedIndex(couple.indice2);
					}
					
				}
			
				
			}

	}
	
	/**
	 * True only when setObjetCouple would select the requested position fully. With indice1 7
	 * (statistics, a plain panel) and indice2 0 the result is false, and an out-of-range index
	 * lands in the catch and also gives false.
	 */
	public boolean canSetObjetCouple(ObjetCouple couple){
		try{
			boolean b=false;
			if (couple!=null&&couple.indice1!=-1&&jTabbedPane2.isEnabledAt(couple.indice1)){
				b=true;
				if (couple.indice2!=-1){
					Component sousOnglets=jTabbedPane2.getComponentAt(couple.indice1);
					if (sousOnglets instanceof JTabbedPane){
						if (((JTabbedPane)sousOnglets).isEnabledAt(couple.indice2))
							b=true;
						else
							b=false;
					}
					else
						b=false;
						
					
				}
			
				
			}

		// Stays false for a null couple, a -1 top index or a disabled top tab.
		return b;
		}catch(Exception e){
			return false;
		}
	}
	
	
	private void suivant() {
		// Forward counterpart of precedent, also delegated to historique.
		historique.suivant();
		
	}

	private void fermer(){
		// Exits immediately when the installation is saved; otherwise the user chooses.
		if (!Installation.getInstance().getSauv().isEstEnregistre()){

			int rep = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("dranonor/traduction").getString("VOULEZ VOUS SAUVEGARDER AVANT LA FERMETURE ?"), ResourceBundle.getBundle("dranonor/traduction").getString("CONFIRMATION"), JOptionPane.YES_NO_CANCEL_OPTION);
			// Yes saves then exits, whatever the save does; No exits without saving; Cancel, or
			// closing the dialog (which falls to default), keeps the application running.
			switch(rep){
			case JOptionPane.YES_OPTION:
				Fonction.enregistre();
				System.exit(0);
				break;
			case JOptionPane.NO_OPTION:
				System.exit(0);
				break;
			case JOptionPane.CANCEL_OPTION:

				MainPrincipal.logger.log(Level.INFO,"Annulation fermeture");
				break;
			default:
				break;

			}
		}else{
			System.exit(0);
		}
		
	}
	



	
	/**
	 * Recomputes the user label, the type menu and, outside MODE_DEV, which tabs are enabled; it
	 * then moves each pane to its first enabled tab and clears the history. The system-name line
	 * sets the name to its current value.
	 */
	public void rafraichissement() {
		//Reset Icone / texte utilisateur courant
		MainPrincipal.logger.log(Level.INFO,"Rafraichissement Fenetre");
		
		// The user index and profile are read once; the profile decides both the label and which
		// filtering object drives tab enabling.
		int indiceCourant = Installation.getInstance().getIndiceUserCourant();
		FichierIP.PROFIL_INCONNU pro_inconnu = Installation.getInstance().getProfiLCourant();
		
		Installation.getInstance().getParamARM().setNom_systeme(Installation.getInstance().getParamARM().getNom_systeme());
		
		FichierIP.PROFIL_CONNEXION pro = null;
		FichierIP.FILTRAGE_DRANONOR f;

		
		// The declared type is PROFIL_INCONNU, so this branch is taken when the profile is null or
		// is not a PROFIL_CONNEXION; filtering then comes from the unknown-profile settings.
		if( pro_inconnu == null || (pro_inconnu instanceof FichierIP.PROFIL_INCONNU) && !(pro_inconnu instanceof FichierIP.PROFIL_CONNEXION) )
		{
			MainPrincipal.logger.log(Level.INFO,"Profil courant = null ou inconnu" );
			utilisateur.setIcon(EnumerationIconeFinal.INCONNU.getImage());
			utilisateur.setText(ResourceBundle.getBundle("dranonor/traduction").getString("INCONNU"));
			
			
			f = Installation.getInstance().getParamIP().getProfils_inconnu().getFiltrage_dranonor();
		}
		else
		{
			pro = (FichierIP.PROFIL_CONNEXION)pro_inconnu;
			MainPrincipal.logger.log(Level.INFO,"Profil courant = existe" );
			utilisateur.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ProfilConnexionV4.class, pro.getInfo()));
			// Without a user index (-1) the label shows only " - " and the profile name.
			if( indiceCourant > -1 )
			{
				String s = MainPrincipal.MIB.getRessources(UtilisateurV4.class, indiceCourant).getNom();
				utilisateur.setText(s+" - "+pro.getNom());
			}else
			{
				utilisateur.setText(" - "+pro.getNom());
			}
			
			f = pro.getFiltrage_dranonor();
		}
		
		// Shows the product name, with " option +" for the plus variants, and ticks the matching
		// radio item, so the menu always reflects the stored type.
		switch (Installation.getInstance().getSauv().getTypeUC()) {
		case V4:
			typeSystem.setText(OEM.oem_2.getNomProduitV4());
			typeSystem.setIcon(EnumerationIconeFinal.ITEM_V4.getImage());
			v4item.setSelected(true);
			break;
		case V4Plus:
			typeSystem.setText(OEM.oem_2.getNomProduitV4() + " option +");
			typeSystem.setIcon(EnumerationIconeFinal.ITEM_V4P.getImage());
			v4pItem.setSelected(true);
			break;

		case V4DIN:
			typeSystem.setText(OEM.oem_2.getNomProduitV4DIN());
			typeSystem.setIcon(EnumerationIconeFinal.ITEM_V4DIN.getImage());
			v4dinItem.setSelected(true);
			break;
		case V4DIN_Plus:
			typeSystem.setText(OEM.oem_2.getNomProduitV4DIN() + " option +");
			typeSystem.setIcon(EnumerationIconeFinal.ITEM_V4DINP.getImage());
			v4dinpItem.setSelected(true);
			break;
		case V4DIN_IP:
			typeSystem.setText(OEM.oem_2.getNomProduitV4DINIP());
			typeSystem.setIcon(EnumerationIconeFinal.ITEM_V4DINIP.getImage());
			v4dinIPItem.setSelected(true);
			break;
		case V4DIN_IP_PLUS:
			typeSystem.setText(OEM.oem_2.getNomProduitV4DINIP() + " option +");
			typeSystem.setIcon(EnumerationIconeFinal.ITEM_V4DINIPP.getImage());
			v4dinIppItem.setSelected(true);
			break;
		}

		
		// In MODE_DEV none of the enabling below runs, so tabs keep their current enabled state.
		if (!MainPrincipal.MODE_DEV){
			
			
			boolean isV4;
			boolean isIP;
			
			// isV4 gates the X10 and Oregon technology tabs; isIP gates the supervision and
			// statistics top tabs. Both DIN types without IP clear both flags, and the IP DIN
			// types keep only isIP.
			switch (Installation.getInstance().getSauv().getTypeUC()) {
			case V4:
				isV4 = true;
				isIP = true;
				break;
			case V4Plus:
				isV4 = true;
				isIP = true;
				break;
			case V4DIN:
				isV4 = false;
				isIP = false;
				break;
			case V4DIN_Plus:
				isIP = isV4 = false;

				break;
			case V4DIN_IP:
				isV4 = false;
				isIP = true;
				break;
			case V4DIN_IP_PLUS:
				isV4 = false;
				isIP = true;
				break;
			// Every TYPEUC value has a case above; default keeps both flags true.
			default:
				isV4 = true;
				isIP = true;

			}

			// A top tab is enabled unless its filtering group is empty, then each sub-tab follows
			// its own flag. The indexes match the addTab order in initComponents.
			jTabbedPane2.setEnabledAt(0,!f.isVideGeneral());
			generalOnglet.setEnabledAt(0,f.isNommageBasique());
			generalOnglet.setEnabledAt(1,f.isNommageAvance());
			generalOnglet.setEnabledAt(2,f.isAlarmeSysteme());
			generalOnglet.setEnabledAt(3,f.isDivers());
			// Index 4 (evtImplicite) is disabled whatever the profile says.
			generalOnglet.setEnabledAt(4,false);
			
			jTabbedPane2.setEnabledAt(1,!f.isVideTechno());
			techno.setEnabledAt(0, f.iseFilaire());
			techno.setEnabledAt(1, f.iseKNX());
			techno.setEnabledAt(2, f.isEenOcean());
			techno.setEnabledAt(3, f.isRadio());
			// For a V4DIN type, isV4 is false, so X10 (index 4) and Oregon (index 5) stay disabled
			// even when the profile allows them.
			techno.setEnabledAt(4, f.iseX10()&&isV4);
			techno.setEnabledAt(5, f.isOregon()&&isV4);
			// The network technology tab also needs Connexion.isIP(), like the GSM and
			// notification sub-tabs below.
			techno.setEnabledAt(6, f.isProtocoleHTTP()&&Connexion.isIP());
			
			jTabbedPane2.setEnabledAt(2,!f.isVideVol());
			volOnglet.setEnabledAt(0,f.isUtilisateurGeneral());
			volOnglet.setEnabledAt(1,f.isUtilisateur());
			volOnglet.setEnabledAt(2,f.isGroupeUtilisateur());
			volOnglet.setEnabledAt(3, f.isGeneralAlarme());
			volOnglet.setEnabledAt(4,f.isGroupe());
			volOnglet.setEnabledAt(5,f.isBoucle());
			volOnglet.setEnabledAt(6,f.isLecteur());
			volOnglet.setEnabledAt(7,f.isSirene());
			volOnglet.setEnabledAt(8,f.isAp());
			volOnglet.setEnabledAt(9,f.isContrainte());
			
			jTabbedPane2.setEnabledAt(3,!f.isVideEnergie());
			energieOnglet.setEnabledAt(0,f.isZone());
			energieOnglet.setEnabledAt(1,f.isConsigne());
			energieOnglet.setEnabledAt(2,f.isProgrammation());
			energieOnglet.setEnabledAt(3,f.isVanne());
			energieOnglet.setEnabledAt(4,f.isDelestage());
			energieOnglet.setEnabledAt(5,f.isEdf());
			energieOnglet.setEnabledAt(6,f.isTableauBord());
			energieOnglet.setEnabledAt(7,f.isGeneralCompteur());
			energieOnglet.setEnabledAt(8,f.isCompteurs());
			energieOnglet.setEnabledAt(9,f.isCptGr());
			
			jTabbedPane2.setEnabledAt(4,!f.isVideAuto());
			autoOnglet.setEnabledAt(0,f.isGeneralTechnique());
			autoOnglet.setEnabledAt(1, f.isTechnique());
			autoOnglet.setEnabledAt(2, f.isGroupeTechnique());
			autoOnglet.setEnabledAt(3, f.isUniversellesVert());
			autoOnglet.setEnabledAt(4, f.isUniverselles());
			autoOnglet.setEnabledAt(5, f.isScenario());
			autoOnglet.setEnabledAt(6, f.isGeneralCalendrier());
			autoOnglet.setEnabledAt(7, f.isCalendrier());
			autoOnglet.setEnabledAt(8, f.isProfilTemporel());
			autoOnglet.setEnabledAt(9, f.isAsservissements());
			autoOnglet.setEnabledAt(10, f.isTimer());
			// Scripts (index 11) is always disabled.
			autoOnglet.setEnabledAt(11, false);
			autoOnglet.setEnabledAt(12, f.isLabel());
			
			jTabbedPane2.setEnabledAt(5,!f.isVideIP());
			ipOnglet.setEnabledAt(0,f.isIpBasique());
			
			// GSM and notifications need an IP connection as well as their filtering flags; the
			// general IP sub-tab does not.
			ipOnglet.setEnabledAt(1,f.isGSm_GPRS()&&Connexion.isIP());
			ipOnglet.setEnabledAt(2,f.isNotif()&&Connexion.isIP());

			// Supervision needs a non-empty group, an IP connection and an IP-capable type; with
			// V4DIN all three must hold, so it stays disabled.
			jTabbedPane2.setEnabledAt(6, !f.isVideSupervision()&&Connexion.isIP()&&isIP);
			supervisionOnglet.setEnabledAt(0, f.isgeneralSupervision());
			// The profiles sub-tab is enabled when either of the two flags is set.
			supervisionOnglet.setEnabledAt(1,f.isProfilUC()||f.isDroitDranonorPossible());			
			supervisionOnglet.setEnabledAt(2,f.isGenIP());
			
			jTabbedPane2.setEnabledAt(7,f.isStatistique()&&Connexion.isIP()&&isIP); 
			
			jTabbedPane2.setEnabledAt(8,!f.isVideMeteo()); 
			meteoOnglet.setEnabledAt(0,f.isSondeExt());
			meteoOnglet.setEnabledAt(1,f.isSondeLum());
			meteoOnglet.setEnabledAt(2,f.isVentMoyen());
			meteoOnglet.setEnabledAt(3,f.isVentInst());
			meteoOnglet.setEnabledAt(4,f.isGirouette());
			meteoOnglet.setEnabledAt(5,f.isHygro());
			meteoOnglet.setEnabledAt(6,f.isUv());
			meteoOnglet.setEnabledAt(7,f.isPollution());
			meteoOnglet.setEnabledAt(8,f.isPluieRain());
			meteoOnglet.setEnabledAt(9,f.isPluieTotal());
			
			jTabbedPane2.setEnabledAt(9,f.isExploitation());

			jTabbedPane2.setEnabledAt(10,!f.isVideReseau());
			reseauTabOnglet.setEnabledAt(0, f.isReseaux());
			// The second network sub-tab is disabled whatever the profile says.
			reseauTabOnglet.setEnabledAt(1, false); //Mettre le test sur le bon type de systeme
			
			
			
			jTabbedPane2.setEnabledAt(11,f.isDiagnostique());

		}
		
		// Runs after enabling, so each pane lands on a tab that is now enabled, or on none when
		// all are disabled.
		rafrai(jTabbedPane2);
		rafrai(generalOnglet);
		rafrai(techno);
		rafrai(volOnglet);
		rafrai(energieOnglet);
		rafrai(autoOnglet);
		rafrai(ipOnglet);
		rafrai(supervisionOnglet);
		rafrai(meteoOnglet);
		rafrai(reseauTabOnglet);
		
		// Clearing last drops positions that may now point at disabled tabs.
		historique.clear();
		
	}
	
	// Selects the first enabled tab, or none if all are disabled
	private void rafrai(JTabbedPane tab) {
		// Example: with tabs 0 and 1 disabled and 2 enabled, index 2 is selected; an empty pane
		// skips the loop and ends with no selection.
		int nombre=tab.getTabCount();
		for (int i=0;i<nombre;i++){
			if (tab.isEnabledAt(i)){
				tab.setSelectedIndex(i);
				return;
			}
		}
		// -1 leaves no tab selected, so the pane shows no page until one of its tabs is enabled
		// and chosen.
		tab.setSelectedIndex(-1);
		
	}

		
}
