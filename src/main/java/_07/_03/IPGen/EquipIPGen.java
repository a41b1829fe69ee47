/*
 * Singleton tab that picks one IP equipment and shows its action variables. The choice panel
 * drives two combos owned by the outer tab. A new kind refills the number combo from getNombre and
 * then refreshes; the number combo refreshes on its own changes, except during a refill, which the
 * miseAJour flag marks. Each refresh resolves the selected kind and number to a
 * FichierIP.PARAM_IP_DEVICE through getEquipement and hands it to the VaPan33 panel.
 */
package _07._03.IPGen;

import _05._01_entree_technique.PanOnglet;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import _installation.Installation;

import _variableAction.VaPan33;

import appareil.FichierIP;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.Ressource;

/**
 * Onglet des équipements IP (caméras, micros, HP, univ. IP, widgets, portier vidéo, SIP) : pour
 * l'équipement choisi, ses variables d'action.
 */
public class EquipIPGen extends OngletWithoutRessource {

    static EquipIPGen instance = null;

    /**
     * Created on first call; every later call returns that same tab.
     */
    public static EquipIPGen getInstance() {
        if (instance == null) {
            instance = new EquipIPGen();
        }
        return instance;
    }

    // sortes d'équipements, dans l'ordre de la liste ; un widget a NB_IP_DEVICE_WIDGET équipements
    static final String[] SORTES = {"CAMÉRA", "MICRO", "HP", "UNIV. IP", "WIDGET", "PORTIER VIDÉO", "SIP"};
    /**
     * Must equal the index of WIDGET in SORTES, because getNombre, getEquipement and
     * remplitNumeros compare combo indexes against it.
     */
    static final int WIDGET = 4;

    /**
     * Both combos belong to the outer tab so that getEquipement can read them; ChoixPan lays them
     * out and listens to them.
     */
    final JComboBox<String> sorte = new JComboBox<>();
    final JComboBox<String> numero = new JComboBox<>();
    /**
     * True only while remplitNumeros swaps the number model, so the numero listener ignores events
     * raised during the swap.
     */
    boolean miseAJour = false;

    private EquipIPGen() {
        // Must run before the setP calls, since it creates the choix and actions frames that they
        // fill.
        initComponents();
        this.choix.setP(new ChoixPan());
        this.actions.setP(new VaPan33(FichierIP.NB_VA_IP, true, false));
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(6, 2);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu équipements IP");
        this.actions.getP().setR(getEquipement());
    }

    /**
     * Entry count per kind: widgets list every device of every widget, which is NB_EQUIPEMENTS
     * times NB_IP_DEVICE_WIDGET entries. Portier vidéo (5) and SIP (6) have a single entry.
     */
    static int getNombre(int sorte) {
        switch (sorte) {
            case WIDGET:
                return FichierIP.NB_EQUIPEMENTS * FichierIP.NB_IP_DEVICE_WIDGET;
            case 5:
            case 6:
                return 1;
            default:
                return FichierIP.NB_EQUIPEMENTS;
        }
    }

    /** variables d'action de l'équipement choisi */
    FichierIP.PARAM_IP_DEVICE getEquipement() {
        FichierIP ip = Installation.getInstance().getParamIP();
        // With no number selected, -1 falls back to 0. With no kind selected, the default branch
        // picks a camera.
        int i = Math.max(numero.getSelectedIndex(), 0);
        switch (sorte.getSelectedIndex()) {
            case 1:
                return ip.getMics(i).getParam_IPDevice();
            case 2:
                return ip.getHPs(i).getParam_IPDevice();
            case 3:
                return ip.getUnivs(i).getParam_IPDevice();
            case WIDGET:
                // The flat number splits back into widget and device. If NB_IP_DEVICE_WIDGET were
                // 3, i = 7 would give widget 2 (7 / 3) and device 1 (7 % 3).
                return ip.getWidgets(i / FichierIP.NB_IP_DEVICE_WIDGET).getIp_Device(i % FichierIP.NB_IP_DEVICE_WIDGET);
            case 5:
                return ip.getPortierVideo().getParam_IPDevice();
            case 6:
                return ip.getSip().getParam_IPDevice();
            default:
                return ip.getCams(i).getParam_IPDevice();
        }
    }

    /** Choix de la sorte et du numéro de l'équipement. */
    class ChoixPan extends JPanel implements PanOnglet {

        ChoixPan() {
            ResourceBundle bundle = ResourceBundle.getBundle("_07/_03/IPGen/traduction");
            // SORTES entries double as bundle keys, and a missing key makes getString throw
            // MissingResourceException.
            String[] textes = new String[SORTES.length];
            for (int i = 0; i < textes.length; i++) {
                textes[i] = bundle.getString(SORTES[i]);
            }
            sorte.setModel(new DefaultComboBoxModel<>(textes));
            setLayout(new GridBagLayout());
            ajoute(new JLabel(bundle.getString("ÉQUIPEMENT : ")), 0);
            ajoute(sorte, 1);
            ajoute(numero, 2);
            sorte.addActionListener(e -> {
                // Numbers are rebuilt before the refresh, so getEquipement never reads a number
                // from the previous kind's range.
                remplitNumeros();
                actualiseOnglet();
            });
            numero.addActionListener(e -> {
                if (!miseAJour) {
                    actualiseOnglet();
                }
            });
            // Initial fill only; no refresh runs here. This matters because the action panel is
            // installed only after ChoixPan is built.
            remplitNumeros();
        }

        void remplitNumeros() {
            miseAJour = true;
            int n = getNombre(sorte.getSelectedIndex());
            String[] textes = new String[n];
            for (int i = 0; i < n; i++) {
                // Widget labels read widget.device, both 1-based, so i = 0 reads 1.1; other kinds
                // read i + 1.
                textes[i] = sorte.getSelectedIndex() == WIDGET
                        ? (i / FichierIP.NB_IP_DEVICE_WIDGET + 1) + "." + (i % FichierIP.NB_IP_DEVICE_WIDGET + 1)
                        : String.valueOf(i + 1);
            }
            numero.setModel(new DefaultComboBoxModel<>(textes));
            miseAJour = false;
        }

        private void ajoute(java.awt.Component c, int x) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = x;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(2, 2, 2, 2);
            add(c, gridBagConstraints);
        }

        @Override
        public void reactualisePAN() {
        }

        @Override
        public void setR(Ressource r) {
        }
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_07/_03/IPGen/traduction");
        jPanel1 = new JPanel();
        choix = new AvancePAn();
        actions = new AvancePAn();

        setMinimumSize(new Dimension(1260, 660));
        setPreferredSize(new Dimension(1260, 660));
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());

        choix.setTitre(bundle.getString("ÉQUIPEMENT IP"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 5, 0);
        jPanel1.add(choix, gridBagConstraints);

        actions.setTitre(bundle.getString("VARIABLES D'ACTION DE L'ÉQUIPEMENT"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(actions, gridBagConstraints);

        add(jPanel1);
    }

    private AvancePAn choix;
    private AvancePAn actions;
    private JPanel jPanel1;
}
