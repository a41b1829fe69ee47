package _06._01_IP;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import java.awt.BorderLayout;
import java.util.ResourceBundle;
import java.util.function.Function;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ressources2.Ressource;

/**
 * Blocs du fichier IP que le configurateur garde tels que la centrale les a donnés (comptes,
 * GSM, sorties IP...) : pour chacun, renseigné ou vide.
 */
public class EtatBlocsPan extends JPanel implements PanOnglet {

    private final String[] libelles;
    private final Function<FichierIP, FichierIP.BLOC[]> blocs;

    /** blocs : ceux du fichier IP de l'installation ouverte, dans l'ordre des libellés */
    public EtatBlocsPan(String[] libelles, Function<FichierIP, FichierIP.BLOC[]> blocs) {
        this.libelles = libelles;
        this.blocs = blocs;
        initComponents();
    }

    /** un octet non nul suffit : un bloc jamais renseigné est tout à 0 */
    public static boolean isRenseigne(FichierIP.BLOC b) {
        for (byte o : b.tobyteTab()) {
            if (o != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void reactualisePAN() {
        ResourceBundle bundle = ResourceBundle.getBundle("_06/_01_IP/traduction");
        FichierIP.BLOC[] b = blocs.apply(Installation.getInstance().getParamIP());
        String[] lignes = new String[libelles.length];
        for (int i = 0; i < lignes.length; i++) {
            lignes[i] = libelles[i] + bundle.getString(isRenseigne(b[i]) ? "RENSEIGNÉ" : "VIDE");
        }
        liste.setListData(lignes);
    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

    private void initComponents() {
        liste = new JList<String>();
        liste.setVisibleRowCount(Math.min(libelles.length, 12));
        liste.setFixedCellWidth(320);
        setOpaque(false);
        setLayout(new BorderLayout());
        add(libelles.length > 12 ? new JScrollPane(liste) : liste, BorderLayout.CENTER);
    }

    private JList<String> liste;
}
