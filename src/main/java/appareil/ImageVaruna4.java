package appareil;

import java.net.URL;
import java.util.HashMap;

import javax.swing.ImageIcon;

import ressources2.Ressource;

/**
 * Icônes des ressources de la centrale. Chaque type de ressource a son image
 * /icones/ressource/&lt;Type&gt;.png, et pour une variante v &gt; 0 l'image
 * /icones/ressource/&lt;Type&gt;_v.png (l'image du type sert quand la variante n'a pas la sienne).
 * Les images pour le WEB suivent la même règle sous /icones/web/.
 */
public class ImageVaruna4 {

    private static final String DOSSIER_NORMAL = "/icones/ressource/";
    private static final String DOSSIER_WEB = "/icones/web/";
    // image commune aux types sans image propre
    private static final String IMAGE_DEFAUT = "ressource.png";

    private final HashMap<String, ImageIcon> cache = new HashMap<>();

    public ImageIcon getImageIconNormal(Class<? extends Ressource> type) {
        return getImageIconNormal(type, 0);
    }

    public ImageIcon getImageIconNormal(Class<?> type, int variante) {
        return getImage(DOSSIER_NORMAL, type, variante);
    }

    public ImageIcon getImageIconWEB(Class<?> type, int variante) {
        return getImage(DOSSIER_WEB, type, variante);
    }

    private ImageIcon getImage(String dossier, Class<?> type, int variante) {
        String nom = type.getSimpleName();
        String cle = dossier + nom + "_" + variante;
        ImageIcon icone = cache.get(cle);
        if (icone == null) {
            URL url = null;
            if (variante > 0) {
                url = ImageVaruna4.class.getResource(dossier + nom + "_" + variante + ".png");
            }
            if (url == null) {
                url = ImageVaruna4.class.getResource(dossier + nom + ".png");
            }
            if (url == null) {
                url = ImageVaruna4.class.getResource(dossier + IMAGE_DEFAUT);
            }
            icone = new ImageIcon(url);
            cache.put(cle, icone);
        }
        return icone;
    }
}
