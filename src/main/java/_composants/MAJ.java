package _composants;

import java.awt.Frame;
import javax.swing.JDialog;

/** Dialogue des mises à jour disponibles du configurateur et de la centrale. */
public class MAJ extends JDialog {

    public MAJ(Frame parent, boolean modal, boolean isAllVisible) {
        super(parent, modal);
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
