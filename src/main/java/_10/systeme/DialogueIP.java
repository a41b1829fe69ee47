/*
 * Non-modal window over the main frame with two tabs: general IP data and the SD card partition
 * command. One instance exists per run. Its constructor registers actu with ExploitationStruct, so
 * each exploitation refresh re-reads the general panel even while the window is hidden. setOnglet
 * picks the tab the caller asks for. The button runs partitionne, which checks the link, asks for
 * confirmation and sends one 80-byte frame.
 */
package _10.systeme;

import _10.exploitationCom.ExploitationStruct;

import _internalTool2.Fonction;

import _uiTools.EnumerationIconeFinal;

import communication.Connexion;

import dranonor.MainPrincipal;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.WindowConstants;

/**
 * Fenêtre de la partie IP de la centrale en exploitation : ses généralités (adresse externe, DNS)
 * et le partitionnement de sa carte SD.
 */
public class DialogueIP extends JDialog {

    /** numéros d'onglet tels que les demande la fenêtre principale */
    public static final int ONGLET_GENERALITES = 0;
    public static final int ONGLET_PARTITIONNEMENT_SD = 5;

    /** commande de fabrication (fin d'une trame de 80 octets, comme la RAZ des événements) */
    static final byte[] CODE_PARTITIONNEMENT_SD = {0x0A, 0x0D, (byte) 0xFF};

    private static DialogueIP instance = null;

    private JTabbedPane jTabbedPane1;
    private GeneraliteIP generaliteIP;
    private JPanel partitionnement;

    private DialogueIP() {
        // false makes the dialog non-modal, so the main window stays usable while it is open.
        super(MainPrincipal.MAINFRAME, false);
        initComponents();
        this.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
        // Registered once, since only getInstance calls this constructor.
        ExploitationStruct.ajouteActualise(this::actu);
    }

    public static DialogueIP getInstance() {
        if (instance == null) {
            instance = new DialogueIP();
        }
        return instance;
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_10/systeme/traduction");
        GridBagConstraints gridBagConstraints;

        jTabbedPane1 = new JTabbedPane();
        generaliteIP = new GeneraliteIP();
        partitionnement = new JPanel();
        JLabel jLabel1 = new JLabel();
        JButton jButton1 = new JButton();

        // Closing only hides the window, so the instance, its tabs and its registration survive
        // and getInstance returns the same window later.
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        setTitle(bundle.getString("CENTRALE IP"));

        partitionnement.setLayout(new GridBagLayout());
        jLabel1.setText(bundle.getString("LA CARTE SD DE LA CENTRALE EST EFFACÉE PUIS PARTITIONNÉE."));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        partitionnement.add(jLabel1, gridBagConstraints);

        jButton1.setText(bundle.getString("PARTITIONNER LA CARTE SD"));
        // Each click goes through partitionne, which may still refuse or abort.
        jButton1.addActionListener((ActionEvent evt) -> partitionne());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(0, 10, 10, 10);
        partitionnement.add(jButton1, gridBagConstraints);

        jTabbedPane1.addTab(bundle.getString("GÉNÉRALITÉS"), generaliteIP);
        jTabbedPane1.addTab(bundle.getString("PARTITIONNEMENT SD"), partitionnement);
        getContentPane().add(jTabbedPane1);
        pack();
    }

    /**
     * Relit les données d'exploitation montrées
     */
    public void actu() {
        generaliteIP.reactualisePAN();
    }

    /**
     * Montre l'onglet demandé (ONGLET_GENERALITES ou ONGLET_PARTITIONNEMENT_SD ; un autre numéro ne
     * change rien)
     */
    public void setOnglet(int indice) {
        Component onglet = null;
        if (indice == ONGLET_GENERALITES) {
            onglet = generaliteIP;
        } else if (indice == ONGLET_PARTITIONNEMENT_SD) {
            onglet = partitionnement;
        }
        if (onglet != null) {
            jTabbedPane1.setSelectedComponent(onglet);
        }
    }

    /**
     * Demande à la centrale, après confirmation, le partitionnement de sa carte SD
     */
    private void partitionne() {
        // No link, or a link not in exploitation mode, only shows the not-connected popup and
        // sends nothing.
        if (Connexion.com == null || !Connexion.com.isExploitation) {
            Fonction.affichePOPupPasCO();
            return;
        }
        // Any answer other than OK, including closing the box, aborts; the question reuses the
        // tab's warning text.
        if (JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("_10/systeme/traduction").getString("LA CARTE SD DE LA CENTRALE EST EFFACÉE PUIS PARTITIONNÉE."),
                getTitle(), JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE) != JOptionPane.OK_OPTION) {
            return;
        }
        // Zero-filled frame with the command in its last bytes: copying 3 bytes at offset 77 fills
        // indices 77, 78 and 79.
        byte[] buffer = new byte[80];
        System.arraycopy(CODE_PARTITIONNEMENT_SD, 0, buffer, 77, 3);
        Connexion.com.envoieTrameBuffer(buffer);
    }
}
