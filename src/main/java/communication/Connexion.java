package communication;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/** Fenêtre de connexion à la centrale (série ou IP). */
public class Connexion extends JDialog {

    private static Connexion instance = null;

    public static Com com = null;

    public JTextField loginIP;
    public JTextField url;
    public JPasswordField jPasswordIP1;
    public JPasswordField pass;
    public JComboBox portSerieC;

    private Connexion() {
    }

    public static Connexion getinstance() {
        if (instance == null) {
            instance = new Connexion();
        }
        return instance;
    }

    public static Connexion getinstance(EnumModeCom mode) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static boolean isIP() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void cliqueFirmwareDefaut() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setcliqueSerie(boolean b) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
