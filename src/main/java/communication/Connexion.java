/*
 * Non-modal singleton dialog in which the user picks an IP or serial link to the central unit and
 * starts a communication. getinstance(mode) prepares the dialog for each use: it sets the title,
 * shows the firmware panel only for MISE_A_JOUR and the option code panel only for UPGRADE,
 * reloads the stored unit history from the INI file and the serial port list, and restores the
 * link chosen last time. The Connexion button builds an Update4 when updating, stores a new
 * ComIP_WebSocket or ComSerie in the static com, hides the dialog and starts the communication.
 * ajouteHistorique records an IP unit in the INI file and refreshes the open dialog.
 * listePortsSerie and actualisePorts are also used by ConnexionUD.
 */
package communication;

import _internalTool2.Fonction;

import _uiTools.EnumerationIconeFinal;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import gnu.io.CommPortIdentifier;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.ini4j.Wini;

import update4.Update4;

/**
 * Fenêtre de connexion à la centrale (série ou IP). Non modale : la fenêtre principale agit
 * encore dessus après l'avoir montrée (firmware par défaut, liaison série).
 */
public class Connexion extends JDialog {

    /**
     * Created lazily by getinstance() and reused afterwards, because closing the dialog only hides
     * it.
     */
    private static Connexion instance = null;

    /**
     * Holds the communication started by the latest click on Connexion, and is replaced on each
     * connection; ConnexionUD stores its serial link here too.
     */
    public static Com com = null;

    /** liaison choisie : IP (vrai) ou série */
    private static boolean modeIP = true;

    /**
     * Set by getinstance(mode); it stays AUCUN if the dialog is only ever obtained through
     * getinstance(), and that value is then passed to the Com.
     */
    private EnumModeCom mode = EnumModeCom.AUCUN;
    /** fichier firmware choisi hors du firmware fourni */
    private File fichierFirmware = null;

    public JTextField loginIP;
    public JTextField url;
    public JPasswordField jPasswordIP1;
    public JPasswordField pass;
    /**
     * Made editable in initComponents, so a port name that was not detected can still be typed.
     */
    public JComboBox portSerieC;
    public JTextField codeOption;

    private javax.swing.ButtonGroup groupeLiaison;
    private javax.swing.ButtonGroup groupeFirmware;
    private javax.swing.JRadioButton radioIP;
    private javax.swing.JRadioButton radioSerie;
    private javax.swing.JPanel panIP;
    private javax.swing.JPanel panSerie;
    private javax.swing.JPanel panFirmware;
    private javax.swing.JPanel panOption;
    private javax.swing.JComboBox<HistoriqueCentrale> historique;
    private javax.swing.JRadioButton firmwareDefaut;
    private javax.swing.JRadioButton firmwareFichier;
    private javax.swing.JButton parcourir;
    private javax.swing.JLabel nomFirmware;
    private javax.swing.JButton actualiserPorts;
    private javax.swing.JButton boutonConnexion;
    private javax.swing.JButton boutonAnnuler;

    private Connexion() {
        // Owned by the main window but not modal, so the main window can keep calling methods such
        // as cliqueFirmwareDefaut and setcliqueSerie after showing it.
        super(FenetrePrincipale.getInstance(), false);
        initComponents();
        this.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
    }

    public static Connexion getinstance() {
        if (instance == null) {
            instance = new Connexion();
        }
        return instance;
    }

