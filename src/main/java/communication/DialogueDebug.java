package communication;

import java.awt.Frame;
import javax.swing.JDialog;

/** Fenêtre de débogage de la communication en usine. */
public class DialogueDebug extends JDialog {

    public DialogueDebug(Frame parent, boolean modal) {
        super(parent, modal);
    }
}
