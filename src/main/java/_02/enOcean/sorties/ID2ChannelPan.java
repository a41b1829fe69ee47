/*
 * A one-button panel that holds a numeric identifier and, when clicked, hands it to its owning
 * Create_Modif_SortieTOR_EnOcean_A5_4BS dialog through receptionIDUTE.
 */
package _02.enOcean.sorties;

import javax.swing.JPanel;

public class ID2ChannelPan extends JPanel {

	int identifiant;
	Create_Modif_SortieTOR_EnOcean_A5_4BS parent;

	/** Creates new form ID2ChannelPan */
	public ID2ChannelPan(int id, Create_Modif_SortieTOR_EnOcean_A5_4BS parent) {
		identifiant = id;
		this.parent = parent;
		// The button exists only after initComponents, which gives it the placeholder text "- >",
		// so the ID text can only be set after this call.
		initComponents();
		// %08X prints the id as eight zero-padded uppercase hex digits, e.g. 0x1A2B gives "ID :
		// 00001A2B" and -1 gives "ID : FFFFFFFF".
		jButton1.setText("ID : " + String.format("%08X", identifiant));
	}

	private void initComponents() {

		jButton1 = new javax.swing.JButton();

		setLayout(new java.awt.GridBagLayout());

		jButton1.setText("- >");
		jButton1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton1ActionPerformed(evt);
			}
		});

		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		add(jButton1, gridBagConstraints);

	}

	private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
		// With a null parent a click does nothing, so the panel can be built without a dialog.
		if (parent != null) {
			parent.receptionIDUTE(identifiant);
		}
	}

	// Variables declaration - do not modify
	private javax.swing.JButton jButton1;
	// End of variables declaration

}
