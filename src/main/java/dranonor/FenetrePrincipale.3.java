package dranonor;

import _10.all.ExploitationAL;

import _internalTool2.Couleur;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

import oem.OEM;

public final class FenetrePrincipale extends javax.swing.JFrame {

    /**
     * Despite its name, Exporter holds a separator placed after the export submenu; the submenu
     * itself is jMenu5.
     */
    private javax.swing.JPopupMenu.Separator Exporter;
    private javax.swing.JMenuItem acquerir;
    /**
     * The help and detail dialogs are public, so other classes can position, fill and show them.
     */
    public javax.swing.JDialog affichageAide;
    public javax.swing.JDialog affichageDetails1;
    public javax.swing.JDialog affichageDetails2;
    public javax.swing.JDialog affichageDetails3;
    private javax.swing.JMenu aideMenu;
    private javax.swing.JPanel alarmeSysteme;
    private javax.swing.JPanel apIND;
    private javax.swing.JMenuItem apprentissage;
    private javax.swing.JPanel asservissementPrimaire;
    private javax.swing.JTabbedPane autoOnglet;
    private javax.swing.JPanel avance;
    private javax.swing.JPanel basique;
    private javax.swing.JPanel bouclee;
    private javax.swing.JPanel cameraIP;
    private javax.swing.JPanel commandeCalendrier;
    private javax.swing.JPanel compteurUniverselle;
    private javax.swing.JPanel consigne;
    private javax.swing.JPanel contrainte;
    private javax.swing.JPanel cptGroupe;
    private javax.swing.JPanel cumulusV3VMode;
    private javax.swing.JMenuItem debugUsine;
    private javax.swing.JMenuItem deco;
    private javax.swing.JPanel delestage;
    private javax.swing.JPanel diagOnglet;
    private javax.swing.JDialog dialogueEmail;
    private javax.swing.JPanel divers;
    private javax.swing.JMenuItem docu_descriptif;
    private javax.swing.JCheckBoxMenuItem enButton;
    private javax.swing.JTabbedPane energieOnglet;
    private javax.swing.JPanel entreeFilaire;
    private javax.swing.JPanel entreeKNX;
    private javax.swing.JPanel entreeOcean;
    private javax.swing.JPanel entreeUniverselle;
    private javax.swing.JPanel entreeX10;
    private javax.swing.JPanel evtImplicite;
    private javax.swing.JPanel explOnglet;
    private javax.swing.JMenuItem exploitation;
    private javax.swing.JMenu fichier;
    private javax.swing.JCheckBoxMenuItem frButton;
    private javax.swing.JPanel gache;
    private javax.swing.JPanel generalAlarme;
    private javax.swing.JPanel generalCalendrier;
    private javax.swing.JPanel generalCompteur;
    private javax.swing.JTabbedPane generalOnglet;
    private javax.swing.JPanel generalSupervision;
    private javax.swing.JPanel generalTechnique;
    private javax.swing.JPanel generalUsers;
    private javax.swing.JPanel girouette;
    private javax.swing.JPanel groupe;
    private javax.swing.ButtonGroup groupeBoutonLangue;
    private javax.swing.ButtonGroup groupeBoutonTypeSystem;
    private javax.swing.JPanel groupeTechnique;
    private javax.swing.JPanel groupeUsers;
    private javax.swing.JPanel gsm;
    private javax.swing.JPanel hestiaRadio;
    private javax.swing.JPanel http;
    private javax.swing.JPanel hygro;
    private javax.swing.JTabbedPane ipOnglet;
    private javax.swing.JPanel ipbasique;
    private javax.swing.JMenuItem itemExploitation;
    private javax.swing.JMenuItem itemHeure;
    private javax.swing.JMenuItem itemPartitionnement;
    private javax.swing.JMenuItem itemRAZ;
    private javax.swing.JMenuItem itemTestAPF;
    private javax.swing.JMenuItem itemTrans;
    private javax.swing.JMenuItem itemTrans1;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JMenu jMenu1;
    private javax.swing.JMenu jMenu2;
    private javax.swing.JMenu jMenu4;
    private javax.swing.JMenu jMenu5;
    private javax.swing.JMenuItem jMenuItem1;
    private javax.swing.JMenuItem jMenuItem11;
    private javax.swing.JMenuItem jMenuItem12;
    private javax.swing.JMenuItem jMenuItem2;
    private javax.swing.JMenuItem jMenuItem3;
    private javax.swing.JMenuItem jMenuItem4;
    private javax.swing.JMenuItem jMenuItem5;
    private javax.swing.JMenuItem jMenuItem6;
    private javax.swing.JMenuItem jMenuItem7;
    private javax.swing.JMenuItem jMenuItem8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JProgressBar jProgressBar1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JPopupMenu.Separator jSeparator1;
    private javax.swing.JPopupMenu.Separator jSeparator10;
    private javax.swing.JPopupMenu.Separator jSeparator11;
    private javax.swing.JPopupMenu.Separator jSeparator12;
    private javax.swing.JPopupMenu.Separator jSeparator13;
    private javax.swing.JPopupMenu.Separator jSeparator14;
    private javax.swing.JPopupMenu.Separator jSeparator15;
    private javax.swing.JPopupMenu.Separator jSeparator2;
    private javax.swing.JPopupMenu.Separator jSeparator3;
    private javax.swing.JPopupMenu.Separator jSeparator4;
    private javax.swing.JPopupMenu.Separator jSeparator5;
    private javax.swing.JPopupMenu.Separator jSeparator6;
    private javax.swing.JPopupMenu.Separator jSeparator7;
    private javax.swing.JPopupMenu.Separator jSeparator8;
    private javax.swing.JPopupMenu.Separator jSeparator9;
    /**
     * jTabbedPane2 is public and is the root of every tab in the window. Its declared type and
     * name are visible to any class that can reach this frame.
     */
    public javax.swing.JTabbedPane jTabbedPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextPane jTextPane1;
    private javax.swing.JPanel labelMem;
    private javax.swing.JMenuItem maj;
    private javax.swing.JMenuItem majUD;
    private javax.swing.JCheckBoxMenuItem memoEcranExpl;
    private javax.swing.JMenuBar menuBar;
    private javax.swing.JMenu menuConnexion;
    private javax.swing.JMenu menuDocumentation;
    private javax.swing.JMenuItem menuEnregistrer;
    private javax.swing.JMenuItem menuEnregistrerSous;

