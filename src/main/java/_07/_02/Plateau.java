package _07._02;

import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

/** Grille d'une page d'objets d'un profil, faite de cases ObjetP. */
public class Plateau extends JPanel {

    public boolean isSERVEURWEB;
    public PersoSmart perso;

    public Plateau(boolean editable, int indiceProfil, int format, int indicePage, PersoSmart perso) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public ArrayList<ObjetP> getObjetPByPoint(ArrayList<Point> listPoint) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public ObjetP getObjetBypoint2(int x, int y) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getHauteurMin(int type) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getLargeurMin(int type) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void miseEnForme(ObjetP objet) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /** Couleurs proposées pour le fond des objets. */
    public static class COLOR_WEB {

        public static Color getColor(int indice) {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    /** Flèches de redimensionnement des objets. */
    public static class PlusMoinIcon {

        public static ImageIcon UP;
        public static ImageIcon UPNoir;
        public static ImageIcon DOWN;
        public static ImageIcon DOWNNoir;
        public static ImageIcon UP2;
        public static ImageIcon UP2Noir;
        public static ImageIcon DOWN2;
        public static ImageIcon DOWN2Noir;
    }
}
