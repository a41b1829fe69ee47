package dranonor;

import java.awt.Frame;
import javax.swing.JDialog;

/** Dialogue de réinitialisation du paramétrage courant. */
public class Reinit extends JDialog {

    public Reinit(Frame parent, boolean modal) {
        super(parent, modal);
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
