package _installation;

import javax.swing.JDialog;

/** Fenêtre de l'installation : type de centrale. */
public class DialInstallation extends JDialog {

    public enum TYPEUC {
        V4,
        V4Plus,
        V4DIN,
        V4DIN_Plus,
        V4DIN_IP,
        V4DIN_IP_PLUS
    }
}