    /**
     * Builds the frame, its menu bar, the help dialog, the three detail popups and the email
     * dialog. Every component is created first and configured afterwards, because the
     * configuration adds components to one another in a different order from their creation. Each
     * run creates new components, so a second run would replace every field. Like any Swing
     * construction, it belongs on the event dispatch thread.
     */
    private void initComponents() {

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
        // Only this dialog is given the frame as owner. An owned dialog is hidden when the frame
        // is iconified and is disposed together with it. The help and detail dialogs above have no
        // owner, so Swing gives them a shared hidden owner frame, and they are not disposed with
        // this one.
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
        // explOnglet is not built here but fetched from ExploitationAL.getInstance(), so its
        // layout, contents and state come from that class. The field is typed as a panel, so
        // whatever getInstance returns must be a JPanel. A Swing component can have only one
        // parent: adding it as a tab further down takes it out of any container that held it
        // before. If getInstance hands back the same panel on every call, a second window built by
        // this method would take the tab away from the first.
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
        Exporter = new javax.swing.JPopupMenu.Separator();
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
        // Always on top keeps the help window above the main frame when the user clicks back into
        // the frame.
        this.affichageAide.setAlwaysOnTop(true);
        this.affichageAide.setIconImage(null);
        // The dialog and panAide share a 150x50 minimum, so the help window cannot be resized
        // smaller than that.
        this.affichageAide.setMinimumSize(new Dimension(150, 50));
        // APPLICATION_EXCLUDE keeps the help dialog usable while an application-modal dialog is
        // open; without it, such a dialog would block clicks on the help window. A change to this
        // setting may have no effect on a visible window until it is hidden and shown again.
        this.affichageAide.setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        this.affichageAide.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                affichageAideComponentShown(evt);
            }
        });
        // GridLayout(1, 0) means one row and as many columns as children, so the single panel
        // fills the whole content pane. Each dialog and the frame below use it the same way.
        this.affichageAide.getContentPane().setLayout(new GridLayout(1, 0));

        // 1-pixel black line border with rounded corners (last argument true).
        this.panAide.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 1, true));
        this.panAide.setMinimumSize(new Dimension(150, 50));
        this.panAide.setName("");
        this.panAide.setPreferredSize(new Dimension(150, 50));
        // panAide receives these events only where jTextPane1 does not cover it, such as the line
        // border and the empty border strip around the scroll pane.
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

        // Read-only: the user cannot change the help text.
        this.jTextPane1.setEditable(false);
        this.jTextPane1.setBorder(null);
        // setContentType replaces the editor kit and the document. It must come before any
        // setText: text set earlier is discarded, and text set later is parsed as HTML.
        this.jTextPane1.setContentType("text/html");
        // Color(0, 0, 1) is one unit of blue away from Color.BLACK. It looks black, but an equals
        // test against Color.BLACK is false. The message area of the email dialog uses the same
        // value.
        this.jTextPane1.setForeground(new java.awt.Color(0, 0, 1));
        // The help text never takes focus. Swing delivers mouse events to the deepest component
        // that has mouse listeners, so over the text they reach jTextPane1, not panAide. That is
        // why both carry the same press, release, enter, exit and drag handlers; dropping one set
        // would make those gestures dead over that area.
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
        // On close, the native window is released, but the dialog object and its contents stay in
        // the field and can be shown again with setVisible(true). The three detail dialogs are
        // built the same way below, so a change to one usually has to be made in all three.
        this.affichageDetails1.setAlwaysOnTop(true);
        // With auto focus request off, showing this popup does not take keyboard focus from the
        // window in use, so typing there is not interrupted.
        this.affichageDetails1.setAutoRequestFocus(false);
        this.affichageDetails1.setIconImage(null);
        // setUndecorated only works while the dialog is not yet displayable. Once it has been
        // packed or shown, the call throws IllegalComponentStateException. setType below has the
        // same rule, so both must stay ahead of any pack or setVisible on this dialog. Being
        // undecorated, the dialog has no title bar and no close box.
        this.affichageDetails1.setUndecorated(true);
        // A utility window is a small auxiliary window. On common desktops it gets no taskbar
        // entry of its own.
        this.affichageDetails1.setType(java.awt.Window.Type.UTILITY);
        this.affichageDetails1.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                affichageDetails1ComponentShown(evt);
            }
        });
        this.affichageDetails1.getContentPane().setLayout(new GridLayout(1, 0));

        // Couleur.ORANGE comes from _internalTool2.Couleur, not from java.awt.Color.ORANGE. The
        // panel colour fills the whole undecorated dialog around the label.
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
        // GridBagLayout with default constraints and zero weights centres the label at its
        // preferred size. Extra room in the dialog shows as panel background.
        this.panAide2.setLayout(new GridBagLayout());

        this.jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLabel2.setText("999,9 km/h");
        // The fixed preferred size keeps the label 80 pixels wide whatever text it gets. Text
        // wider than that is cut and ended with "...". "999,9 km/h" is only what shows until
        // another setText.
        this.jLabel2.setPreferredSize(new java.awt.Dimension(80, 15));

        // Each component gets a new GridBagConstraints. Fields set for one cell, such as insets,
        // fill or gridwidth, therefore do not carry into the next. add() copies the constraints as
        // they are at the time of the call, so changing the object afterwards has no effect on
        // cells already added.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // ipady adds to the label's height: 15 + 7 = 22 pixels for the cell, so the popup is at
        // least that tall.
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
        // Email dialog is a utility window like the detail popups.
        this.dialogueEmail.setType(java.awt.Window.Type.UTILITY);
        this.dialogueEmail.getContentPane().setLayout(new GridBagLayout());

        this.jPanel3.setLayout(new GridBagLayout());

        this.jLabel1.setText(bundle.getString("DESTINATAIRE : "));
        // Email form grid: labels in column 0, fields in columns 1 and 2. Rows used are 0, 2, 4,
        // 6, 8 and 9. Rows 1, 3, 5 and 7 hold nothing of their own and take no height, so vertical
        // spacing comes only from the 6-pixel top insets.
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
        // The subject field spans columns 1 and 2 and rows 2 and 3. Row 3 holds nothing else.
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

        // When the dialog is smaller than the total preferred size, GridBagLayout lays everything
        // out at minimum size. Setting both minimum and preferred keeps the message area at
        // 300x100 in either case.
        this.jScrollPane1.setMinimumSize(new java.awt.Dimension(300, 100));
        this.jScrollPane1.setPreferredSize(new java.awt.Dimension(300, 100));
        // Columns and rows only shape the text area's preferred size inside the viewport. The
        // visible box is the scroll pane's 300x100.
        this.jTextArea1.setColumns(20);
        this.jTextArea1.setForeground(new java.awt.Color(0, 0, 1));
        this.jTextArea1.setRows(5);
        this.jScrollPane1.setViewportView(this.jTextArea1);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        // fill BOTH with zero weights gives the scroll pane no extra space. It only stretches to
        // the column widths set by the other rows.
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
        // ipadx adds 100 pixels to the field's preferred width. That width is the width of its
        // current text, so the initial "MonFichier.hc4" fixes the starting size.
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
        // Spans columns 0 to 2, and EAST pushes the two buttons to the right end. jPanel4's
        // GridLayout(1, 0) gives both buttons the same width, that of the wider one.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        this.jPanel3.add(this.jPanel4, gridBagConstraints);

        this.jPanel2.setLayout(new GridBagLayout());

        this.jLabel8.setText(bundle.getString("ENVOI D'EMAIL EN COURS..."));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        this.jPanel2.add(this.jLabel8, gridBagConstraints);

        // Indeterminate mode animates without any value, so nothing has to update progress while a
        // mail is sent.
        this.jProgressBar1.setIndeterminate(true);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        // weightx 1.0 lets the bar take the whole width of jPanel2. jPanel2 itself spans the three
        // columns below the buttons.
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
        // The content pane's GridBagLayout centres jPanel3 at its preferred size with a 10-pixel
        // margin on every side.
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 10, 10);
        this.dialogueEmail.getContentPane().add(this.jPanel3, gridBagConstraints);

        // The close box does nothing on its own; formWindowClosing alone decides whether the frame
        // closes or the application ends. With DISPOSE_ON_CLOSE or EXIT_ON_CLOSE here, the window
        // would close after that handler ran, whatever the handler decided.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        // The title is read from MainPrincipal.NOM_LOGICIEL once, at construction.
        setTitle(MainPrincipal.NOM_LOGICIEL);
        setMinimumSize(new java.awt.Dimension(150, 150));
        addWindowListener(new java.awt.event.WindowAdapter() {

            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });
        // One-cell grid, so jScrollPane2 fills the frame's content area.
        getContentPane().setLayout(new GridLayout(1, 0));

        this.jScrollPane2.setBorder(null);
        this.jScrollPane2.setViewportBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.jScrollPane2.setAutoscrolls(true);
        // pack() takes this preferred size for the content area. With the 20-pixel menu bar, the
        // frame's inside comes to 1260x710 plus window decorations.
        this.jScrollPane2.setPreferredSize(new java.awt.Dimension(1260, 690));

        // Minimum and preferred 1260x690 inside the scroll pane's viewport. A frame smaller than
        // that shows scroll bars instead of squeezing the tabs below that size.
        this.jPanel1.setMinimumSize(new java.awt.Dimension(1260, 690));
        this.jPanel1.setPreferredSize(new java.awt.Dimension(1260, 690));
        this.jPanel1.setRequestFocusEnabled(false);
        this.jPanel1.setLayout(new GridLayout(1, 0));

        // Tabs stay on one row with arrow buttons instead of wrapping onto several rows, so the
        // tab header height does not depend on the number of tabs. The nested tab panes use the
        // same policy.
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
        // This fires when the whole tab becomes the selected one in jTabbedPane2. Returning to
        // this outer tab does not fire the listener of the inner tab that is still selected,
        // because that inner panel's own visibility did not change. Only this handler runs on such
        // a return. The inner handlers run when the user moves between inner tabs, and when the
        // first inner tab is made visible.
        this.generalOnglet.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                generalOngletComponentShown(evt);
            }
        });

        // JTabbedPane keeps every tab component hidden except the selected one. So this fires each
        // time the tab becomes selected, not only the first time, and any work in
        // basiqueComponentShown is repeated on every visit. All the per-tab listeners below follow
        // the same rule.
        this.basique.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                basiqueComponentShown(evt);
            }
        });
        this.basique.setLayout(new GridLayout(1, 0));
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
        // Tab indexes follow the order of the addTab calls, not the number written at the start of
        // the title. In this pane the titles read "1.", "3.", "5.", "7.", "8.", "10.", "11." at
        // indexes 0 to 6. For example, the fourth tab, index 3, is titled "7.". Code that selects
        // or tests tabs by index must count addTab calls. Inserting a tab shifts every later
        // index.
        this.techno.addTab("1. Entrées filaires ", this.entreeFilaire);

        this.entreeKNX.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                entreeKNXComponentShown(evt);
            }
        });
        this.entreeKNX.setLayout(new GridLayout(1, 0));
        // addTab with an icon. The icon is loaded from the classpath right here, so the same null
        // rule applies.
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

        // This listener goes on the panel returned by getInstance, not on one created by this
        // frame. If that panel is shared, each run of this method adds one more listener.
        // explOngletComponentShown would then run once per listener every time the tab is shown.
        this.explOnglet.addComponentListener(new java.awt.event.ComponentAdapter() {

            public void componentShown(java.awt.event.ComponentEvent evt) {
                explOngletComponentShown(evt);
            }
        });
        // Titles starting with <html> are rendered as HTML by Swing, so this tab shows in bold
        // italic like tab 3 of generalOnglet. The bundle key includes the tags.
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
        this.jTabbedPane2.addTab(bundle.getString("12. DIAGNOSTIQUE"), this.diagOnglet);

        this.jPanel1.add(this.jTabbedPane2);

        this.jScrollPane2.setViewportView(this.jPanel1);

        getContentPane().add(this.jScrollPane2);

        // The frame's root pane uses only the height of the menu bar's preferred size; the width
        // follows the frame. The bar is 20 pixels tall, and the 117 has no effect.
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

        // Literal text, not from the bundle, so it reads the same whatever traduction bundle is
        // loaded. The same holds for every other literal caption here.
        this.jMenu5.setText("Exporter");
        this.jMenuItem6.setText("Exporter le paramétrage des utilisateurs");
        this.jMenuItem6.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem6ActionPerformed(evt);
            }
        });
        this.jMenu5.add(this.jMenuItem6);
        this.fichier.add(this.jMenu5);

        this.fichier.add(this.Exporter);

        this.jMenu1.setText(bundle.getString("LANGUE"));

        // Inside one ButtonGroup, choosing one language clears the other. Clicking the item
        // already chosen does not clear it.
        this.groupeBoutonLangue.add(this.frButton);
        // setSelected does not fire an ActionEvent, so frButtonActionPerformed does not run at
        // startup. French starts checked without its handler being called.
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

        // Checked at construction without calling memoEcranExplActionPerformed. The handler runs
        // only when the user toggles the item.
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
        // A JMenu on the menu bar opens its popup on press instead of firing actionPerformed on a
        // click, so this press listener is what reacts to the user. suivant below is wired the
        // same way.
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
        // Text sits left of the icon and the margin is on the right, mirroring precedent, so the
        // two arrow icons face outward.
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
        // Starts disabled. A disabled menu item also ignores its accelerator, so Ctrl+U does
        // nothing until transmettre is enabled.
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
        // The label is built once from the OEM.oem_2 names at construction. A later change to
        // those names does not show here until the menu is rebuilt. The same holds for every label
        // built from OEM.oem_2 below.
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

        // The system-type group starts with no item selected. Once the user picks one, clicks can
        // never bring the group back to none.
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

        // The menu bar is installed before pack() so its height is counted in the frame size.
        setJMenuBar(this.menuBar);

        // pack() sizes the frame from the preferred sizes above and makes it displayable. After
        // this, calls that need a non-displayable frame, such as setUndecorated, throw. The
        // dialogs are separate windows and are not packed here.
        pack();
    }

   }
