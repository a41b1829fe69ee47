package _07._02;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;

/**
 * Glisser-déposer sur le plateau : un objet glissé d'une case (texte « CASE x y ») y est déplacé
 * s'il y a la place, une ressource glissée de la liste (texte « OBJET type indice ») devient
 * l'objet d'une case libre.
 */
public class MyTransferHandler extends TransferHandler {

    static final String CASE = "CASE";
    static final String OBJET = "OBJET";

    // case glissée (null pour le plateau lui-même, qui ne fait que recevoir)
    final ObjetP objet;
    final Plateau plateau;

    public MyTransferHandler(ObjetP objet, Plateau plateau) {
        this.objet = objet;
        this.plateau = plateau;
    }

    /** texte glissé pour une ressource de type web type et d'indice indice */
    public static String getTexteObjet(int type, int indice) {
        return OBJET + " " + type + " " + indice;
    }

    @Override
    public int getSourceActions(JComponent c) {
        return objet == null ? NONE : MOVE;
    }

    @Override
    protected Transferable createTransferable(JComponent c) {
        Point pos = plateau.getPosition(objet);
        return new StringSelection(CASE + " " + pos.x + " " + pos.y);
    }

    @Override
    public boolean canImport(TransferSupport support) {
        return !plateau.isSERVEURWEB && support.isDataFlavorSupported(DataFlavor.stringFlavor);
    }

    @Override
    public boolean importData(TransferSupport support) {
        if (!canImport(support)) {
            return false;
        }
        String[] mots;
        int a;
        int b;
        try {
            mots = ((String) support.getTransferable().getTransferData(DataFlavor.stringFlavor)).split(" ");
            a = Integer.parseInt(mots[1]);
            b = Integer.parseInt(mots[2]);
        } catch (Exception e) {
            // texte venu d'ailleurs que du plateau ou de la liste des ressources
            return false;
        }
        // case sous le point de dépôt
        ObjetP dest;
        if (support.isDrop()) {
            Point p = SwingUtilities.convertPoint(support.getComponent(), support.getDropLocation().getDropPoint(), plateau);
            dest = plateau.getCase(p);
        } else {
            dest = objet;
        }
        if (dest == null) {
            return false;
        }
        Point d = plateau.getPosition(dest);
        if (CASE.equals(mots[0])) {
            ObjetP src = plateau.getObjetBypoint2(a, b);
            if (src == null || src.objet.isVide() || (a == d.x && b == d.y)) {
                return false;
            }
            int l = src.objet.getLargeur();
            int h = src.objet.getHauteur();
            if (!src.canMOVE(d.x, d.y, l, h, a, b)) {
                return false;
            }
            src.MOVE(src.objet, d.x, d.y, l, h);
            return true;
        }
        if (OBJET.equals(mots[0])) {
            int l = plateau.getLargeurMin(a);
            int h = plateau.getHauteurMin(a);
            if (!dest.objet.isVide() || !dest.objet.isVisible() || !dest.canMOVE(d.x, d.y, l, h, -l, -h)) {
                return false;
            }
            // nouvel objet aux réglages d'une case libre
            dest.setOBJET(13, 126, a, b, 0, d.x, d.y, l, h, 0, 0, 0, 0, 0, false, 0);
            return true;
        }
        return false;
    }
}
