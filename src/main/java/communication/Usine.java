/*
 * Runs factory transmission over a serial link from a non-modal singleton dialog. The user picks a
 * port and enters a serial number and a revision, plus a central type when the window is built
 * with that choice. Call init before showing the dialog: it records the mode and refills the port
 * list. Pressing Transmit parses the fields and hides the dialog, then creeCom builds a
 * communication that is stored in Connexion.com and started. Subclasses override creeCom to change
 * what is written.
 */
package communication;

import _internalTool2.Fonction;

import _uiTools.EnumerationIconeFinal;

import dranonor.FenetrePrincipale;

import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JDialog;

import oem.OEM;

/**
 * Fenêtre de transmission d'usine d'une centrale : paramétrage par défaut, nom du système et page
 * d'identification (type, révision, numéro de série) par la liaison série.
 */
public class Usine extends JDialog {

    /**
     * Created on the first call to getinstance and reused afterwards.
     */
    private static Usine instance = null;

    /**
     * The mode handed to the communication. It stays TRANSMISSION until init supplies another.
     */
    private EnumModeCom mode = EnumModeCom.TRANSMISSION;

    protected javax.swing.JComboBox portSerieC;
    protected javax.swing.JButton actualiserPorts;
    protected javax.swing.JTextField numSerie;
    protected javax.swing.JTextField revision;
    protected javax.swing.JComboBox<String> typeCentrale;
    protected javax.swing.JButton boutonTransmettre;
    protected javax.swing.JButton boutonAnnuler;

    private Usine() {
        this(true);
    }

    /** pour la fenêtre d'usine de l'UD4, sans choix du type */
    Usine(boolean avecType) {
        super(FenetrePrincipale.getInstance(), false);
        initComponents(avecType);
        this.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
    }

    public static Usine getinstance() {
        if (instance == null) {
            instance = new Usine();
        }
        return instance;
    }

    /**
     * Prépare la fenêtre : mode, liste des ports
     *
     * @param mode le mode (transmission)
     */
    public void init(EnumModeCom mode) {
        this.mode = mode;
        // The port combo is passed to Connexion.actualisePorts, which refills it from the ports
        // available now.
        Connexion.actualisePorts(portSerieC);
        // The dialog is packed again after the refill so it fits the new entries, then centred on
        // its owner.
        pack();
        setLocationRelativeTo(getOwner());
    }

    EnumModeCom getMode() {
        return mode;
    }

    protected void initComponents(boolean avecType) {
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("communication/traduction"); // NOI18N

        portSerieC = new javax.swing.JComboBox();
        actualiserPorts = new javax.swing.JButton();
        numSerie = new javax.swing.JTextField(12);
        revision = new javax.swing.JTextField(12);
        typeCentrale = new javax.swing.JComboBox<>();
        boutonTransmettre = new javax.swing.JButton();
        boutonAnnuler = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setTitle(bundle.getString("TRANSMISSION D'USINE")); // NOI18N
        getContentPane().setLayout(new java.awt.GridBagLayout());

        // The combo is editable, so a port missing from the list can be typed in. creeCom receives
        // the model's selected item rather than a list index.
        portSerieC.setEditable(true);
        ajoute(new javax.swing.JLabel(bundle.getString("PORT :")), 0, 0);
        ajoute(portSerieC, 1, 0);
        actualiserPorts.setText(bundle.getString("ACTUALISER")); // NOI18N
        // Refresh reruns init with the current mode, so the mode is kept.
        actualiserPorts.addActionListener(evt -> init(mode));
        ajoute(actualiserPorts, 2, 0);
        ajoute(new javax.swing.JLabel(bundle.getString("NUMÉRO DE SÉRIE :")), 0, 1);
        ajoute(numSerie, 1, 1);
        ajoute(new javax.swing.JLabel(bundle.getString("RÉVISION :")), 0, 2);
        ajoute(revision, 1, 2);
        // The order of these five entries sets the type code. creeCom sends the selected index
        // plus one, so the DIN IP entry gives 5.
        if (avecType) {
            // types 1 à 5 de la page d'identification
            typeCentrale.setModel(new DefaultComboBoxModel<>(new String[]{OEM.oem_2.getNomProduitV4(), OEM.oem_2.getNomProduitV4() + "+",
                OEM.oem_2.getNomProduitV4DIN(), OEM.oem_2.getNomProduitV4DIN() + "+", OEM.oem_2.getNomProduitV4DINIP()}));
            ajoute(new javax.swing.JLabel(bundle.getString("TYPE DE CENTRALE :")), 0, 3);
            ajoute(typeCentrale, 1, 3);
        }

        boutonTransmettre.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/ok_16.png"))); // NOI18N
        boutonTransmettre.setText(bundle.getString("TRANSMETTRE")); // NOI18N
        boutonTransmettre.addActionListener(evt -> transmettreActionPerformed());
        ajoute(boutonTransmettre, 1, 4);
        boutonAnnuler.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/annuler_16.png"))); // NOI18N
        boutonAnnuler.setText(bundle.getString("ANNULER")); // NOI18N
        boutonAnnuler.addActionListener(evt -> setVisible(false));
        ajoute(boutonAnnuler, 2, 4);
        pack();
    }

    /**
     * Each cell sits at column x, row y, is anchored west, stretches horizontally and has the same
     * padding.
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
     * Lance la transmission d'usine sur le port choisi
     */
    private void transmettreActionPerformed() {
        int serie;
        int rev;
        try {
            // Both fields must parse as decimal ints after trimming. " 1204 " gives 1204, while
            // "12a" shows the error popup, leaves the dialog open and starts nothing.
            serie = Integer.parseInt(numSerie.getText().trim());
            rev = Integer.parseInt(revision.getText().trim());
        } catch (NumberFormatException e) {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("communication/traduction").getString("NUMÉRO DE SÉRIE ET RÉVISION : NOMBRES ENTIERS"));
            return;
        }
        // The dialog is hidden first. The new communication then replaces whatever Connexion.com
        // held and is started.
        setVisible(false);
        Connexion.com = creeCom(portSerieC.getModel().getSelectedItem(), serie, rev);
        Connexion.com.start();
    }

    /**
     * @return la communication d'usine
     */
    protected Com creeCom(Object port, int serie, int rev) {
        // The type code is the combo index plus one, so the second entry gives 2.
        return new ComSerieUsine(port, mode, serie, rev, typeCentrale.getSelectedIndex() + 1, null);
    }
}