    /**
     * Prépare la fenêtre pour le mode demandé
     *
     * @param mode le mode de communication
     * @return l'instance de la fenêtre
     */
    public static Connexion getinstance(EnumModeCom mode) {
        Connexion c = getinstance();
        // Stored on the instance, so connexionActionPerformed uses the mode of the latest call.
        c.mode = mode;
        ResourceBundle bundle = ResourceBundle.getBundle("communication/traduction");
        switch (mode) {
            case ACQUISITION:
                c.setTitle(bundle.getString("CONNEXION : ACQUISITION"));
                break;
            case TRANSMISSION:
                c.setTitle(bundle.getString("CONNEXION : TRANSMISSION"));
                break;
            case EXPLOITATION:
                c.setTitle(bundle.getString("CONNEXION : EXPLOITATION"));
                break;
            case APPRENTISSAGE:
                c.setTitle(bundle.getString("CONNEXION : APPRENTISSAGE"));
                break;
            case MISE_A_JOUR:
                c.setTitle(bundle.getString("CONNEXION : MISE À JOUR"));
                break;
            case UPGRADE:
                c.setTitle(bundle.getString("CONNEXION : ACTIVATION DES OPTIONS"));
                break;
            default:
                c.setTitle(bundle.getString("CONNEXION"));
                break;
        }
        // Only one of the two extra panels can be visible, and both are hidden for the other
        // modes.
        c.panFirmware.setVisible(mode == EnumModeCom.MISE_A_JOUR);
        c.panOption.setVisible(mode == EnumModeCom.UPGRADE);
        c.actualiseHistorique();
        actualisePorts(c.portSerieC);
        // modeIP is static and survives between openings, so the dialog comes back on the link
        // chosen last time.
        c.setcliqueSerie(!modeIP);
        // Packing after the visibility changes sizes the dialog to the panels actually shown.
        c.pack();
        c.setLocationRelativeTo(c.getOwner());
        return c;
    }

    public static boolean isIP() {
        return modeIP;
    }

    /**
     * Choisit le firmware fourni avec le logiciel
     */
    public void cliqueFirmwareDefaut() {
        firmwareDefaut.setSelected(true);
        fichierFirmware = null;
        // Shows only the part after the last '/'; when the path has no '/', lastIndexOf gives -1
        // and the whole path is shown.
        nomFirmware.setText(FenetrePrincipale.CHEMIN_firmware_V4.substring(FenetrePrincipale.CHEMIN_firmware_V4.lastIndexOf('/') + 1));
    }

    /**
     * Choisit la liaison série (vrai) ou IP (faux)
     */
    public void setcliqueSerie(boolean serie) {
        // Static, so isIP and later openings see the choice.
        modeIP = !serie;
        radioSerie.setSelected(serie);
        radioIP.setSelected(!serie);
        panSerie.setVisible(serie);
        panIP.setVisible(!serie);
        // Re-packed because one of the two link panels has just been hidden.
        pack();
    }

    /**
     * Mémorise une centrale IP jointe dans l'historique de config.ini (la plus récente en tête, une
     * seule fois par adresse)
     *
     * @param adresse hôte:port de la centrale
     * @param nom son nom, null pour garder celui déjà mémorisé
     */
    public static void ajouteHistorique(String adresse, String nom) {
        try {
            Wini ini = new Wini(new File(MainPrincipal.nomFichierINI));
            // With no name given, the stored history is reloaded and the name already kept for the
            // same address is reused; an unknown address gets an empty name.
            if (nom == null) {
                nom = "";
                MainPrincipal.initHistorique(ini);
                for (Object o : MainPrincipal.historiqueCentrale) {
                    if (o instanceof HistoriqueCentrale && ((HistoriqueCentrale) o).add.equals(adresse)) {
                        nom = ((HistoriqueCentrale) o).nom;
                        break;
                    }
                }
            }
            MainPrincipal.ajouteUrlAndNameInHistorique(ini, adresse, nom);
        } catch (Exception e) {
            MainPrincipal.logger.log(Level.INFO, "Historique des centrales non mis à jour", e);
        }
        if (instance != null) {
            // The refresh is queued on the Swing event thread, so this method can be called from
            // any thread; it is skipped if the dialog was never created.
            SwingUtilities.invokeLater(() -> instance.actualiseHistorique());
        }
    }

