package dranonor;

import javax.swing.JDialog;

/** Dialogue de changement d'utilisateur (profil de connexion). */
public class DialConnectProfil extends JDialog {

    private static DialConnectProfil instance = null;

    public static DialConnectProfil getInstance() {
        if (instance == null) {
            instance = new DialConnectProfil();
        }
        return instance;
    }

    private DialConnectProfil() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
