/*
 * Shows a single modal progress dialog for a communication run with the device and lets the user
 * cancel it. Callers open it through getinstance(mode, enabled), which sets title, label, icon and
 * cancel button for the mode, then sizes the lower progress bar by picking an expected step count
 * from the mode and the connection type. Worker code then calls getinstance().incValue() once per
 * finished step. Every change to the counters and bars runs as a task queued on the Swing event
 * thread, so resets and increments apply in the order they were queued. The cancel button raises a
 * flag on the active connection and closes its port or socket.
 */
package communication;

import _uiTools.EnumerationIconeFinal;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Fenetre ou s'affiche l'avencement de la communication
 *
 */
public class Comm extends JDialog {

    /**
     * The one dialog shared by all modes, created lazily by whichever getinstance runs first; it
     * is never set back to null here, so texts, visibility and counters left by one run stay until
     * the next init, initBarre or initValue overwrites them.
     */
    public static Comm instance = null;
    /**
     * value counts incValue calls since the last initValue and valueMax is the expected total; the
     * percent shown is value * 100 / valueMax, and both fields are only written inside
     * event-thread tasks.
     */
    int value = 0;
    int valueMax = 100;

    /**
     * Nos composants JLabel et JButton
     */
    private javax.swing.JLabel icon_com;
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JProgressBar jProgressBar1;
    private javax.swing.JProgressBar jProgressBar2;
    private javax.swing.JLabel onlySerie;

    /**
     * Constructeur de la fenetre
     *
     * @param parent la fenetre parent
     * @param modal la modalite
     */
    private Comm(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        // The components must exist before the icon is set and pack measures them.
        initComponents();
        this.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
        this.pack();
        // Centers the dialog over the main window passed in by both getinstance methods.
        this.setLocationRelativeTo(parent);
    }

    /**
     * Methode principale de la classe, initialise la fenetre avec le mode
     * demande
     *
     * @param mode un mode de communication possible
     * @param enabled le bouton pour sortir est actif ou pas
     * @return l'instance de la fenetre
     */
    public static Comm getinstance(EnumModeCom mode, boolean enabled) {
        if (instance == null) {
            instance = new Comm(FenetrePrincipale.getInstance(), true);
        }
        // init runs before initBarre and pack so the title, texts and visibility are in place before
        // the dialog is sized.
        instance.init(mode, enabled);
        // initBarre reads Connexion.com, so the connection should already be assigned when this is
        // called, or the non-WebSocket counts are used.
        instance.initBarre(mode);
        instance.pack();
        return instance;
    }

    /**
     * Methode qui initialise ma barre avec le mode de communication
     * choisi
     *
     * @param mode le mode de communication choisi
     */
    public void initBarre(EnumModeCom mode) {
        // Both notes are hidden first so that only the TRANSMISSION case can show one of them;
        // other modes never keep a note from a previous transmission.
        this.jLabel4.setVisible(false);
        this.onlySerie.setVisible(false);
        
        // Expected step totals for the current connection type; a ComIP_WebSocket connection gets
        // 42, 4 and 14, any other connection, including none, gets 137, 137 and 243.
        int acquisition;
        int transmission;
        int maj;
        
        // Si connexion IP, mettre les valeurs spécifiées pour l'instant dans la conception
        // sinon on vas utiliser les valeurs en dure existants
        
        if (Connexion.com != null && Connexion.com instanceof ComIP_WebSocket)
        { acquisition = 42; transmission = 4; maj = 14; }
        else 
        { acquisition = 137; transmission = 137 ; maj =243; }
        
        // Chooses which total sizes the bar; for example a TRANSMISSION over a non-WebSocket link
        // calls initValue(137), so the label starts at 0% (0/137).
        switch (mode) {
            case TRANSMISSION:
                this.initValue(transmission);

                String message = java.util.ResourceBundle.getBundle("communication/traduction").getString("PRISE EN COMPTE DU PARAMÉTRAGE APRÈS UNE TRANSMISSION : ~ 20S");
                // Exactly one note is shown: the delay message on an IP link, the list of tabs
                // that are not stored on any other link.
                this.jLabel4.setVisible(Connexion.isIP());
                this.jLabel4.setText(message);
                this.onlySerie.setVisible(!Connexion.isIP());
                // The list is built from tab names looked up by number in MainPrincipal.MIB,
                // wrapped in html tags so the label can break lines.
                this.onlySerie.setText("<html>" + "Les onglets suivant ne seront pas mémorisés : <br>2." + MainPrincipal.MIB.getNomOnglet(207) + "<br>3." + MainPrincipal.MIB.getNomOnglet(302)
                        + "(uniquement supervision IP)" + "<br>6." + MainPrincipal.MIB.getNomOnglet(602) + " - 6." + MainPrincipal.MIB.getNomOnglet(603) + "<br>" + MainPrincipal.MIB.getNomOnglet(700) + "<br>"
                        + MainPrincipal.MIB.getNomOnglet(800) + "<br><html>");
                break;
            case MISE_A_JOUR:
                this.initValue(maj);
                break;
            case ACQUISITION:
            case APPRENTISSAGE:
            case EXPLOITATION:
                this.initValue(acquisition);
                break;
            case AUCUN:
            case UPGRADE:
            case TRANSMISSION_APPRENTISSAGE:
            default:
                // -1 makes initValue hide the bar and its label instead of resetting them.
                this.initValue(-1);
                break;
        }
    }

