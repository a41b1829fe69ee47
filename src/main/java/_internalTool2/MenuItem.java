/*
 * Menu entry labelled with the short text of a RessourceAffectee, which keeps that resource so the
 * action handler can read it back.
 */
package _internalTool2;

import javax.swing.JMenuItem;
import ressources2.RessourceAffectee;

/** Entrée de menu d'affectation portant une ressource. */
public class MenuItem extends JMenuItem {

    private final RessourceAffectee ressource;

    public MenuItem(RessourceAffectee r) {
        super(r.getTextCourt());
        this.ressource = r;
    }

    public RessourceAffectee getRessource() {
        return ressource;
    }
}
