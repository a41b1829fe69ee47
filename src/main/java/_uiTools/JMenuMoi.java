package _uiTools;

import javax.swing.JMenu;

/** Menu d'un type de ressource dans les menus d'affectation. */
public class JMenuMoi extends JMenu {

    public JMenuMoi(String titre) {
        super(titre);
    }
}
