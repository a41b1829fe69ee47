/*
 * Non-modal singleton dialog used to update a UD4 through the central unit's serial link. The user
 * picks a serial port, enters the password and chooses the bundled UD4 firmware or a .hu4 file. On
 * Connexion, an Update4 targeting CIBLE_UD is built, a ComSerie carrying it is stored in
 * Connexion.com, and that thread is started. The port list comes from Connexion.actualisePorts, so
 * the selection is kept in the same way as in the main connection dialog.
 */
package communication;

import _internalTool2.Fonction;

import _uiTools.EnumerationIconeFinal;

import dranonor.FenetrePrincipale;

import java.io.File;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import update4.Update4;

/** Fenêtre de connexion pour la mise à jour d'un UD4, par la liaison série de la centrale. */
public class ConnexionUD extends JDialog {

    private static ConnexionUD instance = null;

    /**
     * Defaults to MISE_A_JOUR and is replaced by each getinstance call.
     */
    private EnumModeCom mode = EnumModeCom.MISE_A_JOUR;
    /**
     * null means the firmware bundled as a resource at CHEMIN_firmware_UD4.
     */
    private File fichierFirmware = null;

    private javax.swing.JComboBox portSerieC;
    private javax.swing.JPasswordField pass;
    private javax.swing.JButton actualiserPorts;
    private javax.swing.ButtonGroup groupeFirmware;
    private javax.swing.JRadioButton firmwareDefaut;
    private javax.swing.JRadioButton firmwareFichier;
    private javax.swing.JLabel nomFirmware;
    private javax.swing.JButton boutonConnexion;
    private javax.swing.JButton boutonAnnuler;

    private ConnexionUD() {
        super(FenetrePrincipale.getInstance(), false);
        initComponents();
        this.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
    }

    /**
     * Unlike Connexion.getinstance, this neither reloads the ports nor changes the title; the port
     * list stays as it was until actuPortSerie is called.
     */
    public static ConnexionUD getinstance(EnumModeCom mode) {
        if (instance == null) {
            instance = new ConnexionUD();
        }
        instance.mode = mode;
        instance.setLocationRelativeTo(instance.getOwner());
        return instance;
    }

    /**
     * Choisit le firmware UD fourni avec le logiciel
     */
    public void cliqueFirmwareDefaut() {
        firmwareDefaut.setSelected(true);
        fichierFirmware = null;
        // Shows the file name after the last '/', or the whole path if it has no '/'.
        nomFirmware.setText(FenetrePrincipale.CHEMIN_firmware_UD4.substring(FenetrePrincipale.CHEMIN_firmware_UD4.lastIndexOf('/') + 1));
    }

