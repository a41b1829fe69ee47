/*
 * Swing panel that shows one EnOcean on/off output as a single row of fixed-width labels: the
 * output's index and assigned resource with its icon, the sending unit, the base ID or device ID,
 * the registered equipment, the profile, the ON and OFF descriptions, and a state-return ID with a
 * blocking icon. initComponents builds the form, then a constructor recolours it. The
 * three-argument constructor stores the output and calls actualise, which reads the output, its
 * profile and the TOR equipment registry to fill the labels. The isSelected flag chooses orange
 * with black text, and otherwise dark grey with white text.
 */
package _02.enOcean.sorties;

import _02.enOcean.equipement.EquipementEnOcean;
import _02.enOcean.equipement.EquipementEnOceanRegistryTOR;
import _02.enOcean.utils.EEP;

import _internalTool2.Couleur;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ressources2.SortieEnOceanTOR;

public final class SortieTOREnOceanGUI extends JPanel {

    /**
     * Output shown by the row. It stays null with the no-argument constructor, and actualise then
     * changes nothing.
     */
    SortieEnOceanTOR sortie;

    /**
     * Builds a row with no output, so the labels keep the placeholder texts set in initComponents.
     * The blocking icon is hidden, and text1Lab and equipement are centred, which the other
     * constructor does not do.
     */
    public SortieTOREnOceanGUI() {
        initComponents();
        blocage.setVisible(false);

        setBackground(Couleur.GRIS_FONCE);
        jPanel1.setBackground(Couleur.GRIS_FONCE);
        text1Lab.setForeground(Color.white);
        emetteur.setForeground(Color.white);
        id.setForeground(Color.white);
        equipement.setForeground(Color.white);
        profile.setForeground(Color.white);
        on.setForeground(Color.white);
        off.setForeground(Color.white);

        text1Lab.setHorizontalAlignment(SwingConstants.CENTER);
        id.setHorizontalAlignment(SwingConstants.CENTER);
        equipement.setHorizontalAlignment(SwingConstants.CENTER);
        profile.setHorizontalAlignment(SwingConstants.CENTER);
        on.setHorizontalAlignment(SwingConstants.CENTER);
    }

    public SortieTOREnOceanGUI(SortieEnOceanTOR sortie, boolean isSelected, boolean hasFocus) {
        // Stored before initComponents and actualise run, because actualise reads this field. The
        // colours are applied afterwards so they override the form defaults.
        this.sortie = sortie;
        initComponents();
        actualise();
        // Both branches recolour the same panels and labels, only with different colours.
        if (isSelected) {
            setBackground(Couleur.ORANGE);
            jPanel1.setBackground(Couleur.ORANGE);
            text1Lab.setForeground(Color.black);
            emetteur.setForeground(Color.black);
            id.setForeground(Color.black);
            equipement.setForeground(Color.black);
            profile.setForeground(Color.black);
            on.setForeground(Color.black);
            off.setForeground(Color.black);
        } else {
            setBackground(Couleur.GRIS_FONCE);
            jPanel1.setBackground(Couleur.GRIS_FONCE);
            text1Lab.setForeground(Color.white);
            emetteur.setForeground(Color.white);
            id.setForeground(Color.white);
            equipement.setForeground(Color.white);
            profile.setForeground(Color.white);
            on.setForeground(Color.white);
            off.setForeground(Color.white);
        }
    }