    /**
     * Relit les centrales mémorisées dans config.ini
     */
    private void actualiseHistorique() {
        // Only HistoriqueCentrale entries are kept from the shared historiqueCentrale list.
        List<HistoriqueCentrale> liste = new ArrayList<>();
        try {
            MainPrincipal.initHistorique(new Wini(new File(MainPrincipal.nomFichierINI)));
            for (Object o : MainPrincipal.historiqueCentrale) {
                if (o instanceof HistoriqueCentrale) {
                    liste.add((HistoriqueCentrale) o);
                }
            }
        } catch (Exception e) {
            MainPrincipal.logger.log(Level.INFO, "Historique des centrales illisible", e);
        }
        // A new model is built on each refresh, so removed entries disappear from the list.
        historique.setModel(new DefaultComboBoxModel<>(liste.toArray(new HistoriqueCentrale[0])));
        // la plus récente remplit l'adresse si rien n'est tapé
        historique.setSelectedIndex(url.getText().trim().isEmpty() && !liste.isEmpty() ? 0 : -1);
    }

    /**
     * @return les noms des ports série du poste
     */
    public static List<String> listePortsSerie() {
        List<String> ports = new ArrayList<>();
        try {
            Enumeration<?> e = CommPortIdentifier.getPortIdentifiers();
            while (e.hasMoreElements()) {
                CommPortIdentifier id = (CommPortIdentifier) e.nextElement();
                // Only serial ports are listed; other port types reported by the library are
                // skipped.
                if (id.getPortType() == CommPortIdentifier.PORT_SERIAL) {
                    ports.add(id.getName());
                }
            }
        } catch (Throwable t) {
            MainPrincipal.logger.log(Level.WARNING, "Ports série illisibles", t);
        }
        return ports;
    }

    /**
     * Relit la liste des ports série dans la liste déroulante, en gardant le port choisi
     *
     * @return les ports trouvés
     */
    static List<String> actualisePorts(JComboBox portSerieC) {
        List<String> ports = listePortsSerie();
        // The current choice is read before the model is replaced, then put back. Because the box
        // is editable, a typed or vanished name is still shown.
        Object choisi = portSerieC.getSelectedItem();
        portSerieC.setModel(new DefaultComboBoxModel<>(ports.toArray()));
        if (choisi != null) {
            portSerieC.setSelectedItem(choisi);
        }
        return ports;
    }

    /**
     * Rows of the content pane: 0 for the link radios, 1 IP panel, 2 serial panel, 3 firmware
     * panel, 4 option panel, 5 buttons.
     */
    private void initComponents() {
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("communication/traduction"); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints;

        groupeLiaison = new javax.swing.ButtonGroup();
        groupeFirmware = new javax.swing.ButtonGroup();
        radioIP = new javax.swing.JRadioButton();
        radioSerie = new javax.swing.JRadioButton();
        panIP = new javax.swing.JPanel();
        panSerie = new javax.swing.JPanel();
        panFirmware = new javax.swing.JPanel();
        panOption = new javax.swing.JPanel();
        historique = new javax.swing.JComboBox<>();
        url = new javax.swing.JTextField(22);
        loginIP = new javax.swing.JTextField(22);
        jPasswordIP1 = new javax.swing.JPasswordField(22);
        portSerieC = new javax.swing.JComboBox();
        pass = new javax.swing.JPasswordField(22);
        actualiserPorts = new javax.swing.JButton();
        firmwareDefaut = new javax.swing.JRadioButton();
        firmwareFichier = new javax.swing.JRadioButton();
        parcourir = new javax.swing.JButton();
        nomFirmware = new javax.swing.JLabel();
        codeOption = new javax.swing.JTextField(22);
        boutonConnexion = new javax.swing.JButton();
        boutonAnnuler = new javax.swing.JButton();

        // Hiding instead of disposing keeps the singleton usable for the next getinstance call.
        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setTitle(bundle.getString("CONNEXION")); // NOI18N
        getContentPane().setLayout(new java.awt.GridBagLayout());

        groupeLiaison.add(radioIP);
        radioIP.setText(bundle.getString("LIAISON IP")); // NOI18N
        // Both radios go through setcliqueSerie, which keeps modeIP, the radios and the panels in
        // step.
        radioIP.addActionListener(evt -> setcliqueSerie(false));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 5, 5);
        getContentPane().add(radioIP, gridBagConstraints);

