/*
 * Shows a dialog that compares, for the configurator and for the central unit, the running version
 * with the one recorded in MainPrincipal as available. Each row has an action button and a
 * start-up check box. The constructor first decides whether each product has a newer version, then
 * builds the grid, hides rows as asked, and adds the matching download items to the main window's
 * message menu. The buttons act through the main window's existing menu items via doClick. The
 * check boxes update MainPrincipal's flags and save them to the INI file.
 */
package _composants;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;
import dranonor.VersionPerso;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ResourceBundle;
import java.util.logging.Level;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import oem.OEM;
import org.ini4j.Wini;

/** Dialogue des mises à jour disponibles du configurateur et de la centrale. */
public class MAJ extends JDialog {

    /**
     * This is null when the parent is not the main window. In that case both action buttons stay
     * disabled and no menu items are added.
     */
    private final FenetrePrincipale fenetre;
    private final boolean majConfig;
    private final boolean majCentrale;

    /**
     * Les versions disponibles sont celles lues par FenetrePrincipale.verifMAJDranonor.
     * isAllVisible : toutes les lignes, sinon seulement celles où une version plus récente est disponible et vérifiée.
     */
    public MAJ(Frame parent, boolean modal, boolean isAllVisible) {
        super(parent, modal);
        fenetre = parent instanceof FenetrePrincipale ? (FenetrePrincipale) parent : null;
        // Both flags are computed before initComponents, because it reads them to enable the
        // buttons.
        majConfig = estPlusRecente(MainPrincipal.VERSION_DRANONOR, MainPrincipal.VERSION_DRANONOR_WEB);
        majCentrale = estPlusRecente(MainPrincipal.VERSION_CENTRALE, MainPrincipal.VERSION_CENTRALE_WEB);
        initComponents();
        // A row is shown when all rows are asked for, or when a newer version exists and start-up
        // checking is on. For example, a newer configurator with checking off stays hidden unless
        // isAllVisible is true.
        ligneConfig(isAllVisible || (majConfig && MainPrincipal.majDranonor));
        ligneCentrale(isAllVisible || (majCentrale && MainPrincipal.majCentrale));
        ajouteMessageMenu();
        pack();
        setLocationRelativeTo(parent);
    }