    /**
     * Refills the labels from the stored output and does nothing when it is null. The blocking
     * icon is hidden first and shown again only further down, so a repeated call does not leave a
     * stale icon.
     */
    public void actualise() {
        if (sortie != null) {
            blocage.setVisible(false);
            text1Lab.setText(sortie.getIndice() + " : " + sortie.getRessourceAffecte().toString());
            text1Lab.setIcon(sortie.getRessourceAffecte().getIconNormal());

            int emetteurTMP = sortie.getEmetteur();
            // Sender 0 is shown as Varuna4, and any other number n as "UD4 - n". For example, 3
            // gives "UD4 - 3".
            switch (emetteurTMP) {
                case 0:
                    emetteur.setText("Varuna4");
                    break;
                default:
                    emetteur.setText("UD4 - " + emetteurTMP);
            }

            EEP eep = sortie.getEEP();
            // Looks up the device model code in the TOR equipment registry. A null result is shown
            // as Aucun and also clears the state-return label below.
            EquipementEnOcean equip = EquipementEnOceanRegistryTOR.getInstance().getEquipementFromCode(sortie.getModelePeripherique());

            if (equip != null) {
                equipement.setText("" + equip);
            } else {
                equipement.setText("Aucun");
            }

            // Without a profile, only the profile label is set to Aucun, and re, id, on and off
            // keep whatever text they already had.
            if (eep != null) {
                // The state-return ID is shown only when the equipment has withRetourEtat set and
                // the ID is non-zero. It is written as eight upper-case hex digits plus a
                // separator, so 0x1A2B gives "00001A2B - ", and a negative int prints its 32-bit
                // pattern. The blocking icon appears only in that case and only when the output
                // flags state-return blocking.
                if (equip != null && equip.withRetourEtat) {
                    int idRetourEtat = sortie.getREid();
                    if (idRetourEtat != 0) {
                        re.setText(String.format("%08X", idRetourEtat) + " - ");
                        if (sortie.isBlocageRetourEtat()) {
                            blocage.setVisible(true);
                        }
                    } else {
                        re.setText("");
                    }
                } else {
                    re.setText("");
                }

                profile.setText(eep.toStringCourt());

                // Chooses the ID column from the profile's RORG value. The labels are cast to byte
                // so they hold signed values: (byte) 0xA5 is -91, not 165. A5 and F6 show the base
                // ID, and D2 shows the output's own ID as eight hex digits. All three use the same
                // ON/OFF descriptions.
                switch (eep.getEEPIdentifier().getRorg().getRorgValue()) {
                    case (byte) 0xA5:
                    case (byte) 0xF6:
                        id.setText("BaseID: " + sortie.getBaseID());
                        on.setText(sortie.getDescriptionON4BS());
                        off.setText(sortie.getDescriptionOFF4BS());
                        break;
                    case (byte) 0xD2:
                        id.setText(String.format("%08X", sortie.getID()));
                        on.setText(sortie.getDescriptionON4BS());
                        off.setText(sortie.getDescriptionOFF4BS());
                        break;

                    // Any other RORG clears the ON and OFF texts but leaves the ID label
                    // unchanged.
                    default:
                        on.setText("");
                        off.setText("");
                }
            } else {
                profile.setText("Aucun");
            }
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jPanel1 = new JPanel();
        text1Lab = new JLabel();
        emetteur = new JLabel();
        id = new JLabel();
        equipement = new JLabel();
        profile = new JLabel();
        on = new JLabel();
        off = new JLabel();
        filler3 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
        re = new JLabel();
        blocage = new JLabel();
        filler2 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));

