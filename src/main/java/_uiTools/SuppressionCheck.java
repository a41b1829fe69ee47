package _uiTools;

import javax.swing.JDialog;
import javax.swing.JLabel;
import ressources2.Ressource;

/** Dialogue de choix par cases à cocher d'un ensemble de ressources codé en bits. */
public class SuppressionCheck extends JDialog {

    public SuppressionCheck(JLabel cible, String prefixe, Class<? extends Ressource> type, Ressource r, int[] valeurs, int nbBits, int decalage) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public static String getStringWithoutRessourceWithStringForRien(int nb, int[] valeurs, int decalage, String texteSiRien) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
