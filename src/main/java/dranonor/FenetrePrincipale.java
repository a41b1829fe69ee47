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
import java.io.InputStream;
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

/**
 * Fenêtre principale de l'installation
 */
public final class FenetrePrincipale extends JFrame {

    static final long serialVersionUID = 1L;

    /**
     * Set to 134 in the constructor.
     */
    public int num_page_total;
    public DialogueDebug coDebug;

    /**
     * Cette variable indique si oui ou non la transmission de la config sur l'automate est possible.
     */
    public boolean transmissionOK;

    private static FenetrePrincipale instance;


    public boolean apprentissageBADGE = false;
    public boolean apprentissageUD = false;
    public boolean apprentissagetelecommandeClimax = false;
    public boolean apprentissageTechnique = false;
    public boolean apprentissageBOUCLE = false;
    public boolean apprentissageClavier = false;
    public boolean apprentissageSOS = false;
    public boolean apprentissageEnOcean3 = false;

    public PileHistorique historique;

    /**
     * The firmware path and its version string describe the same file and must change together.
     */
    public static final String CHEMIN_firmware_V4 = "/raw/firmware1.11.2.hu4";
    public static final String version_firmware_V4 = "1.11.2";

    /**
     * The UD firmware path and its version string describe the same file and must change together.
     */
    public static final String CHEMIN_firmware_UD4 = "/raw/firmwareUD-3.hu4";
    public static final String version_firmware_UD4 = "3";

    public JMenu message_menu;
    public JMenuItem dl_config_win;
    public JMenuItem dl_firware_centrale;
    private JPopupMenu.Separator Exporter;
    private JMenuItem acquerir;
    public JDialog affichageAide;
    public JDialog affichageDetails1;
    public JDialog affichageDetails2;
    public JDialog affichageDetails3;
    private JMenu aideMenu;
    private JPanel alarmeSysteme;
    private JPanel apIND;
    private JMenuItem apprentissage;
    private JPanel asservissementPrimaire;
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
    public JTabbedPane jTabbedPane2;
    private JTextArea jTextArea1;
    private JTextField jTextField1;
    private JTextField jTextField2;
    private JTextField jTextField3;
    private JTextPane jTextPane1;
    private JPanel labelMem;
    private JMenuItem maj;
    private JMenuItem majUD;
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
    private JMenu typeSystem;
    private JMenuItem upgrade;
    private JPanel userss;
    private JMenu utilisateur;
    private JPanel uv;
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
     * @param splah récupération du screen renvoyer par le SplashScreen
     * @return l'instance de la fenêtre principale
     */
    public static FenetrePrincipale getInstance(SplashScreen splah) {
        // Lazy singleton with no synchronization, so the first call must come from a single
        // thread. The splash screen is used only when this call creates the window; once the
        // instance exists, the argument is ignored.
        if (instance == null) {
            instance = new FenetrePrincipale(splah);
        }
        return instance;
    }

