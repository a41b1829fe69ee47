package communication;

import javax.swing.JDialog;

/** Fenêtre de transmission d'usine d'un UD4. */
public class UsineUD extends JDialog {

    private static UsineUD instance = null;

    private UsineUD() {
    }

    public static UsineUD getinstance() {
        if (instance == null) {
            instance = new UsineUD();
        }
        return instance;
    }

    public void init(EnumModeCom mode) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
