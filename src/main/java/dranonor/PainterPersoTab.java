package dranonor;

import java.awt.Graphics2D;
import javax.swing.JComponent;
import javax.swing.Painter;

/** Fond arrondi de l'onglet sélectionné (Nimbus). */
public class PainterPersoTab implements Painter<JComponent> {

    public PainterPersoTab(int arrondi) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void paint(Graphics2D g, JComponent c, int largeur, int hauteur) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
