package _07._02;

import javax.swing.JPanel;

/** Cadre d'affichage d'une page de profil (tablette ou smartphone) autour de son plateau. */
public abstract class InterfaceSmartPhoneTablette extends JPanel {

    public Plateau p;
}
