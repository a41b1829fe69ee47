/*
 * Shared palette of fixed RGB colours for the dark interface theme. It is used for example for the
 * orange titles, the help links and the panel borders.
 */
package _internalTool2;

import java.awt.Color;

/** Couleurs du thème sombre de l'interface. */
public class Couleur {

    public static final Color NOIR_PUR = new Color(0, 0, 0);
    public static final Color NOIR_MOYEN = new Color(38, 38, 40);
    public static final Color NOIR_CLAIR = new Color(60, 62, 64);
    public static final Color GRIS_FONCE = new Color(48, 49, 51);
    public static final Color BLANC_PUR = new Color(255, 255, 255);
    public static final Color ORANGE = new Color(245, 140, 30);
    public static final Color ORANGE_CLAIR = new Color(255, 190, 110);
    public static final Color ENABLEFALSE = new Color(130, 130, 130);
    public static final Color AIDE = new Color(72, 74, 78);
}
