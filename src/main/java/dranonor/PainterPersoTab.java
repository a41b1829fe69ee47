package dranonor;

import _internalTool2.Couleur;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import javax.swing.JComponent;
import javax.swing.Painter;

/** Fond arrondi de l'onglet sélectionné (Nimbus). */
public class PainterPersoTab implements Painter<JComponent> {

    private final int arrondi;

    public PainterPersoTab(int arrondi) {
        this.arrondi = arrondi;
    }

    @Override
    public void paint(Graphics2D g, JComponent c, int largeur, int hauteur) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // seuls les coins du haut sont arrondis : le bas du rectangle dépasse sous l'onglet
        g2.setColor(Couleur.GRIS_FONCE);
        g2.fillRoundRect(0, 0, largeur - 1, hauteur + arrondi, arrondi, arrondi);
        g2.setColor(Couleur.ORANGE);
        g2.drawRoundRect(0, 0, largeur - 1, hauteur + arrondi, arrondi, arrondi);
        g2.dispose();
    }
}
