/*
 * Builds the general supervision tab: one titled AvancePAn frame holding a VaPan33 sized by
 * FichierIP.NB_VA_IP. The panel is made once, in the constructor. Its resource is only set on each
 * tab refresh, from the IP supervision settings of the installation open at that moment.
 */
package _07._01.genSuper;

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
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JPanel;

/** Onglet général de la supervision : les variables d'action de la supervision IP. */
public class GeneralSupervision extends OngletWithoutRessource {

    /**
     * Shared instance, created on the first getInstance call.
     */
    static GeneralSupervision instance = null;

    public static GeneralSupervision getInstance() {
        if (instance == null) {
            instance = new GeneralSupervision();
        }
        return instance;
    }

    private GeneralSupervision() {
        initComponents();
        // Built once, after initComponents has created the frame; it holds no resource until the
        // first refresh.
        this.actions.setP(new VaPan33(FichierIP.NB_VA_IP, true, false));
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(6, 0);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu supervision");
        // le fichier IP change avec l'installation ouverte
        this.actions.getP().setR(Installation.getInstance().getParamIP().getConfig_generale().getSupervisionIP());
    }

    private void initComponents() {
        jPanel1 = new JPanel();
        actions = new AvancePAn();

        // Fixed size of 1260 x 660, repeated for the inner panel.
        setMinimumSize(new Dimension(1260, 660));
        setPreferredSize(new Dimension(1260, 660));
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());

        actions.setTitre(ResourceBundle.getBundle("_07/_01/genSuper/traduction").getString("ACTIONS DE LA SUPERVISION IP"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // Weights of 1 together with the NORTHWEST anchor keep the lone frame in the top-left
        // corner of the panel instead of centring it.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(actions, gridBagConstraints);

        add(jPanel1);
    }

    private AvancePAn actions;
    private JPanel jPanel1;
}
