package appareil;

import javax.swing.ImageIcon;

import ressources2.Ressource;

/** Icônes des ressources de la centrale. */
public class ImageVaruna4 {

    public ImageIcon getImageIconNormal(Class<? extends Ressource> type) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public ImageIcon getImageIconNormal(Class<?> type, int variante) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public ImageIcon getImageIconWEB(Class<?> type, int variante) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
