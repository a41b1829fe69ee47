/*
 * Builds a fixed 1260×660 tab of four AvancePAn frames, each wrapping a content panel: two stacked
 * on the left, one to their right spanning both rows, and a full-width frame below. One shared
 * instance is built on demand. Its constructor lays out the frames first and then installs the
 * content panels, because the fields stay null until initComponents runs. Each actualiseOnglet
 * call logs a message, asks the individual panel to refresh itself, and reloads the other three
 * panels from MIB.
 */
package _03._06_boucle_ap;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import _variableAction.VaPan33;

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

import oem.OEM;

import ressources2.AP_UC;
import ressources2.VariableActionCommuneAPV4;

public class BoucleAPindOnglet extends OngletWithoutRessource {

    /**
     * Holds the one tab object; it stays null until the first getInstance call.
     */
    static BoucleAPindOnglet instance;
    /**
     * Creates the tab on the first call and returns that same object on every later call, so all
     * callers share the same frames and panels.
     */
    public static BoucleAPindOnglet getInstance(){
        if(instance==null){
            instance=new BoucleAPindOnglet();
        }
        return instance;
    }
    
    private AvancePAn actionCommune;
    private AvancePAn apCentrale;
    private AvancePAn apUD;
    private AvancePAn apIndividuelles;
    private JPanel jPanel1;
    private JPanel jPanel2;

    /**
     * Creates new form BoucleAPindOnglet
     */
    private BoucleAPindOnglet() {
        // Must run first: the setP calls below act on the AvancePAn fields that initComponents
        // creates.
        initComponents();
        this.actionCommune.setP(new VaPan33(
                VariableActionCommuneAPV4.NB_VARIABLES,
                true,
                 false));
        this.apIndividuelles.setP(new APIndPan());
        this.apCentrale.setP(new Ap_uc_pan());
        this.apUD.setP(new Ap_ud_pan());
        this.init=false;
    }
    
    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(2,8);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu AP ind");
        this.apIndividuelles.getP().reactualisePAN();
        // Unlike apIndividuelles, which is only told to refresh, these three panels are handed a
        // resource fetched anew from MIB, index 0, on every call.
        this.actionCommune.getP().setR(MainPrincipal.MIB.getRessources(VariableActionCommuneAPV4.class,0));
        this.apCentrale.getP().setR(MainPrincipal.MIB.getRessources(AP_UC.class,0));
        this.apUD.getP().setR(MainPrincipal.MIB.getRessources(AP_UC.class,0));
    }

    /**
     * Builds the component tree. jPanel2 stacks apCentrale over apUD and sits in column 0 of
     * jPanel1, apIndividuelles takes column 1, and actionCommune takes row 2 below them. jPanel1
     * is then added as the tab's only child.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        apCentrale = new AvancePAn();
        apUD = new AvancePAn();
        apIndividuelles = new AvancePAn();
        actionCommune = new AvancePAn(false);

        // The tab and jPanel1 share the same 1260×660 size, so jPanel1 fills the left-aligned
        // FlowLayout.
        setMaximumSize(new Dimension(1260, 660));
        setPreferredSize(new Dimension(1260, 660));
        setLayout(new FlowLayout(FlowLayout.LEFT));

        jPanel1.setMaximumSize(new Dimension(1260, 660));
        jPanel1.setMinimumSize(new Dimension(1260, 660));
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());

        GridBagLayout jPanel2Layout = new GridBagLayout();
        // Gives jPanel2's single column a minimum width of 300 pixels, so both AP frames are at
        // least that wide whatever their content.
        jPanel2Layout.columnWidths = new int[] {300};
        jPanel2.setLayout(jPanel2Layout);

        // The title joins "AP " with the range name returned by OEM.oem_2; the concatenation is
        // evaluated once, while the tab is built.
        apCentrale.setTitre("AP " + OEM.oem_2.getNomGammeProduit()); 
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 20;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 0, 5,0);
        jPanel2.add(apCentrale, gridBagConstraints);

        apUD.setTitre("AP " + OEM.oem_2.getNomProduitUD4());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 20;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // This is the only component in jPanel2 with a vertical weight, so it takes all spare
        // height there while apCentrale keeps its preferred height.
        gridBagConstraints.weighty = 2.0;
        gridBagConstraints.insets = new Insets(0, 0, 5,0);
        jPanel2.add(apUD, gridBagConstraints);

        // No grid position is set: as the first component of jPanel1 it lands in column 0, row 0,
        // beside apIndividuelles.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jPanel2, gridBagConstraints);

        apIndividuelles.setTitre("AP Individuelles ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        // Spans rows 0 and 1 and stretches only vertically, so it grows to the height of the left
        // column but keeps its preferred width; NORTHWEST pins it to the top left of its cell.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 20;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 5, 0);
        jPanel1.add(apIndividuelles, gridBagConstraints);

        actionCommune.setAlrVisible(true);
        // getBundle and getString throw MissingResourceException if the traduction bundle or this
        // exact key is absent, which stops the tab from being built.
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_06_boucle_ap/traduction");
        actionCommune.setTitre(bundle.getString("ACTIONS CONDITIONNÉES COMMUNES AUX AP DES BOUCLES, AP INDIVIDUELLES, AP CENTRALE, AP UD, ET EWS"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        // Spans three columns from column 0. It is the only component of jPanel1 with weights, so
        // it takes all of the panel's spare width and height. The 100-pixel top inset keeps it
        // clear of the frames above.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(100, 1, 1, 1);
        jPanel1.add(actionCommune, gridBagConstraints);

        add(jPanel1);
    }//GEN-END:initComponents

}
