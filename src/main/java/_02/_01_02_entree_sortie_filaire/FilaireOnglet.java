/*
 * Wired input/output tab: three stacked AvancePAn frames. The top one holds a UDPan, and the next
 * two hold AffectationSortiePan choosers for TOR and analog wired outputs. The constructor fills
 * the frames after initComponents creates them, and actualiseOnglet makes each of the three reload
 * its panel, top to bottom.
 */
package _02._01_02_entree_sortie_filaire;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import _uiTools.EnumTypeAffectation;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.logging.Level;

import javax.swing.Box;
import javax.swing.JPanel;

import ressources2.SortieFilaireAnalV4;
import ressources2.SortieFilaireTORV4;
import ressources2.UDV4;

/** Onglet des entrées/sorties filaires : les UD et les sorties filaires de la centrale. */
public class FilaireOnglet extends OngletWithoutRessource {

    static FilaireOnglet instance = null;

    /**
     * Built on the first call and reused.
     */
    public static FilaireOnglet getInstance() {
        if (instance == null) {
            instance = new FilaireOnglet();
        }
        return instance;
    }

    private FilaireOnglet() {
        initComponents();
        ud.setP(new UDPan());
        // Both choosers are marked wired (third argument true) with no technology. Only the second
        // argument differs: true for TOR outputs, false for analog ones.
        sortiesTOR.setP(new AffectationSortiePan(SortieFilaireTORV4.class, true, true, EnumTypeAffectation.AUCUN));
        sortiesAnal.setP(new AffectationSortiePan(SortieFilaireAnalV4.class, false, true, EnumTypeAffectation.AUCUN));
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(1, 0);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu filaire");
        ud.reactualisePAN();
        sortiesTOR.reactualisePAN();
        sortiesAnal.reactualisePAN();
    }

    private void initComponents() {
        jPanel1 = new JPanel();
        ud = new AvancePAn();
        sortiesTOR = new AvancePAn();
        sortiesAnal = new AvancePAn();
        filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));

        // FlowLayout gives jPanel1 its preferred size, aligned left with no gaps.
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        jPanel1.setLayout(new GridBagLayout());

        // Frame titles are the plural type names from MIB rather than bundle strings.
        ud.setTitre(MainPrincipal.MIB.getNomTypeRessourcePluriel(UDV4.class));
        ud.setAide(EnumerationAide.AIDE_2_1_UD_ID);
        // Only the UD frame shows a help entry.
        ud.setAideVisible(true);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The three frames share column 0 and fill horizontally, so each takes the width of the
        // widest one.
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        jPanel1.add(ud, gridBagConstraints);

        sortiesTOR.setTitre(MainPrincipal.MIB.getNomTypeRessourcePluriel(SortieFilaireTORV4.class));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // Top inset is 0 for rows 1 and 2 because the 10-pixel bottom inset of the row above
        // already spaces them.
        gridBagConstraints.insets = new Insets(0, 10, 10, 10);
        jPanel1.add(sortiesTOR, gridBagConstraints);

        sortiesAnal.setTitre(MainPrincipal.MIB.getNomTypeRessourcePluriel(SortieFilaireAnalV4.class));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 10, 10, 10);
        jPanel1.add(sortiesAnal, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // The filler sits below and right of the frames and carries all the weight. It absorbs any
        // extra space, so the frames keep their preferred heights instead of spreading out.
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(filler1, gridBagConstraints);

        add(jPanel1);
    }

    private Box.Filler filler1;
    private JPanel jPanel1;
    private AvancePAn sortiesAnal;
    private AvancePAn sortiesTOR;
    private AvancePAn ud;
}
