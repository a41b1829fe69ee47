package _07._02;

import appareil.FichierIP;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Grille d'une page d'objets d'un profil, faite de cases ObjetP : la case i est à
 * (i % colonnes, i / colonnes). Un objet occupe sa case d'ancrage et les cases cachées de son
 * rectangle ; chaque case visible est placée sur son rectangle.
 */
public class Plateau extends JPanel {

    // côté d'une case à la taille préférée
    static final int CASE = 95;

    public boolean isSERVEURWEB;
    public PersoSmart perso;
    final int colonnes;
    final int lignes;
    final ObjetP[] cases;

    /**
     * format 0 : page du téléphone, 1 : page de la tablette. Un plateau non modifiable est celui du
     * serveur web : les cases n'y sont ni déplacées ni éditées.
     */
    public Plateau(boolean editable, int indiceProfil, int format, int indicePage, PersoSmart perso) {
        this.isSERVEURWEB = !editable;
        this.perso = perso;
        colonnes = format == 0 ? FichierIP.COLONNES_PHONE : FichierIP.COLONNES_TAB;
        lignes = format == 0 ? FichierIP.LIGNES_PHONE : FichierIP.LIGNES_TAB;
        setLayout(null);
        setBackground(Color.BLACK);
        setPreferredSize(new Dimension(colonnes * CASE, lignes * CASE));
        // une case cachée ne reçoit pas le dépôt : le plateau le reçoit pour elle
        setTransferHandler(new MyTransferHandler(null, this));
        cases = new ObjetP[colonnes * lignes];
        for (int i = 0; i < cases.length; i++) {
            cases[i] = new ObjetP(this, i, indiceProfil, format, indicePage);
            add(cases[i]);
        }
        for (ObjetP o : cases) {
            miseEnForme(o);
        }
    }

    /** les cases des points donnés, sans celles des points hors de la grille */
    public ArrayList<ObjetP> getObjetPByPoint(ArrayList<Point> listPoint) {
        ArrayList<ObjetP> list = new ArrayList<>();
        for (Point pt : listPoint) {
            ObjetP o = getObjetBypoint2(pt.x, pt.y);
            if (o != null) {
                list.add(o);
            }
        }
        return list;
    }

    /** la case (x, y), null hors de la grille */
    public ObjetP getObjetBypoint2(int x, int y) {
        if (x < 0 || y < 0 || x >= colonnes || y >= lignes) {
            return null;
        }
        return cases[y * colonnes + x];
    }

    /** la case sous le point p du plateau */
    ObjetP getCase(Point p) {
        return getObjetBypoint2(p.x * colonnes / Math.max(getWidth(), 1), p.y * lignes / Math.max(getHeight(), 1));
    }

    /** colonne et ligne de la case o */
    Point getPosition(ObjetP o) {
        return new Point(o.ind % colonnes, o.ind / colonnes);
    }

    /** tout objet tient sur une case */
    public int getHauteurMin(int type) {
        return 1;
    }

    public int getLargeurMin(int type) {
        return 1;
    }

    /** montre la case selon son objet (cachée sous un autre objet, ou sur son rectangle) */
    public void miseEnForme(ObjetP objet) {
        objet.setOpaque(false);
        objet.setVisible(objet.objet.isVisible());
        objet.update(true);
        revalidate();
        repaint();
    }

    @Override
    public void doLayout() {
        for (ObjetP o : cases) {
            Point pos = getPosition(o);
            int l = o.objet.isVide() ? 1 : o.objet.getLargeur();
            int h = o.objet.isVide() ? 1 : o.objet.getHauteur();
            int x0 = pos.x * getWidth() / colonnes;
            int y0 = pos.y * getHeight() / lignes;
            int x1 = Math.min(pos.x + l, colonnes) * getWidth() / colonnes;
            int y1 = Math.min(pos.y + h, lignes) * getHeight() / lignes;
            o.setBounds(x0 + 1, y0 + 1, x1 - x0 - 2, y1 - y0 - 2);
        }
    }

    /** les cases ne sont pas opaques : le plateau peint leur fond (couleur et transparence) */
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        for (ObjetP o : cases) {
            if (o.isVisible()) {
                g.setColor(o.getBackground());
                g.fillRect(o.getX(), o.getY(), o.getWidth(), o.getHeight());
            }
        }
    }

    /** Couleurs proposées pour le fond des objets, par leur rang. */
    public enum COLOR_WEB {

        NOIR(0, 0, 0), BLANC(255, 255, 255), ROUGE(204, 0, 0), ORANGE(255, 140, 0),
        JAUNE(255, 215, 0), VERT(0, 153, 0), VERT_CLAIR(144, 238, 144), BLEU(0, 0, 204),
        BLEU_CLAIR(135, 206, 250), TURQUOISE(64, 224, 208), VIOLET(148, 0, 211), ROSE(255, 105, 180),
        MARRON(139, 69, 19), GRIS(128, 128, 128), GRIS_CLAIR(211, 211, 211), GRIS_FONCE(64, 64, 64);

        private final Color couleur;

        COLOR_WEB(int r, int v, int b) {
            couleur = new Color(r, v, b);
        }

        public static Color getColor(int indice) {
            return values()[indice].couleur;
        }

        @Override
        public String toString() {
            return ResourceBundle.getBundle("_07/_02/traduction").getString(name());
        }
    }

    /**
     * Flèches de redimensionnement des objets : UP vers le haut, DOWN vers le bas, UP2 vers la
     * droite, DOWN2 vers la gauche ; Noir pour la flèche survolée.
     */
    public static class PlusMoinIcon {

        public static ImageIcon UP = fleche(0, Color.GRAY);
        public static ImageIcon UPNoir = fleche(0, Color.BLACK);
        public static ImageIcon DOWN = fleche(2, Color.GRAY);
        public static ImageIcon DOWNNoir = fleche(2, Color.BLACK);
        public static ImageIcon UP2 = fleche(1, Color.GRAY);
        public static ImageIcon UP2Noir = fleche(1, Color.BLACK);
        public static ImageIcon DOWN2 = fleche(3, Color.GRAY);
        public static ImageIcon DOWN2Noir = fleche(3, Color.BLACK);

        /** triangle de 10 x 10 pointant vers le haut tourné de quarts de tour */
        private static ImageIcon fleche(int quarts, Color c) {
            BufferedImage image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = image.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.rotate(quarts * Math.PI / 2, 5, 5);
            g.setColor(c);
            g.fill(new Polygon(new int[] {5, 9, 1}, new int[] {1, 8, 8}, 3));
            g.dispose();
            return new ImageIcon(image);
        }
    }
}
