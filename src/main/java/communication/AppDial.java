package communication;

import javax.swing.JDialog;

/** Fenêtre d'attente de l'enregistrement des périphériques appris. */
public class AppDial extends JDialog {

    private AppDial() {
    }

    public static AppDial getinstance(boolean modal, int mode) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
