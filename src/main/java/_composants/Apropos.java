package _composants;

import javax.swing.JDialog;

/** Dialogue « À propos ». */
public class Apropos extends JDialog {

    public Apropos() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
