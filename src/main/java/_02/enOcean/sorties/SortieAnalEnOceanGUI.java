/*
 * Renders one analog EnOcean output as a row of fixed-width labels: logical resource, sender, ID,
 * equipment, EEP, remark, status-feedback ID and a lock icon. The three-argument constructor
 * stores the output, builds the widgets, fills them through actualise, then colours the row orange
 * with black text when selected or dark grey with white text otherwise; hasFocus is ignored. The
 * no-argument constructor builds a grey row showing only placeholder texts. actualise looks up the
 * equipment in the analog equipment registry from the output's device model and EEP, and that
 * equipment decides whether feedback is shown.
 */
package _02.enOcean.sorties;

import _02.enOcean.equipement.EquipementEnOcean;
import _02.enOcean.equipement.EquipementEnOceanRegistryANAL;
import _02.enOcean.utils.EEP;

import _internalTool2.Couleur;

import java.awt.Color;

import javax.swing.SwingConstants;

import ressources2.SortieEnOceanAnal;

public final class SortieAnalEnOceanGUI extends javax.swing.JPanel {

	/**
	 * Null when built with the no-argument constructor, in which case actualise changes nothing.
	 */
	SortieEnOceanAnal sortie;

	public SortieAnalEnOceanGUI() {
		initComponents();
		this.setBackground(Couleur.GRIS_FONCE);
		jPanel1.setBackground(Couleur.GRIS_FONCE);
		text1Lab.setForeground(Color.white);
		emetteur.setForeground(Color.white);
		id.setForeground(Color.white);
		equipement.setForeground(Color.white);
		profile.setForeground(Color.white);
		on.setForeground(Color.white);
		// initComponents gives blocage an icon and leaves it visible, so it must be hidden here.
		blocage.setVisible(false);

		// initComponents already centres emetteur, id and profile; text1Lab, equipement and on are
		// centred only in this constructor and stay left-aligned in the other one.
		text1Lab.setHorizontalAlignment(SwingConstants.CENTER);
		id.setHorizontalAlignment(SwingConstants.CENTER);
		equipement.setHorizontalAlignment(SwingConstants.CENTER);
		profile.setHorizontalAlignment(SwingConstants.CENTER);
		on.setHorizontalAlignment(SwingConstants.CENTER);
	}

	public SortieAnalEnOceanGUI(SortieEnOceanAnal sortie, boolean isSelected, boolean hasFocus) {
		// sortie must be set before actualise runs, and actualise needs the labels that
		// initComponents creates.
		this.sortie = sortie;
		initComponents();
		actualise();
		if (isSelected) {
			this.setBackground(Couleur.ORANGE);
			jPanel1.setBackground(Couleur.ORANGE);
			text1Lab.setForeground(Color.black);
			emetteur.setForeground(Color.black);
			id.setForeground(Color.black);
			equipement.setForeground(Color.black);
			profile.setForeground(Color.black);
			on.setForeground(Color.black);
		} else {
			this.setBackground(Couleur.GRIS_FONCE);
			jPanel1.setBackground(Couleur.GRIS_FONCE);
			text1Lab.setForeground(Color.white);
			emetteur.setForeground(Color.white);
			id.setForeground(Color.white);
			equipement.setForeground(Color.white);
			profile.setForeground(Color.white);
			on.setForeground(Color.white);
		}
	}

	/**
	 * Does nothing while sortie is null. getRessourceAffecte() must not return null, or this
	 * throws.
	 */
	public void actualise() {
		if (sortie != null) {
			// Hidden first so that a refreshed row loses the icon once blocking is lifted; it is
			// shown again below only when feedback applies.
			blocage.setVisible(false);
			text1Lab.setText(sortie.getIndice() + " : " + sortie.getRessourceAffecte().toString());
			text1Lab.setIcon(sortie.getRessourceAffecte().getIconNormal());
			int emetteurTMP = sortie.getEmetteur();
			// Sender 0 shows "Varuna4"; any other value n shows "UD4 - n", e.g. 3 gives "UD4 - 3".
			switch (emetteurTMP) {
			case 0:
				emetteur.setText("Varuna4");
				break;

			default:
				emetteur.setText("UD4 - " + emetteurTMP);
				break;
			}
			EEP eep = sortie.getEEP();
			// When no equipment matches, the label reads "Equipement : aucun" and the feedback
			// column is cleared.
			EquipementEnOcean equip = EquipementEnOceanRegistryANAL.getInstance().getEquipementANALFromCode(sortie.getModelePeripherique(), sortie.getEEP());
			if (equip != null)
				equipement.setText("" + equip);
			else
				equipement.setText("Equipement : aucun");

			// Without an EEP only the profile label changes to "Aucun"; id, re and on keep their
			// previous texts.
			if (eep != null) {
				profile.setText(eep.toStringCourt());
				if (equip != null && equip.withRetourEtat) {

					int idRetourEtat = sortie.getREid();
					// An id of 0 means no feedback; otherwise it shows as eight hex digits plus "
					// - ", e.g. 0x0012ABCD gives "0012ABCD - ", and only then can the lock icon
					// appear.
					if (idRetourEtat != 0x00000000) {
						re.setText(String.format("%08X", idRetourEtat) + " - ");
						if (sortie.isBlocageRetourEtat())
							blocage.setVisible(true);
					} else
						re.setText("");
				} else {
					re.setText("");
				}
				// The RORG byte selects the ID column: A5 and F6 show the base ID, D2 shows the
				// output's own ID in eight hex digits, and other values leave id unchanged.
				switch (eep.getEEPIdentifier().getRorg().getRorgValue()) {
				case (byte) 0xA5:
				case (byte) 0xF6:
					id.setText("BaseID: " + sortie.getBaseID());
					break;
				case (byte) 0xD2:
					id.setText(String.format("%08X", sortie.getID()));
					break;
				default:
					on.setText("");
					break;
				}
				// Runs for every output that has an EEP, whatever its RORG.
				on.setText(sortie.getDescriptionANAL());
			} else
				profile.setText("Aucun");
		}
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
	private void initComponents() {

		jPanel1 = new javax.swing.JPanel();
		text1Lab = new javax.swing.JLabel();
		emetteur = new javax.swing.JLabel();
		id = new javax.swing.JLabel();
		equipement = new javax.swing.JLabel();
		profile = new javax.swing.JLabel();
		on = new javax.swing.JLabel();
		// The filler is the only weighted component in jPanel1, so it takes all spare width and
		// keeps the fixed-size labels packed together.
		filler3 = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0), new java.awt.Dimension(32767, 32767));
		re = new javax.swing.JLabel();
		blocage = new javax.swing.JLabel();

