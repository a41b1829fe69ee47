/*
 * Tab for general faults and alarm acknowledgement: two AvancePAn frames side by side. The left
 * frame holds an AlarmeSystemePan and the right one a ChoixRessourcePan over AcquittementAlarmeV4.
 * initComponents must run before the constructor fills the frames, and actualiseOnglet asks both
 * frames to reload their panels.
 */
package _01._04_alarme_systeme;

import _05._01_entree_technique.ChoixRessourcePan;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JPanel;

import ressources2.AcquittementAlarmeV4;

/** Onglet de l'acquittement et des défauts généraux (alarmes système). */
public class AlarmeSystemeOnglet extends OngletWithoutRessource {

    static AlarmeSystemeOnglet instance = null;

    /**
     * Single instance, built on the first request and reused.
     */
    public static AlarmeSystemeOnglet getInstance() {
        if (instance == null) {
            instance = new AlarmeSystemeOnglet();
        }
        return instance;
    }

    private AlarmeSystemeOnglet() {
        initComponents();
        // The frames are created in initComponents, so their contents can only be set after it.
        defauts.setP(new AlarmeSystemePan());
        acquittement.setP(new ChoixRessourcePan(AcquittementAlarmeV4.class));
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(0, 2);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu alarmes syst\u00e8me");
        defauts.reactualisePAN();
        acquittement.reactualisePAN();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_01/_04_alarme_systeme/traduction");
        jPanel1 = new JPanel();
        defauts = new AvancePAn();
        acquittement = new AvancePAn();

        // FlowLayout keeps jPanel1 at its preferred size, aligned left with no gaps.
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        jPanel1.setLayout(new GridBagLayout());

        defauts.setTitre(bundle.getString("DÉFAUTS GÉNÉRAUX"));
        defauts.setAide(EnumerationAide.AIDE_1_4_declenchemen_alarme);
        defauts.setAideVisible(true);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The faults frame fills its whole cell both ways, so it stretches to the row height if
        // the acknowledgement frame is taller.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        jPanel1.add(defauts, gridBagConstraints);

        acquittement.setTitre(bundle.getString("ACQUITTEMENT DES ALARMES"));
        acquittement.setAide(EnumerationAide.AIDE_1_4_acquittement_general);
        acquittement.setAideVisible(true);
        // A fixed preferred size of 300×90 sets this frame's width. It fills only horizontally and
        // stays at the top of its cell.
        acquittement.setPreferredSize(new Dimension(300, 90));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // No left inset is needed: the faults frame's 10-pixel right inset already separates the
        // two frames.
        gridBagConstraints.insets = new Insets(10, 0, 10, 10);
        jPanel1.add(acquittement, gridBagConstraints);

        add(jPanel1);
    }

    private AvancePAn acquittement;
    private AvancePAn defauts;
    private JPanel jPanel1;
}
