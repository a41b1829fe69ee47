/*
 * Menu item that keeps any object. It shows a Ressource's short text, and for anything else
 * String.valueOf, which gives "null" for null.
 */
package _composants;

import javax.swing.JMenuItem;
import ressources2.Ressource;

/** Entrée de menu portant une ressource. */
public class MenuItemRessource extends JMenuItem {

    private final Object ressource;

    public MenuItemRessource(Object ressource) {
        super(ressource instanceof Ressource ? ((Ressource) ressource).getTextCourt() : String.valueOf(ressource));
        this.ressource = ressource;
    }

    public Object getRessource() {
        return ressource;
    }
}