    /**
     * Relit la liste des ports série
     *
     * @param avecMessage prévient l'utilisateur si aucun port n'est trouvé
     */
    public void actuPortSerie(boolean avecMessage) {
        List<String> ports = Connexion.actualisePorts(portSerieC);
        // With no port found, the message appears only when asked for, as the Refresh button does;
        // silent refreshes leave the list empty.
        if (avecMessage && ports.isEmpty()) {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("communication/traduction").getString("AUCUN PORT SÉRIE TROUVÉ"));
        }
    }

    private void initComponents() {
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("communication/traduction"); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints;

        portSerieC = new javax.swing.JComboBox();
        pass = new javax.swing.JPasswordField(18);
        actualiserPorts = new javax.swing.JButton();
        groupeFirmware = new javax.swing.ButtonGroup();
        firmwareDefaut = new javax.swing.JRadioButton();
        firmwareFichier = new javax.swing.JRadioButton();
        nomFirmware = new javax.swing.JLabel();
        boutonConnexion = new javax.swing.JButton();
        boutonAnnuler = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setTitle(bundle.getString("MISE À JOUR UD4")); // NOI18N
        getContentPane().setLayout(new java.awt.GridBagLayout());

        // Editable, so a port name that was not detected can be typed.
        portSerieC.setEditable(true);
        ajoute(new javax.swing.JLabel(bundle.getString("PORT :")), 0, 0);
        ajoute(portSerieC, 1, 0);
        actualiserPorts.setText(bundle.getString("ACTUALISER")); // NOI18N
        actualiserPorts.addActionListener(evt -> actuPortSerie(true));
        ajoute(actualiserPorts, 2, 0);
        ajoute(new javax.swing.JLabel(bundle.getString("MOT DE PASSE :")), 0, 1);
        ajoute(pass, 1, 1);

        groupeFirmware.add(firmwareDefaut);
        firmwareDefaut.setText(bundle.getString("FOURNI AVEC LE LOGICIEL")); // NOI18N
        firmwareDefaut.addActionListener(evt -> cliqueFirmwareDefaut());
        ajoute(firmwareDefaut, 0, 2);
        groupeFirmware.add(firmwareFichier);
        firmwareFichier.setText(bundle.getString("AUTRE FICHIER")); // NOI18N
        firmwareFichier.addActionListener(evt -> parcourirActionPerformed());
        ajoute(firmwareFichier, 0, 3);
        ajoute(nomFirmware, 1, 3);

        boutonConnexion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/ok_16.png"))); // NOI18N
        boutonConnexion.setText(bundle.getString("CONNEXION")); // NOI18N
        boutonConnexion.addActionListener(evt -> connexionActionPerformed());
        ajoute(boutonConnexion, 1, 4);
        boutonAnnuler.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/annuler_16.png"))); // NOI18N
        boutonAnnuler.setText(bundle.getString("ANNULER")); // NOI18N
        boutonAnnuler.addActionListener(evt -> setVisible(false));
        ajoute(boutonAnnuler, 2, 4);

        // Starts on the bundled firmware so the label shows a file name from the first opening.
        cliqueFirmwareDefaut();
        pack();
    }

    /**
     * Every cell is placed on the content pane's grid at (x, y), left-aligned and filled
     * horizontally.
     */
    private void ajoute(java.awt.Component c, int x, int y) {
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = x;
        gridBagConstraints.gridy = y;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(4, 8, 4, 8);
        getContentPane().add(c, gridBagConstraints);
    }

    /**
     * Only the "other file" radio opens this, so that radio is already selected on approval. On
     * cancel with no earlier file, the dialog reverts to the bundled firmware; otherwise the
     * earlier file is kept.
     */
    private void parcourirActionPerformed() {
        JFileChooser choix = new JFileChooser();
        choix.setFileFilter(new FileNameExtensionFilter("hu4", "hu4"));
        if (choix.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            fichierFirmware = choix.getSelectedFile();
            nomFirmware.setText(fichierFirmware.getName());
        } else if (fichierFirmware == null) {
            cliqueFirmwareDefaut();
        }
    }

    /**
     * Envoie le firmware de l'UD4 par la centrale
     */
    private void connexionActionPerformed() {
        // An Update4 is always built, because this dialog only performs updates.
        Update4 update;
        try {
            update = fichierFirmware == null ? Update4.depuisRessource(FenetrePrincipale.CHEMIN_firmware_UD4, Update4.CIBLE_UD)
                    : Update4.depuisFichier(fichierFirmware, Update4.CIBLE_UD);
        } catch (Exception e) {
            // A firmware that cannot be read stops here, before any link is created, and the
            // dialog stays open.
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("communication/traduction").getString("FICHIER DU LOGICIEL EMBARQUÉ ILLISIBLE"));
            return;
        }
        // Stored in the same static slot as the main connection dialog, replacing any earlier
        // communication there.
        Connexion.com = new ComSerie(new String(pass.getPassword()), portSerieC.getModel().getSelectedItem(), mode, update);
        setVisible(false);
        // The dialog is hidden first, then the serial thread is started.
        Connexion.com.start();
    }
}
