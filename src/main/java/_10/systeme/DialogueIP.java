package _10.systeme;

import javax.swing.JDialog;

/** Fenêtre des réglages IP de la centrale en exploitation. */
public class DialogueIP extends JDialog {

    private static DialogueIP instance = null;

    private DialogueIP() {
    }

    public static DialogueIP getInstance() {
        if (instance == null) {
            instance = new DialogueIP();
        }
        return instance;
    }

    public void actu() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setOnglet(int indice) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
