/*
 * Builds the general IP tab from three AvancePAn frames in a grid: the state frame at (0, 0)
 * filled with a GeneraliteIP panel, the dynamic DNS frame at (1, 0) holding one check box, and the
 * discovery frame at (0, 1) holding fixed labels. The check box writes straight into the dynamic
 * DNS settings of the IP file of the open installation, then refreshes the state frame. Refreshing
 * the tab rereads the check box first, then the state frame. The discovery frame is filled once at
 * build time and its refresh does nothing.
 */
package _06._01_IP;

import _05._01_entree_technique.PanOnglet;

import _10.systeme.GeneraliteIP;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import _installation.Installation;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oem.OEM;

import ressources2.Ressource;

/**
 * Onglet IP général : adresse IP externe et DNS dynamique tels que la centrale les donne, et les
 * noms par lesquels on la trouve sur le réseau.
 */
public class IPOnglet extends OngletWithoutRessource {

    /**
     * Shared instance, created on the first getInstance call.
     */
    static IPOnglet instance = null;

    public static IPOnglet getInstance() {
        if (instance == null) {
            instance = new IPOnglet();
        }
        return instance;
    }

    private IPOnglet() {
        initComponents();
        // The state frame gets its content only after initComponents has created the frame;
        // calling setP before that would find the field still null.
        etat.setP(new GeneraliteIP());
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(5, 0);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu IP");
        // The check box is reread from the IP file before the state frame is refreshed.
        dyndns.reactualisePAN();
        etat.reactualisePAN();
    }

    /** DNS dynamique en service ou non (fichier IP) */
    private class DynDNS extends JPanel implements PanOnglet {

        /**
         * Caption read from the tab's translation bundle when the inner panel is built.
         */
        final JCheckBox actif = new JCheckBox(ResourceBundle.getBundle("_06/_01_IP/traduction").getString("ACTIF"));

        DynDNS() {
            super(new GridBagLayout());
            setOpaque(false);
            actif.setOpaque(false);
            // Each click writes the new flag into the installation open at that moment, then
            // refreshes the enclosing tab's state frame. Reaching that outer field is why DynDNS
            // is an inner class and not a static one.
            actif.addActionListener(evt -> {
                Installation.getInstance().getParamIP().getConfig_generale().getDyndns().setActif(actif.isSelected());
                etat.reactualisePAN();
            });
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            // Anchored left with full horizontal weight, so the box stays at the left edge of its
            // frame.
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.insets = new Insets(4, 10, 4, 10);
            add(actif, gridBagConstraints);
        }

        @Override
        public void reactualisePAN() {
            // Reads the flag back from whichever installation is open now. setSelected fires no
            // action event, so rereading never writes the value back.
            actif.setSelected(Installation.getInstance().getParamIP().getConfig_generale().getDyndns().isActif());
        }

        /**
         * Nothing in this panel depends on a resource.
         */
        @Override
        public void setR(Ressource r) {
        }
    }

    /** noms fixes du fabricant : rien à relire */
    private static class Noms extends JPanel implements PanOnglet {

        /**
         * Its rows are added from outside by ligne while the tab is built, and never change
         * afterwards.
         */
        Noms() {
            super(new GridBagLayout());
            setOpaque(false);
        }

        /**
         * Nothing to reread: the values come from the OEM settings at build time.
         */
        @Override
        public void reactualisePAN() {
        }

        @Override
        public void setR(Ressource r) {
        }
    }

    /**
     * Adds row y of two labels to a GridBagLayout panel. The caption goes in column 0, and the
     * value goes in column 1, which takes all spare width so values line up on the left across
     * rows.
     */
    private static void ligne(JPanel p, int y, String libelle, String valeur) {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = y;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(4, 10, 4, 5);
        p.add(new JLabel(libelle), gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = y;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(4, 5, 4, 10);
        p.add(new JLabel(valeur), gridBagConstraints);
    }

    private void initComponents() {
        // Every caption of this tab comes from this bundle.
        ResourceBundle bundle = ResourceBundle.getBundle("_06/_01_IP/traduction");
        jPanel1 = new JPanel();
        etat = new AvancePAn();
        dyndns = new AvancePAn();
        decouverte = new AvancePAn();
        Noms noms = new Noms();

        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        jPanel1.setLayout(new GridBagLayout());

        etat.setTitre(bundle.getString("ÉTAT IP DE LA CENTRALE"));
        etat.setAide(EnumerationAide.AIDE_6_1_DynDNS);
        etat.setAideVisible(true);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // ipadx and ipady enlarge each frame by 10 pixels inside, and the insets keep a 10-pixel
        // margin around it.
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        jPanel1.add(etat, gridBagConstraints);

        dyndns.setP(new DynDNS());
        dyndns.setTitre(bundle.getString("DNS DYNAMIQUE"));
        dyndns.setAide(EnumerationAide.AIDE_6_1_DynDNS);
        dyndns.setAideVisible(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // No left inset: the gap to the state frame comes from that frame's own right inset.
        gridBagConstraints.insets = new Insets(10, 0, 10, 10);
        jPanel1.add(dyndns, gridBagConstraints);

        // Two rows, both fed by OEM.oem_2: the local search name, then the DNS name and its URL.
        // The second caption is built from getNomDNS and not from the bundle.
        ligne(noms, 0, bundle.getString("RECHERCHE LOCALE : "), OEM.oem_2.getRechercheLocale());
        ligne(noms, 1, OEM.oem_2.getNomDNS() + " : ", OEM.oem_2.getNomURLDNS());
        decouverte.setP(noms);
        decouverte.setTitre(bundle.getString("DÉCOUVERTE SUR LE RÉSEAU"));
        decouverte.setAide(EnumerationAide.AIDE_6_1_decouverte);
        decouverte.setAideVisible(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // Top inset 0, since the row above already leaves 10 pixels below its frames.
        gridBagConstraints.insets = new Insets(0, 10, 10, 10);
        jPanel1.add(decouverte, gridBagConstraints);

        // The whole grid is added as one child of the left-aligned FlowLayout, with no gaps.
        add(jPanel1);
    }

    private AvancePAn decouverte;
    private AvancePAn dyndns;
    private AvancePAn etat;
    private JPanel jPanel1;
}
