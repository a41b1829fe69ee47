/*
 * Renders list or combo cells through the default label. The null entry gets a fixed text and a
 * Ressource gets its getText(); any other value keeps the default toString text.
 */
package _ressourcesLogiciels2;

import java.awt.Component;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import ressources2.Ressource;

/** Rendu de liste affichant un texte choisi à la place de l'élément nul. */
public class PersoDefaultListCellRenderer<T> extends DefaultListCellRenderer {

    private final String texteSiNull;

    public PersoDefaultListCellRenderer(String texteSiNull) {
        this.texteSiNull = texteSiNull;
    }

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        // The default renderer sets colours, selection and focus first, and only the text is
        // replaced afterwards.
        JLabel l = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if (value == null) {
            l.setText(texteSiNull);
        } else if (value instanceof Ressource) {
            l.setText(((Ressource) value).getText());
        }
        return l;
    }
}
