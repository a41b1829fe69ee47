/*
 * Builds one fixed-width row panel describing an EnOcean input. The row shows the entry's index
 * with its assigned resource and icon, the ID summary, the profile summary, and the ON and OFF
 * data summaries. The ON and OFF summaries are filled only when the entry's profile is a TOREEP.
 * The constructor first creates the labels, then fills them through actualise, then colours the
 * row by its selection state. actualise is public and can be called again later to redraw the
 * labels from the same entry.
 */
package _02.enOcean.entrees;

import _02.enOcean.utils.TOREEP;

import _internalTool2.Couleur;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.EntreeEnOcean;

/**
 * Ligne de la liste des entrées EnOcean : ressource, ID, profil et, pour un profil tout ou rien,
 * les données ON et OFF. La ligne sélectionnée est orange.
 */
public final class EntreeEnOceanGUI extends JPanel {

    /**
     * Entry displayed by this row; actualise reads all of its text from it.
     */
    EntreeEnOcean entree;

    /**
     * initComponents must run before actualise, because actualise writes into labels that
     * initComponents creates. Calling them the other way round would fail on null labels.
     */
    public EntreeEnOceanGUI(EntreeEnOcean entree, boolean isSelected, boolean hasFocus) {
        this.entree = entree;
        initComponents();
        actualise();
        // A selected row gets an orange background with black text; any other row gets dark grey
        // with white text. The inner panel is coloured too, because it fills the row and would
        // otherwise hide the row's own background.
        Color fond = isSelected ? Couleur.ORANGE : Couleur.GRIS_FONCE;
        Color texte = isSelected ? Color.black : Color.white;
        setBackground(fond);
        jPanel1.setBackground(fond);
        text1Lab.setForeground(texte);
        id.setForeground(texte);
        profile.setForeground(texte);
        on.setForeground(texte);
        off.setForeground(texte);
    }

    public void actualise() {
        // The entry must have an assigned resource, since its string form and normal icon are both
        // read here.
        text1Lab.setText(entree.getIndice() + " : " + entree.getRessourceAffecte().toString());
        text1Lab.setIcon(entree.getRessourceAffecte().getIconNormal());
        id.setText(entree.getResumeID());
        profile.setText(entree.getResumeProfile());
        // For any non-TOREEP profile, both texts are blanked. The columns keep their fixed width,
        // and text left from an earlier call to actualise is cleared.
        if (entree.getEEP() instanceof TOREEP) {
            on.setText(entree.getResumeOn());
            off.setText(entree.getResumeOff());
        } else {
            on.setText("");
            off.setText("");
        }
    }

    private void initComponents() {
        jPanel1 = new JPanel();
        text1Lab = new JLabel();
        id = new JLabel();
        profile = new JLabel();
        on = new JLabel();
        off = new JLabel();
        filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));

        // A one-pixel black line on the bottom edge only separates stacked rows.
        setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(0, 0, 0)));
        setLayout(new GridBagLayout());

        jPanel1.setLayout(new GridBagLayout());

        text1Lab.setText("Ressource logique");
        // Setting equal minimum, preferred and maximum sizes pins each column, so the columns line
        // up across rows whatever the text length. The widths are 320 + 110 + 260 + 180 + 180 plus
        // four 5-pixel gaps, which makes 1070 pixels.
        text1Lab.setMaximumSize(new Dimension(320, 15));
        text1Lab.setMinimumSize(new Dimension(320, 15));
        text1Lab.setPreferredSize(new Dimension(320, 15));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(text1Lab, gridBagConstraints);

        id.setText("ID");
        id.setMaximumSize(new Dimension(110, 15));
        id.setMinimumSize(new Dimension(110, 15));
        id.setPreferredSize(new Dimension(110, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel1.add(id, gridBagConstraints);

        profile.setText("Profile");
        profile.setMaximumSize(new Dimension(260, 15));
        profile.setMinimumSize(new Dimension(260, 15));
        profile.setPreferredSize(new Dimension(260, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel1.add(profile, gridBagConstraints);

        on.setText("ON");
        on.setMaximumSize(new Dimension(180, 15));
        on.setMinimumSize(new Dimension(180, 15));
        on.setPreferredSize(new Dimension(180, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel1.add(on, gridBagConstraints);

        off.setText("OFF");
        off.setMaximumSize(new Dimension(180, 15));
        off.setMinimumSize(new Dimension(180, 15));
        off.setPreferredSize(new Dimension(180, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel1.add(off, gridBagConstraints);

        // The filler sits in far-off cell 100,100 and has weightx 1. It absorbs extra horizontal
        // space, so the labels stay packed to the left instead of being centred.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        jPanel1.add(filler1, gridBagConstraints);

        // The inner panel fills the row. ipadx and ipady add 5 pixels to its minimum width and
        // height.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.weightx = 1.0;
        add(jPanel1, gridBagConstraints);
    }

    private Box.Filler filler1;
    private JLabel id;
    private JPanel jPanel1;
    private JLabel off;
    private JLabel on;
    private JLabel profile;
    private JLabel text1Lab;
}
