/*
 * Switches the current user and connection profile of the installation through a modal singleton
 * dialog. Each time the dialog opens, actualise rebuilds both combos from the resource base and
 * the installation's IP settings, with an "unknown" entry at index 0, and preselects the current
 * choices. Validating writes the choice back through Installation.setUserCourant, hides the dialog
 * and refreshes the main window. Cancelling only hides it. Custom renderers number users from one
 * and show each profile with its index and icon.
 */
package dranonor;

import _installation.Installation;

import _uiTools.EnumerationIconeFinal;

import appareil.FichierIP;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;

import ressources2.Ressource;
import ressources2.UtilisateurV4;

/**
 * Dialogue de changement d'utilisateur (profil de connexion) : l'utilisateur et le profil choisis
 * deviennent ceux de l'installation, et la fenêtre ne permet plus que les onglets du profil.
 */
public class DialConnectProfil extends JDialog {

    /**
     * Created on the first call to getInstance and reused afterwards.
     */
    private static DialConnectProfil instance = null;

    public static DialConnectProfil getInstance() {
        if (instance == null) {
            instance = new DialConnectProfil();
        }
        return instance;
    }

    private DialConnectProfil() {
        super(FenetrePrincipale.getInstance(), true);
        initComponents();
    }

    @Override
    public void setVisible(boolean b) {
        // This runs only when opening. The lists are rebuilt first, then the dialog is packed
        // because entry widths may change, then it is centred on its owner.
        if (b) {
            actualise();
            pack();
            setLocationRelativeTo(getOwner());
        }
        super.setVisible(b);
    }

    /** Listes relues de l'installation, positionnées sur l'utilisateur et le profil courants. */
    private void actualise() {
        ResourceBundle bundle = ResourceBundle.getBundle("dranonor/traduction");
        int nbUser = MainPrincipal.MIB.getNombreRessource(UtilisateurV4.class);
        // The array is one longer than the user count: slot 0 holds "unknown" and user i goes in
        // slot i+1.
        Object[] users = new Object[nbUser + 1];
        users[0] = bundle.getString("INCONNU");
        for (int i = 0; i < nbUser; i++) {
            users[i + 1] = MainPrincipal.MIB.getRessources(UtilisateurV4.class, i);
        }
        utilisateur.setModel(new DefaultComboBoxModel<>(users));
        int courant = Installation.getInstance().getIndiceUserCourant();
        // Current user i maps to slot i+1, so 2 selects slot 3. Any value outside 0..nbUser-1,
        // such as -1, selects "unknown".
        utilisateur.setSelectedIndex(courant >= 0 && courant < nbUser ? courant + 1 : 0);

        FichierIP ip = Installation.getInstance().getParamIP();
        Object[] profils = new Object[FichierIP.NB_PROFILS + 1];
        profils[0] = bundle.getString("INCONNU");
        int choisi = 0;
        for (int i = 0; i < FichierIP.NB_PROFILS; i++) {
            profils[i + 1] = ip.getProfils_utilisateurVrai(i);
            // Matching uses ==, so a profile is preselected only if it is the very object the
            // installation holds. If nothing matches, choisi stays 0 ("unknown").
            if (profils[i + 1] == Installation.getInstance().getProfiLCourant()) {
                choisi = i + 1;
            }
        }
        profil.setModel(new DefaultComboBoxModel<>(profils));
        profil.setSelectedIndex(choisi);
    }

    private void valider() {
        // Slot k gives user index k-1, so "unknown" at slot 0 becomes -1.
        int user = utilisateur.getSelectedIndex() - 1;
        Object p = profil.getSelectedItem();
        // A profile is passed only when the selection is a PROFIL_CONNEXION. The "unknown" string
        // gives null.
        Installation.getInstance().setUserCourant(user, p instanceof FichierIP.PROFIL_CONNEXION ? (FichierIP.PROFIL_CONNEXION) p : null);
        setVisible(false);
        // The main window is refreshed after the dialog hides, so it reflects the new user and
        // profile.
        FenetrePrincipale.getInstance().rafraichissement();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("dranonor/traduction");
        setTitle(bundle.getString("CHANGER D'UTILISATEUR"));
        setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
        setDefaultCloseOperation(HIDE_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());

        utilisateur = new JComboBox<>();
        profil = new JComboBox<>();
        utilisateur.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                JLabel l = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                if (value instanceof Ressource) {
                    Ressource r = (Ressource) value;
                    // Users are shown numbered from one, so index 0 appears as "1 - name". The
                    // "unknown" string keeps its default text.
                    l.setText((r.getIndice() + 1) + " - " + r.getNom());
                }
                return l;
            }
        });
        profil.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                JLabel l = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                if (value instanceof FichierIP.PROFIL_CONNEXION) {
                    FichierIP.PROFIL_CONNEXION p = (FichierIP.PROFIL_CONNEXION) value;
                    // A negative index is the closed combo's own display, which shows the name
                    // without a number. In the open list the index equals the slot, so the first
                    // real profile shows "1 - name".
                    l.setText(index < 0 ? p.getNom() : index + " - " + p.getNom());
                    l.setIcon(MainPrincipal.IMAGE.getImageIconNormal(ressources2.ProfilConnexionV4.class, p.getInfo()));
                } else {
                    // Anything that is not a profile, such as the "unknown" string, gets the
                    // unknown icon.
                    l.setIcon(EnumerationIconeFinal.INCONNU.getImage());
                }
                return l;
            }
        });

        JLabel l1 = new JLabel(bundle.getString("UTILISATEUR : "));
        JLabel l2 = new JLabel(bundle.getString("PROFIL : "));
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(10, 10, 2, 5);
        getContentPane().add(l1, c);
        c = new GridBagConstraints();
        c.gridx = 1;
        c.gridy = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(10, 0, 2, 10);
        getContentPane().add(utilisateur, c);
        c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 1;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(2, 10, 2, 5);
        getContentPane().add(l2, c);
        c = new GridBagConstraints();
        c.gridx = 1;
        c.gridy = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(2, 0, 2, 10);
        getContentPane().add(profil, c);

        // The button bar sits on row 2 and spans both columns. Valider becomes the default button,
        // so Enter validates. Cancel hides the dialog instead of disposing it, which keeps the
        // singleton usable.
        getRootPane().setDefaultButton(OptionDialog.ajouteBoutons(this, 2, 2, this::valider, () -> setVisible(false)));
    }

    /**
     * Both combos are created in initComponents from the constructor, before actualise can run.
     */
    private JComboBox<Object> profil;
    private JComboBox<Object> utilisateur;
}
