package _07._02;

import javax.swing.JPopupMenu;

/** Menu contextuel d'un objet du plateau. */
public class EditorObjet extends JPopupMenu {

    public EditorObjet(ObjetP objet) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
