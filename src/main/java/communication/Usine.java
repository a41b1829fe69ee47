package communication;

import javax.swing.JDialog;

/** Fenêtre de transmission d'usine d'une centrale. */
public class Usine extends JDialog {

    private static Usine instance = null;

    private Usine() {
    }

    public static Usine getinstance() {
        if (instance == null) {
            instance = new Usine();
        }
        return instance;
    }

    public void init(EnumModeCom mode) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