		// A one-pixel black bottom border separates consecutive rows.
		setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 1, 0, new java.awt.Color(0, 0, 0)));
		setLayout(new java.awt.GridBagLayout());

		jPanel1.setLayout(new java.awt.GridBagLayout());

		text1Lab.setText("Ressource logique");
		// Equal minimum, preferred and maximum sizes fix each column's width (320, 90, 70, 280, 65
		// and 305 pixels), so stacked rows line up like a table.
		text1Lab.setMaximumSize(new java.awt.Dimension(320, 15));
		text1Lab.setMinimumSize(new java.awt.Dimension(320, 15));
		text1Lab.setPreferredSize(new java.awt.Dimension(320, 15));
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
		jPanel1.add(text1Lab, gridBagConstraints);

		emetteur.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		emetteur.setText("Emetteur");
		emetteur.setMaximumSize(new java.awt.Dimension(90, 15));
		emetteur.setMinimumSize(new java.awt.Dimension(90, 15));
		emetteur.setPreferredSize(new java.awt.Dimension(90, 15));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
		jPanel1.add(emetteur, gridBagConstraints);

		id.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		id.setText("ID");
		id.setMaximumSize(new java.awt.Dimension(70, 15));
		id.setMinimumSize(new java.awt.Dimension(70, 15));
		id.setPreferredSize(new java.awt.Dimension(70, 15));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
		jPanel1.add(id, gridBagConstraints);

		equipement.setText("Equipement");
		equipement.setMaximumSize(new java.awt.Dimension(280, 15));
		equipement.setMinimumSize(new java.awt.Dimension(280, 15));
		equipement.setPreferredSize(new java.awt.Dimension(280, 15));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 4;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
		jPanel1.add(equipement, gridBagConstraints);

		profile.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		profile.setText("EEP");
		profile.setMaximumSize(new java.awt.Dimension(65, 15));
		profile.setMinimumSize(new java.awt.Dimension(65, 15));
		profile.setPreferredSize(new java.awt.Dimension(65, 15));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
		jPanel1.add(profile, gridBagConstraints);

		on.setText("Remarque");
		on.setMaximumSize(new java.awt.Dimension(305, 15));
		on.setMinimumSize(new java.awt.Dimension(305, 15));
		on.setPreferredSize(new java.awt.Dimension(305, 15));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
		jPanel1.add(on, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 100;
		gridBagConstraints.gridy = 100;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 2.0;
		jPanel1.add(filler3, gridBagConstraints);

		re.setText("Retour d'état");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
		jPanel1.add(re, gridBagConstraints);

		// If the icon is not on the classpath, getResource returns null and building the row
		// fails.
		blocage.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/blocage.png")));
		// With the default RELATIVE gridx and gridy, blocage is placed directly to the right of
		// re, the component added just before it.
		jPanel1.add(blocage, new java.awt.GridBagConstraints());

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 5;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		// jPanel1 fills the whole row through its weights and BOTH fill, with 5 pixels of internal
		// padding.
		add(jPanel1, gridBagConstraints);

	}// </editor-fold>//GEN-END:initComponents

	// Variables declaration - do not modify//GEN-BEGIN:variables
	private javax.swing.Box.Filler filler3;
	private javax.swing.JLabel blocage;
	private javax.swing.JLabel emetteur;
	private javax.swing.JLabel equipement;
	private javax.swing.JLabel id;
	private javax.swing.JPanel jPanel1;
	private javax.swing.JLabel on;
	private javax.swing.JLabel profile;
	/**
	 * Shows the feedback ID, or is empty when there is no equipment, no feedback support or a zero
	 * ID.
	 */
	private javax.swing.JLabel re;
	private javax.swing.JLabel text1Lab;
	// End of variables declaration//GEN-END:variables

}
