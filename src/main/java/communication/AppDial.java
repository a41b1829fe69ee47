/*
 * Shows one reused, non-modal dialog with two uses: listing the peripherals the control unit
 * reports during learning, or showing an indeterminate progress bar while they are stored.
 * getinstance creates the window on first use and, on every call, sets its modality, title, label
 * and whether the list or the bar is shown. ajoutePeripherique appends lines to the model that
 * backs the list.
 */
package communication;

import _uiTools.EnumerationIconeFinal;

import dranonor.FenetrePrincipale;

import java.util.ResourceBundle;

import javax.swing.DefaultListModel;
import javax.swing.JDialog;

/**
 * Fenêtre de l'apprentissage : mode 0, les périphériques entendus par la centrale ; mode 1,
 * attente de leur mémorisation par la centrale.
 */
public class AppDial extends JDialog {

    /** noms des types de périphériques, dans l'ordre des types envoyés par la centrale */
    private static final String[] TYPES = {"BADGE", "TÉLÉCOMMANDE", "UD", "ENOCEAN", "TECHNIQUE", "BOUCLE", "CLAVIER", "SOS"};

    /**
     * Null until the first getinstance call; afterwards every call returns and reconfigures this
     * same window.
     */
    static AppDial instance = null;

    /** 0 liste des périphériques entendus, 1 mémorisation en cours */
    int mode = 0;

    /**
     * The list is built on this model, so every addElement shows up in the list at once.
     */
    private final DefaultListModel<String> peripheriques = new DefaultListModel<>();
    private javax.swing.JLabel jLabel1;
    private javax.swing.JList<String> jList1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JProgressBar jProgressBar1;

    /**
     * The owner is the main window, so setLocationRelativeTo in getinstance centres the dialog on
     * it.
     */
    private AppDial() {
        super(FenetrePrincipale.getInstance(), false);
        initComponents();
        this.setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
    }

    /**
     * @param modal la modalité
     * @param mode 0 liste des périphériques entendus, 1 mémorisation en cours
     * @return l'instance de la fenêtre
     */
    public static AppDial getinstance(boolean modal, int mode) {
        if (instance == null) {
            instance = new AppDial();
        }
        // Modality and mode are reapplied on every call, so the last caller decides them.
        instance.setModal(modal);
        instance.mode = mode;
        ResourceBundle bundle = ResourceBundle.getBundle("communication/traduction");
        if (mode == 1) {
            instance.setTitle(bundle.getString("MÉMORISATION DES PÉRIPHÉRIQUES APPRIS"));
            instance.jLabel1.setText(bundle.getString("MÉMORISATION DES PÉRIPHÉRIQUES APPRIS EN COURS..."));
            instance.jProgressBar1.setVisible(true);
            instance.jScrollPane1.setVisible(false);
        } else {
            instance.setTitle(bundle.getString("APPRENTISSAGE"));
            instance.jLabel1.setText(bundle.getString("PÉRIPHÉRIQUES ENTENDUS PAR LA CENTRALE :"));
            instance.jProgressBar1.setVisible(false);
            instance.jScrollPane1.setVisible(true);
            // The list is only cleared while the dialog is hidden, so repeated calls during a
            // learning session keep the peripherals already shown.
            if (!instance.isVisible()) {
                instance.peripheriques.clear();
            }
        }
        // pack runs after the visibility changes, so the window is resized around whichever of
        // list or bar is now shown.
        instance.pack();
        instance.setLocationRelativeTo(instance.getOwner());
        return instance;
    }

    /**
     * Ajoute un périphérique entendu à la liste
     *
     * @param type le type (indice dans TYPES)
     * @param identifiant son identifiant radio
     */
    public void ajoutePeripherique(int type, int identifiant) {
        // A type outside 0..7 is shown as its number. A known type is looked up in the bundle, and
        // getString throws MissingResourceException if the key is absent.
        String nom = type >= 0 && type < TYPES.length ? ResourceBundle.getBundle("communication/traduction").getString(TYPES[type]) : String.valueOf(type);
        // The identifier is always 8 uppercase hex digits: 0x1A2B gives "00001A2B" and -1 gives
        // "FFFFFFFF".
        peripheriques.addElement(nom + " : " + String.format("%08X", identifiant));
    }

    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        jLabel1 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jList1 = new javax.swing.JList<>(peripheriques);
        jProgressBar1 = new javax.swing.JProgressBar();

        // Hiding instead of disposing keeps the single instance and its list for the next
        // getinstance.
        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        getContentPane().setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 5, 10);
        getContentPane().add(jLabel1, gridBagConstraints);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(320, 200));
        jScrollPane1.setViewportView(jList1);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // The list area is the only component with weight, so it takes all extra space when the
        // window is resized.
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 10, 10);
        getContentPane().add(jScrollPane1, gridBagConstraints);

        jProgressBar1.setIndeterminate(true);
        jProgressBar1.setPreferredSize(new java.awt.Dimension(320, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 10, 10);
        getContentPane().add(jProgressBar1, gridBagConstraints);

        pack();
    }
}
