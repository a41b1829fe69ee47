package _07._02;

import javax.swing.JPanel;

/** Page web d'un profil, affichée par son adresse. */
public class WebPanel extends JPanel {

    public WebPanel() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setPage(String url) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