    /**
     * Initialise la fenetre uniquement apres le get une fois
     *
     * @return l'instance de la fenetre
     */
    public static Comm getinstance() {
        // Unlike the two-argument version this neither changes the mode texts nor resets the
        // counters, which is why step-by-step callers use it; on a fresh instance value is 0 and
        // valueMax is 100.
        if (instance == null) {
            instance = new Comm(FenetrePrincipale.getInstance(), true);
        }
        instance.pack();
        return instance;
    }

    /**
     * Active ou desactive le bouton
     *
     * @param actif un boolean soit true si active soit false si desactive
     */
    public void button1SetEnabled(boolean actif) {
        this.jButton1.setEnabled(actif);
    }

    /**
     * Init les valeurs pour ma barre de communication
     *
     * @param maxpercentInt le max devrait etre egale au nombre de page par exemple de
     * telecharger pour la supervision, l'init initialise notre min a 0
     * percentInt a 0 et le max a Max ; -1 masque la barre
     */
    public void initValue(int maxpercentInt) {
        // Queued on the event thread, so an incValue queued before this call is applied first and
        // then wiped by the reset.
        SwingUtilities.invokeLater(() -> {
            if (maxpercentInt == -1) {
                jProgressBar2.setVisible(false);
                jLabel3.setVisible(false);
            } else {
                jProgressBar2.setVisible(true);
                jLabel3.setVisible(true);
                // The bar itself always runs from 0 to 100 as a percent, while the real step total
                // goes to valueMax and only appears in the label.
                jProgressBar2.setMinimum(0);
                jProgressBar2.setValue(0);
                jProgressBar2.setMaximum(100);
                value = 0;
                valueMax = maxpercentInt;
                jLabel3.setText(java.text.MessageFormat.format(ResourceBundle.getBundle("communication/traduction").getString("AVANCEMENT : 0% ({0}/{1})"), value, valueMax));
            }
        });
    }

    /**
     * Ajoute une valeur a la barre et l'affiche Metre à jour la barre +
     * le label value/max
     */
    public void incValue() {
        SwingUtilities.invokeLater(() -> {
            // Increments are skipped while the bar is in indeterminate mode.
            if (!jProgressBar2.isIndeterminate()) {
                value += 1;
                jLabel3.setText(value + "/" + valueMax);
                
                // Integer division rounds down: with valueMax 137, the fifth step gives 500 / 137
                // = 3 percent. If more steps arrive than valueMax, the label can show over 100
                // percent, while the bar model clamps the value to its maximum.
                int percent = value * 100 / valueMax;
                jProgressBar2.setValue(percent);
                
                jLabel3.setText(java.text.MessageFormat.format(ResourceBundle.getBundle("communication/traduction").getString("AVANCEMENT : {0}% ({1}/{2})"), percent, value, valueMax));
            }
        });
    }