        groupeLiaison.add(radioSerie);
        radioSerie.setText(bundle.getString("LIAISON SÉRIE")); // NOI18N
        radioSerie.addActionListener(evt -> setcliqueSerie(true));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 5, 5, 10);
        getContentPane().add(radioSerie, gridBagConstraints);

        // liaison IP
        panIP.setBorder(javax.swing.BorderFactory.createTitledBorder(bundle.getString("LIAISON IP"))); // NOI18N
        panIP.setLayout(new java.awt.GridBagLayout());
        ajouteLigne(panIP, 0, bundle.getString("CENTRALES MÉMORISÉES :"), historique);
        // Choosing a stored unit fills the address field; see historiqueActionPerformed.
        historique.addActionListener(evt -> historiqueActionPerformed());
        ajouteLigne(panIP, 1, bundle.getString("ADRESSE (HÔTE:PORT) :"), url);
        ajouteLigne(panIP, 2, bundle.getString("IDENTIFIANT :"), loginIP);
        ajouteLigne(panIP, 3, bundle.getString("MOT DE PASSE :"), jPasswordIP1);
        ajoutePanneau(panIP, 1);

        // liaison série
        panSerie.setBorder(javax.swing.BorderFactory.createTitledBorder(bundle.getString("LIAISON SÉRIE"))); // NOI18N
        panSerie.setLayout(new java.awt.GridBagLayout());
        portSerieC.setEditable(true);
        ajouteLigne(panSerie, 0, bundle.getString("PORT :"), portSerieC);
        actualiserPorts.setText(bundle.getString("ACTUALISER")); // NOI18N
        // Reloads the ports while keeping the current selection, through the same static helper
        // that ConnexionUD uses.
        actualiserPorts.addActionListener(evt -> actualisePorts(portSerieC));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        panSerie.add(actualiserPorts, gridBagConstraints);
        ajouteLigne(panSerie, 1, bundle.getString("MOT DE PASSE :"), pass);
        ajoutePanneau(panSerie, 2);

        // choix du firmware (mise à jour)
        panFirmware.setBorder(javax.swing.BorderFactory.createTitledBorder(bundle.getString("LOGICIEL EMBARQUÉ"))); // NOI18N
        panFirmware.setLayout(new java.awt.GridBagLayout());
        groupeFirmware.add(firmwareDefaut);
        firmwareDefaut.setText(bundle.getString("FOURNI AVEC LE LOGICIEL")); // NOI18N
        firmwareDefaut.addActionListener(evt -> cliqueFirmwareDefaut());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        panFirmware.add(firmwareDefaut, gridBagConstraints);
        groupeFirmware.add(firmwareFichier);
        firmwareFichier.setText(bundle.getString("AUTRE FICHIER")); // NOI18N
        // Clicking "other file" opens the file chooser at once, like the Browse button.
        firmwareFichier.addActionListener(evt -> parcourirActionPerformed());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        panFirmware.add(firmwareFichier, gridBagConstraints);
        parcourir.setText(bundle.getString("PARCOURIR...")); // NOI18N
        parcourir.addActionListener(evt -> parcourirActionPerformed());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        panFirmware.add(parcourir, gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        panFirmware.add(nomFirmware, gridBagConstraints);
        ajoutePanneau(panFirmware, 3);

        // code d'activation des options
        panOption.setBorder(javax.swing.BorderFactory.createTitledBorder(bundle.getString("ACTIVATION DES OPTIONS"))); // NOI18N
        panOption.setLayout(new java.awt.GridBagLayout());
        ajouteLigne(panOption, 0, bundle.getString("CODE D'ACTIVATION :"), codeOption);
        ajoutePanneau(panOption, 4);

        boutonConnexion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/ok_16.png"))); // NOI18N
        boutonConnexion.setText(bundle.getString("CONNEXION")); // NOI18N
        boutonConnexion.addActionListener(evt -> connexionActionPerformed());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 10, 5);
        getContentPane().add(boutonConnexion, gridBagConstraints);

        boutonAnnuler.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/annuler_16.png"))); // NOI18N
        boutonAnnuler.setText(bundle.getString("ANNULER")); // NOI18N
        // Cancel only hides the dialog, and com keeps whatever it held before.
        boutonAnnuler.addActionListener(evt -> setVisible(false));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 5, 10, 10);
        getContentPane().add(boutonAnnuler, gridBagConstraints);

        // Pressing Enter in the dialog triggers the Connexion button.
        getRootPane().setDefaultButton(boutonConnexion);
        // Starts on the bundled firmware, so the label is never empty.
        cliqueFirmwareDefaut();
        pack();
    }

    /**
     * Places a titled panel across both columns of the given row, stretched horizontally.
     */
    private void ajoutePanneau(javax.swing.JPanel pan, int ligne) {
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = ligne;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
        getContentPane().add(pan, gridBagConstraints);
    }

    /**
     * Puts a label in column 0 and the field in column 1 of the given row. weightx 1.0 makes the
     * field take any extra width.
     */
    private static void ajouteLigne(javax.swing.JPanel pan, int ligne, String texte, java.awt.Component champ) {
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = ligne;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        pan.add(new javax.swing.JLabel(texte), gridBagConstraints);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = ligne;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        pan.add(champ, gridBagConstraints);
    }

    /**
     * Une centrale mémorisée remplit l'adresse
     */
    private void historiqueActionPerformed() {
        // Entries that are not HistoriqueCentrale, including a null selection, are ignored.
        Object o = historique.getSelectedItem();
        if (o instanceof HistoriqueCentrale) {
            url.setText(((HistoriqueCentrale) o).add);
        }
    }

    private void parcourirActionPerformed() {
        JFileChooser choix = new JFileChooser();
        choix.setFileFilter(new FileNameExtensionFilter("hu4", "hu4"));
        // On approval the file replaces any earlier choice and its radio is selected.
        if (choix.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            fichierFirmware = choix.getSelectedFile();
            firmwareFichier.setSelected(true);
            nomFirmware.setText(fichierFirmware.getName());
        } else if (fichierFirmware == null) {
            cliqueFirmwareDefaut();
        }
    }

    /**
     * Lance la communication dans le mode de la fenêtre
     */
    private void connexionActionPerformed() {
        // Stays null outside MISE_A_JOUR, and the Com receives null then.
        Update4 update = null;
        if (mode == EnumModeCom.MISE_A_JOUR) {
            try {
                // A null fichierFirmware means the firmware bundled as a resource; both sources
                // target the central unit.
                update = fichierFirmware == null ? Update4.depuisRessource(FenetrePrincipale.CHEMIN_firmware_V4, Update4.CIBLE_CENTRALE)
                        : Update4.depuisFichier(fichierFirmware, Update4.CIBLE_CENTRALE);
            } catch (Exception e) {
                // A firmware that cannot be read stops here, before any Com is created, and the
                // dialog stays open.
                Fonction.affichePOPupErreur(ResourceBundle.getBundle("communication/traduction").getString("FICHIER DU LOGICIEL EMBARQUÉ ILLISIBLE"));
                return;
            }
        }
        if (modeIP) {
            // Only the IP link checks for an empty field; an address of blanks counts as empty
            // because it is trimmed.
            if (url.getText().trim().isEmpty()) {
                Fonction.affichePOPupErreur(ResourceBundle.getBundle("communication/traduction").getString("ADRESSE DE LA CENTRALE MANQUANTE"));
                return;
            }
            com = new ComIP_WebSocket(loginIP.getText(), new String(jPasswordIP1.getPassword()), url.getText().trim(), mode, update);
            // The option code is passed in every mode, even though its panel is only shown for
            // UPGRADE.
            com.codeOption = codeOption.getText();
            setVisible(false);
            // The IP link is started through a ThreadCom given the trimmed address, not through
            // com.start().
            new ThreadCom(url.getText().trim()).start();
        } else {
            // The model's selected item is handed over as is, and ComSerie keeps its toString() as
            // the port name.
            com = new ComSerie(new String(pass.getPassword()), portSerieC.getModel().getSelectedItem(), mode, update);
            com.codeOption = codeOption.getText();
            setVisible(false);
            com.start();
        }
    }
}
