package _ressourcesLogiciels2;

import javax.swing.DefaultListCellRenderer;

/** Rendu de liste affichant un texte choisi à la place de l'élément nul. */
public class PersoDefaultListCellRenderer<T> extends DefaultListCellRenderer {

    public PersoDefaultListCellRenderer(String texteSiNull) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