    /**
     * Init la fenetre en fonction du mode, rempli le titre les icones
     * label etc...
     *
     * @param mode le mode de comm
     * @param enabled le bouton pour sortir est actif ou pas
     */
    public void init(EnumModeCom mode, boolean enabled) {
        // Modes not matched below, such as APPRENTISSAGE, keep the title, label, icon and button
        // visibility of the previous run or of initComponents, only the enabled state changes.
        this.jButton1.setEnabled(enabled);
        switch (mode) {
            case ACQUISITION:
                this.setTitle(java.util.ResourceBundle.getBundle("communication/traduction").getString("ACQUISITION EN COURS..."));
                this.jLabel1.setText(java.util.ResourceBundle.getBundle("communication/traduction").getString("ACQUISITION EN COURS..."));
                this.icon_com.setIcon(EnumerationIconeFinal.ACQUISITION.getImage());
                this.jButton1.setVisible(true);
                break;
            // EXPLOITATION shows the same texts and icon as ACQUISITION.
            case EXPLOITATION:
                this.setTitle(java.util.ResourceBundle.getBundle("communication/traduction").getString("ACQUISITION EN COURS..."));
                this.jLabel1.setText(java.util.ResourceBundle.getBundle("communication/traduction").getString("ACQUISITION EN COURS..."));
                this.icon_com.setIcon(EnumerationIconeFinal.ACQUISITION.getImage());
                this.jButton1.setVisible(true);
                break;
            case TRANSMISSION:
                this.setTitle(java.util.ResourceBundle.getBundle("communication/traduction").getString("TRANSMISSION EN COURS..."));
                this.jLabel1.setText(java.util.ResourceBundle.getBundle("communication/traduction").getString("TRANSMISSION EN COURS..."));
                this.icon_com.setIcon(EnumerationIconeFinal.TRANSMISSION.getImage());
                this.jButton1.setVisible(true);
                break;
            case MISE_A_JOUR:
                this.setTitle(java.util.ResourceBundle.getBundle("communication/traduction").getString("MISE À JOUR EN COURS..., NE PAS COUPER L'ALIMENTATION DE LA CENTRALE"));
                this.jLabel1.setText(java.util.ResourceBundle.getBundle("communication/traduction").getString("MISE À JOUR EN COURS..., NE PAS COUPER L'ALIMENTATION DE LA CENTRALE"));
                this.icon_com.setIcon(EnumerationIconeFinal.UPDATE.getImage());
                // The cancel button is hidden during MISE_A_JOUR, so an update cannot be cancelled
                // from this dialog.
                this.jButton1.setVisible(false);
                break;
            default:
                break;
        }

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        icon_com = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jProgressBar1 = new javax.swing.JProgressBar();
        jButton1 = new javax.swing.JButton();
        jProgressBar2 = new javax.swing.JProgressBar();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        onlySerie = new javax.swing.JLabel();

        // The title bar close button does not dispose the dialog; both window events only call
        // fermeture, which has no statements, so the dialog stays open.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("communication/traduction"); // NOI18N
        setTitle(bundle.getString("COMMUNICATION EN COURS...")); // NOI18N
        setModal(true);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });
        // Grid rows from top: icon panel over two columns, title label, indeterminate bar,
        // progress label, determined bar with the cancel button in column 1, then the two notes.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        jPanel1.setLayout(new java.awt.GridBagLayout());

        icon_com.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/com_acquisition.png"))); // NOI18N
        jPanel1.add(icon_com, new java.awt.GridBagConstraints());

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = 2;
        getContentPane().add(jPanel1, gridBagConstraints);

        jLabel1.setText(bundle.getString("COMMUNICATION EN COURS...")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 55, 0, 0);
        getContentPane().add(jLabel1, gridBagConstraints);

        // This upper bar only animates and never receives a value; real progress is shown on
        // jProgressBar2.
        jProgressBar1.setIndeterminate(true);
        jProgressBar1.setMaximumSize(new java.awt.Dimension(350, 30));
        jProgressBar1.setMinimumSize(new java.awt.Dimension(350, 30));
        jProgressBar1.setPreferredSize(new java.awt.Dimension(350, 30));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 50, 10, 0);
        getContentPane().add(jProgressBar1, gridBagConstraints);

        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/annuler_16.png"))); // NOI18N
        jButton1.setText(bundle.getString("ANNULER")); // NOI18N
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 25, 50, 50);
        getContentPane().add(jButton1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(0, 50, 50, 0);
        getContentPane().add(jProgressBar2, gridBagConstraints);

        // Placeholder text, replaced by initValue when a run starts with a step count.
        jLabel3.setText("jLabel3"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 55, 0, 0);
        getContentPane().add(jLabel3, gridBagConstraints);

        jLabel4.setText("jLabel4"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        // The negative top inset pulls the note 20 pixels up toward the bar above it.
        gridBagConstraints.insets = new java.awt.Insets(-20, 50, 50, 0);
        getContentPane().add(jLabel4, gridBagConstraints);

        onlySerie.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/warning.png"))); // NOI18N
        onlySerie.setText("jLabel4"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(-20, 50, 50, 0);
        getContentPane().add(onlySerie, gridBagConstraints);

        pack();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // Requires Connexion.com to be set, otherwise this throws NullPointerException; the flag
        // is set before the port or socket is closed, so it is already true when the close takes
        // effect.
        Connexion.com.actionSurboutonAnnuler = true;
        Connexion.com.fermeturePortSocket();
        MainPrincipal.logger.log(Level.INFO, java.util.ResourceBundle.getBundle("communication/traduction").getString("DEMANDE D'ANNULATION DE COMMUNCICATION"));
    }                                        

    private void formWindowClosing(java.awt.event.WindowEvent evt) {                                   
        fermeture();
    }                                  

    private void fermeture() {  
    }

    private void formWindowClosed(java.awt.event.WindowEvent evt) {                                  
        fermeture();
    }                                 
}
