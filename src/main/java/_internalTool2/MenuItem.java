package _internalTool2;

import javax.swing.JMenuItem;
import ressources2.RessourceAffectee;

/** Entrée de menu d'affectation portant une ressource. */
public class MenuItem extends JMenuItem {

    public MenuItem(RessourceAffectee r) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public RessourceAffectee getRessource() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
