package _composants;

import javax.swing.JMenuItem;

/** Entrée de menu portant une ressource. */
public class MenuItemRessource extends JMenuItem {

    public Object getRessource() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