    /**
     * Returns true only when compareTo gives exactly -1, meaning actuelle is older. Any exception
     * while building or comparing the versions counts as no update.
     */
    private static boolean estPlusRecente(String actuelle, String disponible) {
        try {
            return new VersionPerso(actuelle).compareTo(new VersionPerso(disponible)) == -1;
        } catch (Exception e) {
            return false;
        }
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_composants/traduction");
        GridBagConstraints gridBagConstraints;
        panVersions = new JPanel();
        jLabelActuelle = new JLabel();
        jLabelDisponible = new JLabel();
        jLabelConfig = new JLabel();
        jLabelConfigActuelle = new JLabel();
        jLabelConfigDispo = new JLabel();
        telechargerConfig = new JButton();
        verifConfig = new JCheckBox();
        jLabelCentrale = new JLabel();
        jLabelCentraleActuelle = new JLabel();
        jLabelCentraleDispo = new JLabel();
        majCentraleBouton = new JButton();
        verifCentrale = new JCheckBox();
        fermer = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(bundle.getString("MISES À JOUR"));
        getContentPane().setLayout(new GridBagLayout());
        panVersions.setLayout(new GridBagLayout());

        // colonnes : nom, version actuelle, version disponible, action, vérification au démarrage
        jLabelActuelle.setText(bundle.getString("VERSION ACTUELLE"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(4, 8, 4, 8);
        panVersions.add(jLabelActuelle, gridBagConstraints);

        jLabelDisponible.setText(bundle.getString("VERSION DISPONIBLE"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(4, 8, 4, 8);
        panVersions.add(jLabelDisponible, gridBagConstraints);

        jLabelConfig.setText(bundle.getString("CONFIGURATEUR"));
        jLabelConfigActuelle.setText(MainPrincipal.VERSION_DRANONOR);
        jLabelConfigDispo.setText(MainPrincipal.VERSION_DRANONOR_WEB);
        telechargerConfig.setText(bundle.getString("TÉLÉCHARGER"));
        // The button is enabled only when there is a newer version, the OEM allows the download,
        // and there is a main window whose menu item it will click.
        telechargerConfig.setEnabled(majConfig && OEM.oem_2.isCanDownloadNewDranonor() && fenetre != null);
        telechargerConfig.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                telechargerConfigActionPerformed(evt);
            }
        });
        verifConfig.setText(bundle.getString("VÉRIFIER AU DÉMARRAGE"));
        verifConfig.setSelected(MainPrincipal.majDranonor);
        verifConfig.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                verifConfigActionPerformed(evt);
            }
        });
        // The configurator goes in row 1, below header row 0. Column 0 stays free for the names,
        // which is why the headers start at column 1.
        ajouteLigne(1, jLabelConfig, jLabelConfigActuelle, jLabelConfigDispo, telechargerConfig, verifConfig);

        jLabelCentrale.setText(bundle.getString("CENTRALE"));
        jLabelCentraleActuelle.setText(MainPrincipal.VERSION_CENTRALE);
        jLabelCentraleDispo.setText(MainPrincipal.VERSION_CENTRALE_WEB);
        majCentraleBouton.setText(bundle.getString("METTRE À JOUR"));
        majCentraleBouton.setEnabled(majCentrale && OEM.oem_2.isCanDownloadNewVersionCentrale() && fenetre != null);
        majCentraleBouton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                majCentraleBoutonActionPerformed(evt);
            }
        });
        verifCentrale.setText(bundle.getString("VÉRIFIER AU DÉMARRAGE"));
        verifCentrale.setSelected(MainPrincipal.majCentrale);
        verifCentrale.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                verifCentraleActionPerformed(evt);
            }
        });
        ajouteLigne(2, jLabelCentrale, jLabelCentraleActuelle, jLabelCentraleDispo, majCentraleBouton, verifCentrale);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(6, 6, 6, 6);
        getContentPane().add(panVersions, gridBagConstraints);

        fermer.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/ok_16.png"))); // NOI18N
        fermer.setText(bundle.getString("FERMER"));
        fermer.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 6, 6, 6);
        getContentPane().add(fermer, gridBagConstraints);
    }

    /**
     * Places the five components in columns 0 to 4 of the given row, with the same insets for
     * each. Only the name column is left-aligned.
     */
    private void ajouteLigne(int ligne, JLabel nom, JLabel actuelle, JLabel dispo, JButton action, JCheckBox verif) {
        javax.swing.JComponent[] composants = {nom, actuelle, dispo, action, verif};
        for (int i = 0; i < composants.length; i++) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = i;
            gridBagConstraints.gridy = ligne;
            gridBagConstraints.anchor = i == 0 ? GridBagConstraints.WEST : GridBagConstraints.CENTER;
            gridBagConstraints.insets = new java.awt.Insets(4, 8, 4, 8);
            panVersions.add(composants[i], gridBagConstraints);
        }
    }

    /**
     * GridBagLayout ignores invisible components, so hiding every component of a row removes the
     * row from the layout. The same holds for ligneCentrale.
     */
    private void ligneConfig(boolean visible) {
        jLabelConfig.setVisible(visible);
        jLabelConfigActuelle.setVisible(visible);
        jLabelConfigDispo.setVisible(visible);
        telechargerConfig.setVisible(visible);
        verifConfig.setVisible(visible);
    }

    private void ligneCentrale(boolean visible) {
        jLabelCentrale.setVisible(visible);
        jLabelCentraleActuelle.setVisible(visible);
        jLabelCentraleDispo.setVisible(visible);
        majCentraleBouton.setVisible(visible);
        verifCentrale.setVisible(visible);
    }

    /**
     * Les téléchargements disponibles restent dans le menu de message de la fenêtre principale.
     */
    private void ajouteMessageMenu() {
        // Without the main window there is no message menu to fill.
        if (fenetre == null) {
            return;
        }
        // The isMenuComponent check keeps an item from being added twice when the dialog is opened
        // again.
        if (majConfig && OEM.oem_2.isCanDownloadNewDranonor() && !fenetre.message_menu.isMenuComponent(fenetre.dl_config_win)) {
            fenetre.message_menu.add(fenetre.dl_config_win);
        }
        if (majCentrale && OEM.oem_2.isCanDownloadNewVersionCentrale() && !fenetre.message_menu.isMenuComponent(fenetre.dl_firware_centrale)) {
            fenetre.message_menu.add(fenetre.dl_firware_centrale);
        }
        // The menu title changes once the menu holds at least one item, and that includes items
        // added on an earlier opening.
        if (fenetre.message_menu.getItemCount() > 0) {
            fenetre.message_menu.setText(ResourceBundle.getBundle("_composants/traduction").getString("MISE À JOUR DISPONIBLE"));
        }
    }

    private void telechargerConfigActionPerformed(java.awt.event.ActionEvent evt) {
        // fenetre is non-null here, because the button is enabled only when it is. The download
        // itself is whatever the main window's menu item does.
        fenetre.dl_config_win.doClick();
    }

    private void majCentraleBoutonActionPerformed(java.awt.event.ActionEvent evt) {
        // la connexion de mise à jour s'ouvre une fois ce dialogue fermé
        dispose();
        fenetre.dl_firware_centrale.doClick();
    }

    private void verifConfigActionPerformed(java.awt.event.ActionEvent evt) {
        // The flag is updated in memory first, so the current session follows the box, and is then
        // saved.
        MainPrincipal.majDranonor = verifConfig.isSelected();
        enregistrePreference("verifie maj dranonor", MainPrincipal.majDranonor);
    }

    private void verifCentraleActionPerformed(java.awt.event.ActionEvent evt) {
        MainPrincipal.majCentrale = verifCentrale.isSelected();
        enregistrePreference("verifie maj centrale", MainPrincipal.majCentrale);
    }

    private static void enregistrePreference(String cle, boolean valeur) {
        try {
            // Loads the INI file, sets the key in section Config and stores the file again. Any
            // failure is only logged at INFO level, which leaves the in-memory flag changed but
            // not saved.
            Wini ini = new Wini(new File(MainPrincipal.nomFichierINI));
            ini.put("Config", cle, valeur);
            ini.store();
        } catch (Exception e) {
            MainPrincipal.logger.log(Level.INFO, "Problème écriture config.ini", e);
        }
    }

    private JPanel panVersions;
    private JLabel jLabelActuelle;
    private JLabel jLabelDisponible;
    private JLabel jLabelConfig;
    private JLabel jLabelConfigActuelle;
    private JLabel jLabelConfigDispo;
    private JButton telechargerConfig;
    private JCheckBox verifConfig;
    private JLabel jLabelCentrale;
    private JLabel jLabelCentraleActuelle;
    private JLabel jLabelCentraleDispo;
    private JButton majCentraleBouton;
    private JCheckBox verifCentrale;
    private JButton fermer;
}
