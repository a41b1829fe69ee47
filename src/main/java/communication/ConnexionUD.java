package communication;

import javax.swing.JDialog;

/** Fenêtre de connexion pour la mise à jour d'un UD4. */
public class ConnexionUD extends JDialog {

    private ConnexionUD() {
    }

    public static ConnexionUD getinstance(EnumModeCom mode) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void cliqueFirmwareDefaut() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void actuPortSerie(boolean b) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