    /**
     * If this runs first, the window is built without splash messages, and later calls to
     * getInstance(SplashScreen) cannot add them.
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
        // Requires the installation parameters to be available; the title format is "software -
        // system - s".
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
        // With no file loaded, the translated default installation name is shown instead of a file
        // name.
        if (MainPrincipal.fichierCourant == null) {
            s = java.util.ResourceBundle.getBundle("dranonor/traduction").getString("MONINSTALLATIONVARUNA");
        } else {
            s = MainPrincipal.fichierCourant.getName();
        }
        this.setTitle(MainPrincipal.NOM_LOGICIEL + " - " + sys + " - " + s);
    }

    private FenetrePrincipale(SplashScreen splah) {
        // The wait cursor stays on through the whole build and is reset just before the tab titles
        // are set.
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        num_page_total = 134;
        coDebug = new DialogueDebug(this, false);
        transmissionOK = false;
        // The history receives this window and a size argument of 20.
        historique = new PileHistorique(this, 20);
        if (splah != null) {
            Graphics2D splashGraphics = splah.createGraphics();
            splashGraphics.setPaint(Color.BLACK);
            splashGraphics.drawString(java.util.ResourceBundle.getBundle("dranonor/traduction").getString("CHARGEMENT DES COMPOSANTS ..."), 20, 75);
            splah.update();
        }
        // The system type from the ini file is pushed into the installation before the components
        // are built.
        initINI();
        initComponents();
        // Must come after initComponents; before it, these menu fields are still null.
        menuDocumentation.setVisible(OEM.oem_2.isCanDownloadDocumentation());
        menuFabrication.setVisible(MainPrincipal.MODE_FABRICATION);

        // ajout icone aux onglets
        techno.setIconAt(0, OEM.oem_2.getLogoFabricantMonoChrome16());
        techno.setIconAt(3, OEM.oem_2.getLogoProtocoleRadio16());

        // Any language code containing "FR" selects French; everything else, including an empty
        // code, selects English.
        if (MainPrincipal.LANGUE.contains("FR")) {//si la langue est celle de la région française
            frButton.setSelected(true);
        } else {
            enButton.setSelected(true);
        }
        // The menu shows "memorize", so it is checked when memorization is not forbidden.
        memoEcranExpl.setSelected(!MainPrincipal.interdireMemorisationExploitation);
        this.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR_16.getImage().getImage());
        affichageDetails1.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
        affichageDetails2.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
        affichageDetails3.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
        dialogueEmail.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());

        this.rafraichissement();
        affichageAide.setIconImage(EnumerationIconeFinal.AIDE.getImage().getImage());
        panAide.setBackground(Couleur.AIDE);
        jTextPane1.setBackground(Couleur.AIDE);

        affichageAide.pack();
        setLocationRelativeTo(null); // centre la fenêtre sur l'ecran.
        transmissionUsine.setVisible(MainPrincipal.MODE_FABRICATION);
        transmissionUsineUD.setVisible(MainPrincipal.MODE_FABRICATION);
        debugUsine.setVisible(MainPrincipal.MODE_DEV);
        // The separator is shown whenever at least one of the factory or debug items around it can
        // be visible.
        jSeparator15.setVisible(MainPrincipal.MODE_DEV || MainPrincipal.MODE_FABRICATION);
        this.jMenuItem4.setVisible(MainPrincipal.MODE_DEV);
        // ajout d'un elements pour gerer la mise à jour du dranonor -et de celle de la central(ecran + UD en MaJ)
        message_menu = new JMenu("");
        dl_config_win = new JMenuItem(java.util.ResourceBundle.getBundle("communication/traduction").getString("dl_config_win"));
        dl_config_win.addActionListener(e -> {
            // A desktop that cannot browse and a failed browse call show the same error popup.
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
        dl_firware_centrale.addActionListener(e -> {
            ouvertureDialConnexion(EnumModeCom.MISE_A_JOUR);
        });
        menuBar.add(Box.createHorizontalGlue());
        menuBar.add(message_menu);
        // Starts in the not-connected state: connection actions on, disconnect off, and transmit
        // off because transmissionOK was set to false above.
        this.activeConnexion(true);

        if (splah != null) {
            // Splash messages are stacked 25 px apart: y = 75, then 100, then 125.
            Graphics2D splashGraphics = splah.createGraphics();
            splashGraphics.setPaint(Color.BLACK);
            splashGraphics.drawString(java.util.ResourceBundle.getBundle("dranonor/traduction").getString("VÉRIFICATION DES MISES À JOUR ..."), 20, 100);
            splah.update();
        }

        if (splah != null) {
            Graphics2D splashGraphics = splah.createGraphics();
            splashGraphics.setPaint(Color.BLACK);
            splashGraphics.drawString(java.util.ResourceBundle.getBundle("dranonor/traduction").getString("CHARGEMENT INTERFACE ..."), 20, 125);
            splah.update();
        }

        for (int i = 0; i < jTabbedPane2.getTabCount(); i++) {
            if (jTabbedPane2.getComponentAt(i) instanceof JTabbedPane) {

                // si l'onglet est un tabbedPane tout court, je peux écouter certains sous onglet modifiant une interface sans
                // ressource affiché
                final JTabbedPane tmp = (JTabbedPane) jTabbedPane2.getComponentAt(i);
                // The listener is attached to the sub-pane itself, so it fires only when the whole
                // sub-pane becomes shown, not when the user switches between its sub-tabs.
                tmp.addComponentListener(new ComponentAdapter() {
                    @Override
                    public void componentShown(ComponentEvent e) {
                        for (int k = 0; k < tmp.getTabCount(); k++) {
                            if (tmp.getComponentAt(k) instanceof OngletWithoutRessource) { // je cherche si parmi ces onglet, il y a un onglet sans ressource (qui est visible)
                                OngletWithoutRessource ongletSansRessource = (OngletWithoutRessource) tmp.getComponentAt(k);
                                // Only the sub-tab the user can currently see is refreshed; hidden
                                // OngletWithoutRessource tabs stay as they were until their pane
                                // is shown again.
                                if (ongletSansRessource.isShowing()) {
                                    ongletSansRessource.actualiseOnglet(); // si c'est le cas, je l'actualise
                                }
                            }
                        }
                    }

                });
            }
        }
        this.setCursor(Cursor.getDefaultCursor());
        // These fixed indexes need at least 12 top-level tabs, or setTitleAt throws
        // IndexOutOfBoundsException.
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
        // This loop sets every top-level title again. Tab i gets key i*100+100, and its sub-tab j
        // gets i*100+100+j+1. For example, tab 2 is 300 and its first sub-tab is 301.
        for (int i = 0; i < jTabbedPane2.getTabCount(); i++) {
            jTabbedPane2.setTitleAt(i, MainPrincipal.MIB.getNomOnglet((i * 100) + 100));
            if (jTabbedPane2.getComponentAt(i) instanceof JTabbedPane) {
                JTabbedPane tmp = (JTabbedPane) jTabbedPane2.getComponentAt(i);
                for (int j = 0; j < tmp.getTabCount(); j++) {
                    tmp.setTitleAt(j, MainPrincipal.MIB.getNomOnglet((i * 100) + 100 + j + 1));
                }
            }
        }

        // Tab 9 of autoOnglet gets a plain JLabel holding its current title, so autoOnglet needs
        // at least 10 tabs. The title must already be set, because the label copies the text once
        // and does not follow later setTitleAt calls.
        JLabel title = new JLabel(autoOnglet.getTitleAt(9));
        autoOnglet.setTabComponentAt(9, title);
    }

    /**
     * Affiche la fenêtre de mise à jour, toujours si isAllVisible, sinon seulement si une version plus récente est disponible.
     */
    private void afficherMAJ(boolean isAllVisible) {
        try {
            // Network errors are swallowed inside the check, so the WEB version fields may keep
            // older values or be null. Any exception while building the versions below ends up in
            // the catch and shows the error message instead of the dialog.
            verifMAJDranonor();
            VersionPerso actuConfig = new VersionPerso("1.11.2");
            VersionPerso dispoConfig = new VersionPerso(MainPrincipal.VERSION_DRANONOR_WEB);
            VersionPerso actuCen = new VersionPerso(MainPrincipal.VERSION_CENTRALE);
            VersionPerso dispoCen = new VersionPerso(MainPrincipal.VERSION_CENTRALE_WEB);
            if (isAllVisible) {
                // The dialog is created and shown later on the event thread. When isAllVisible is
                // true, it is shown without comparing versions.
                SwingUtilities.invokeLater(() -> {
                    MAJ dial = new MAJ(this, true, isAllVisible);
                    dial.setVisible(true);
                });
            } else {
                // An update counts only when the current version sorts strictly before the
                // available one (compareTo exactly -1) and the matching user flag allows it.
                boolean majConfig = (actuConfig.compareTo(dispoConfig) == -1) && MainPrincipal.majDranonor;
                boolean majCen = (actuCen.compareTo(dispoCen) == -1) && MainPrincipal.majCentrale;
                if (majConfig || majCen) {
                    SwingUtilities.invokeLater(() -> {
                        MAJ dial = new MAJ(this, true, isAllVisible);
                        dial.setVisible(true);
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
        // A null or unrecognized system type leaves the type already stored in the installation
        // unchanged.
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
        try {
            // The expected response is two lines: the configurator version first, then the central
            // unit version. If the body is shorter, readLine returns null and the field is set to
            // null.
            String UrlInfoVersion = "http://www.vendor-site.example/MAJ/V4/versionV4.txt";
            URL url = new URL(UrlInfoVersion);
            URLConnection con = url.openConnection();
            // Only the connect time is limited to 2000 ms; the read itself has no timeout here.
            con.setConnectTimeout(2000);
            InputStream iii = con.getInputStream();
            InputStreamReader inpsr = new InputStreamReader(iii);
            BufferedReader in = new BufferedReader(inpsr);
            String ligneVersion = in.readLine();
            MainPrincipal.VERSION_DRANONOR_WEB = ligneVersion;
            String versionCentraleWEB = in.readLine();
            MainPrincipal.VERSION_CENTRALE_WEB = versionCentraleWEB;
            in.close();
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
        this.acquerir.setEnabled(b);
        // Enabling here also depends on transmissionOK, so transmission stays off until the
        // configuration allows it, even when the connection menus are active.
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
        // Disconnect is always the opposite of the other items, so only one of connect-type
        // actions or disconnect is usable at a time.
        this.deco.setEnabled(!b);
    }

}
