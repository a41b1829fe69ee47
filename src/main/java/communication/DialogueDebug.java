/*
 * Shows a read-only, monospaced log of exchanged frames in a dialog, with a button that clears it.
 * Callers add lines through ajoute, which passes the work to the Swing event thread, so any thread
 * can log. After each append the caret moves to the end so the view scrolls to the newest line.
 * Closing only hides the dialog, so the same instance keeps its text until it is cleared.
 */
package communication;

import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/** Fenêtre de débogage de la communication en usine : les trames échangées. */
public class DialogueDebug extends JDialog {

    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JButton jButton1;

    public DialogueDebug(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    /**
     * Ajoute une ligne au journal des trames
     *
     * @param ligne la ligne
     */
    public void ajoute(String ligne) {
        // The text area is changed only on the event thread, so the append is posted there. Lines
        // posted from a single thread appear in the order they were posted.
        SwingUtilities.invokeLater(() -> {
            jTextArea1.append(ligne + "\n");
            // Putting the caret at the document length makes the scroll pane follow the last line
            // added.
            jTextArea1.setCaretPosition(jTextArea1.getDocument().getLength());
        });
    }

    private void initComponents() {
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("communication/traduction"); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints;

        jScrollPane1 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jButton1 = new javax.swing.JButton();

        // The window is hidden rather than disposed, so reopening it shows the log built up so
        // far.
        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setTitle(bundle.getString("DEBUG USINE")); // NOI18N
        getContentPane().setLayout(new java.awt.GridBagLayout());

        jTextArea1.setEditable(false);
        jTextArea1.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 12));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(700, 400));
        jScrollPane1.setViewportView(jTextArea1);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 5, 10);
        getContentPane().add(jScrollPane1, gridBagConstraints);

        jButton1.setText(bundle.getString("EFFACER")); // NOI18N
        // Clearing only empties the displayed text. Lines already posted by ajoute but not yet run
        // will still appear afterwards.
        jButton1.addActionListener(evt -> jTextArea1.setText(""));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 10, 10);
        getContentPane().add(jButton1, gridBagConstraints);

        pack();
    }
}
