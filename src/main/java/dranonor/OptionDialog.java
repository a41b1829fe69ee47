package dranonor;

import java.awt.Frame;
import javax.swing.JDialog;

/** Dialogue des options du configurateur. */
public class OptionDialog extends JDialog {

    public OptionDialog(Frame parent, boolean modal) {
        super(parent, modal);
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
