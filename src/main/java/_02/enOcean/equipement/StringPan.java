package _02.enOcean.equipement;

/**
 * Panneau affichant une simple chaîne dans un libellé.
 */
public final class StringPan extends javax.swing.JPanel {

	String s;

	/**
	 * initComponents creates jLabel1, so it must run before setText.
	 */
	public StringPan(String s) {
		initComponents();
		this.s = s;
		jLabel1.setText(s);

	}

	/**
	 * Returns the string given at construction, which is also the label text.
	 */
	public String getDescriptionforData() {
		return (s);
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
	private void initComponents() {
		buttonGroup1 = new javax.swing.ButtonGroup();
		jLabel1 = new javax.swing.JLabel();

		setLayout(new java.awt.GridBagLayout());

		jLabel1.setText("jLabel1");
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		add(jLabel1, gridBagConstraints);

	}// </editor-fold>//GEN-END:initComponents

	// Variables declaration - do not modify//GEN-BEGIN:variables
	private javax.swing.ButtonGroup buttonGroup1;
	private javax.swing.JLabel jLabel1;
	// End of variables declaration//GEN-END:variables

}