        // Draws a 1-pixel black line under the row.
        setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(0, 0, 0)));
        setLayout(new GridBagLayout());

        jPanel1.setLayout(new GridBagLayout());

        text1Lab.setBackground(new Color(255, 0, 51));
        // The icon is loaded from the classpath. If the resource is missing, getResource returns
        // null and ImageIcon's URL constructor throws, so the panel cannot be built.
        text1Lab.setIcon(new ImageIcon(getClass().getResource("/icones/general/vide_16.png"))); // NOI18N
        text1Lab.setText("Ressource logique");
        // Minimum, preferred and maximum sizes are equal, so each column keeps a fixed width: 320,
        // 90, 70, 280, 65, 150 and 150 pixels from text1Lab to off. This keeps the columns aligned
        // across rows built the same way.
        text1Lab.setMaximumSize(new Dimension(320, 15));
        text1Lab.setMinimumSize(new Dimension(320, 15));
        text1Lab.setPreferredSize(new Dimension(320, 15));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // Labels sit in row 0 of jPanel1 at columns 1 to 8 in display order, and every column
        // after the first gets a 5-pixel left gap.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(text1Lab, gridBagConstraints);

        emetteur.setBackground(new Color(255, 0, 51));
        emetteur.setHorizontalAlignment(SwingConstants.CENTER);
        emetteur.setText("Emetteur");
        emetteur.setMaximumSize(new Dimension(90, 15));
        emetteur.setMinimumSize(new Dimension(90, 15));
        emetteur.setPreferredSize(new Dimension(90, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel1.add(emetteur, gridBagConstraints);

        id.setBackground(new Color(255, 0, 51));
        id.setHorizontalAlignment(SwingConstants.CENTER);
        id.setText("ID");
        id.setMaximumSize(new Dimension(70, 15));
        id.setMinimumSize(new Dimension(70, 15));
        id.setPreferredSize(new Dimension(70, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel1.add(id, gridBagConstraints);

        equipement.setBackground(new Color(255, 0, 51));
        equipement.setText("Equipement");
        equipement.setMaximumSize(new Dimension(280, 15));
        equipement.setMinimumSize(new Dimension(280, 15));
        equipement.setPreferredSize(new Dimension(280, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel1.add(equipement, gridBagConstraints);

        profile.setBackground(new Color(255, 0, 51));
        profile.setHorizontalAlignment(SwingConstants.CENTER);
        profile.setText("EEP");
        profile.setMaximumSize(new Dimension(65, 15));
        profile.setMinimumSize(new Dimension(65, 15));
        profile.setPreferredSize(new Dimension(65, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel1.add(profile, gridBagConstraints);

        on.setBackground(new Color(255, 0, 51));
        on.setHorizontalAlignment(SwingConstants.CENTER);
        on.setText("ON");
        on.setMaximumSize(new Dimension(150, 15));
        on.setMinimumSize(new Dimension(150, 15));
        on.setPreferredSize(new Dimension(150, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel1.add(on, gridBagConstraints);

        off.setBackground(new Color(255, 0, 51));
        off.setHorizontalAlignment(SwingConstants.CENTER);
        off.setText("OFF");
        off.setMaximumSize(new Dimension(150, 15));
        off.setMinimumSize(new Dimension(150, 15));
        off.setPreferredSize(new Dimension(150, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel1.add(off, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // The filler at column 100 takes the extra width (weightx 2), so the fixed-width labels
        // stay packed to the left.
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 2.0;
        jPanel1.add(filler3, gridBagConstraints);

        re.setBackground(new Color(255, 0, 51));
        re.setHorizontalAlignment(SwingConstants.CENTER);
        // Placeholder text, which actualise replaces with the hex ID or an empty string once a
        // profile is present.
        re.setText("Retour d'état");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel1.add(re, gridBagConstraints);

        blocage.setIcon(new ImageIcon(getClass().getResource("/icones/general/blocage.png"))); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(blocage, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // jPanel1 fills the first cell and takes the outer panel's horizontal extra space. ipadx
        // and ipady add 5 pixels to its minimum size.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.weightx = 1.0;
        add(jPanel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // filler2 takes the vertical extra space (weighty 1), so the row stays at the top of the
        // outer panel.
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        add(filler2, gridBagConstraints);
    }// </editor-fold>                        

    // Variables declaration - do not modify                     
    private JLabel blocage;
    private JLabel emetteur;
    private JLabel equipement;
    private Box.Filler filler2;
    private Box.Filler filler3;
    private JLabel id;
    /**
     * Inner panel holding the label row, recoloured together with the outer panel.
     */
    private JPanel jPanel1;
    private JLabel off;
    private JLabel on;
    private JLabel profile;
    private JLabel re;
    private JLabel text1Lab;
    // End of variables declaration                   
}
