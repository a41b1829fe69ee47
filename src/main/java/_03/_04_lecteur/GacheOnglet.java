/*
 * Builds the single tab that groups the access-control periphery settings: door strikes, exit
 * readers, anti-passback, keypad/reader blocking, LED behaviour and Wiegand. Each section is an
 * AvancePAn container, and the constructor gives each one its panel. Four of those panels are tied
 * to resources taken from MainPrincipal.MIB: a PartitionLED resource for the LED panel and the
 * same DiversCA resource for the other three. actualiseOnglet refreshes every section in turn, and
 * actualisePassBack lets code in this package refresh only the anti-passback section.
 */
package _03._04_lecteur;

import _03._08_divers.BlocagePan;
import _03._08_divers.PartitionLed1_PAN;
import _03._08_divers.PassBackPan;
import _03._08_divers.WiegandPan;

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

import javax.swing.Box;
import javax.swing.JPanel;

import ressources2.DiversCA;
import ressources2.PartitionLED;

public class GacheOnglet extends OngletWithoutRessource {

    /**
     * Created by getInstance on its first call and returned unchanged by every later call.
     */
    static GacheOnglet instance = null;

    public static GacheOnglet getInstance() {
        if (instance == null) {
            instance = new GacheOnglet();

        }
        return instance;
    }

    /**
     * Creates new form GacheOnglet
     */
    private GacheOnglet() {
        // The containers must exist before any panel is placed in them, so initComponents has to
        // run first.
        initComponents();
        // The strike and exit-reader panels get no resource here. actualiseOnglet refreshes them
        // through getOnglet instead of through reactualisePAN.
        this.gache.setP(new GachePAn());
        this.sortie.setP(new SortiePan());
        this.led.setP(new PartitionLed1_PAN());
        this.led.getP().setR(MainPrincipal.MIB.getRessources(PartitionLED.class, 0));
        this.avancePAn2.setP(new WiegandPan());
        // The Wiegand, blocking and anti-passback panels all receive the DiversCA resource
        // returned for index 0, so their edits act on one shared object.
        this.avancePAn2.getP().setR(MainPrincipal.MIB.getRessources(DiversCA.class, 0));
        this.avancePAn1.setP(new BlocagePan());
        this.avancePAn1.getP().setR(MainPrincipal.MIB.getRessources(DiversCA.class, 0));
        this.avancePAn3.setP(new PassBackPan());
        this.avancePAn3.getP().setR(MainPrincipal.MIB.getRessources(DiversCA.class, 0));

    }

    @Override
    public ObjetCouple getObjetCouple() {
        // Returns a new pair on every call, and that pair identifies this tab to the main frame.
        return new ObjetCouple(2, 6);
    }

    @Override
    public void actualiseOnglet() {
        // Logs the refresh and then refreshes the sections in a fixed order: strikes, exit
        // readers, LED, blocking, Wiegand and anti-passback.
        MainPrincipal.logger.log(Level.INFO, ResourceBundle.getBundle("_03/_04_lecteur/traduction").getString("ACTU GACHES"));
        this.gache.getOnglet().actualiseOnglet();
        this.sortie.getOnglet().actualiseOnglet();
        this.led.getP().reactualisePAN();
        this.avancePAn1.getP().reactualisePAN();
        this.avancePAn2.getP().reactualisePAN();
        this.avancePAn3.getP().reactualisePAN();
    }

    /** anti-passback relu : un lecteur de sortie a changé de gâche */
    void actualisePassBack() {
        this.avancePAn3.getP().reactualisePAN();
    }

    /**
     * Lays out a fixed 1260x660 grid. The strike section takes column 0 down five rows. Column 1
     * holds, from top to bottom, exit readers (row 0), anti-passback (1), blocking (2), LED (3)
     * and Wiegand (4).
     */
    private void initComponents() {
        jPanel1 = new JPanel();
        gache = new AvancePAn();
        sortie = new AvancePAn();
        led = new AvancePAn();
        filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
        avancePAn2 = new AvancePAn();
        filler2 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(0, 32767));
        avancePAn1 = new AvancePAn();
        avancePAn3 = new AvancePAn();

        setMinimumSize(new Dimension(1260, 660));
        setPreferredSize(new Dimension(1260, 660));
        setRequestFocusEnabled(false);
        // A left-aligned FlowLayout with zero gaps keeps jPanel1 at its preferred size in the
        // top-left corner.
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        jPanel1.setMaximumSize(new Dimension(1260, 660));
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());

        gache.setAide(EnumerationAide.AIDE_3_4_gache);
        gache.setAideVisible(true);
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_04_lecteur/traduction"); // NOI18N
        gache.setTitre(bundle.getString("PÉRIPHÉRIQUES DE CONTRÔLE D'ACCÈS/GÂCHES")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Spanning rows 0 to 4 lets the strike list run as tall as the whole right-hand column.
        gridBagConstraints.gridheight = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        jPanel1.add(gache, gridBagConstraints);

        // Exit readers get no help entry.
        sortie.setAide(null);
        sortie.setTitre(bundle.getString("LECTEURS D'INDICE 25..30 (DE SORTIE)")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 10, 10, 2);
        jPanel1.add(sortie, gridBagConstraints);

        led.setAide(EnumerationAide.AIDE_3_7_LED);
        led.setAideVisible(true);
        // This title is a literal string, unlike most titles here, which come from a bundle.
        led.setTitre("Fonctionnement des LED (Wiegand) & LED (Claviers radios)"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 10, 10, 2);
        jPanel1.add(led, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Cell (10, 10) lies beyond every real section, and its weights take all the spare width
        // and height, which pushes the sections to the top left.
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(filler1, gridBagConstraints);

        avancePAn2.setAide(EnumerationAide.AIDE_3_8_wiegand);
        avancePAn2.setAideVisible(true);
        // The Wiegand and anti-passback titles come from the translation bundle of the _08_divers
        // package, not from this package's bundle.
        ResourceBundle bundle1 = ResourceBundle.getBundle("_03/_08_divers/traduction"); // NOI18N
        avancePAn2.setTitre(bundle1.getString("WIEGAND")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.insets = new Insets(0, 10, 10, 2);
        jPanel1.add(avancePAn2, gridBagConstraints);

        // This filler has a relative position and a vertical weight, so it takes part of the spare
        // height.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(filler2, gridBagConstraints);

        avancePAn1.setAide(EnumerationAide.AIDE_3_1_clavier_wiegand);
        avancePAn1.setAideVisible(true);
        avancePAn1.setTitre("Protection par blocage claviers/lecteurs"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 10, 10, 2);
        jPanel1.add(avancePAn1, gridBagConstraints);

        // Anti-passback is the only section with no help entry set.
        avancePAn3.setTitre(bundle1.getString("ANTI-PASSBACK")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 10, 10, 2);
        jPanel1.add(avancePAn3, gridBagConstraints);

        add(jPanel1);
    }

    /**
     * avancePAn1 holds blocking, avancePAn2 holds Wiegand and avancePAn3 holds anti-passback.
     */
    private AvancePAn avancePAn1;
    private AvancePAn avancePAn2;
    private AvancePAn avancePAn3;
    private Box.Filler filler1;
    private Box.Filler filler2;
    private AvancePAn gache;
    private JPanel jPanel1;
    private AvancePAn sortie;
    private AvancePAn led;

}
