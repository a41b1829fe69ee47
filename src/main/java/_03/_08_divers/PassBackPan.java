package _03._08_divers;

import _05._01_entree_technique.TableauPan;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import ressources2.GacheV4;
import ressources2.LecteursDeSortie;

/**
 * Anti-passback : chaque lecteur de sortie et la gâche (porte) dont il contrôle la sortie (vue en
 * lecture seule ; le DiversCA reçu ne porte pas d'autre réglage).
 */
public class PassBackPan extends TableauPan {

    public PassBackPan() {
        super(new String[]{MainPrincipal.MIB.getNomTypeRessourceSingulier(LecteursDeSortie.class),
            MainPrincipal.MIB.getNomTypeRessourceSingulier(GacheV4.class)}, PassBackPan::lignes, 300, 4);
    }

    static Object[][] lignes() {
        int nb = MainPrincipal.MIB.getNombreRessource(LecteursDeSortie.class);
        Object[][] l = new Object[nb][];
        for (int i = 0; i < nb; i++) {
            LecteursDeSortie r = (LecteursDeSortie) MainPrincipal.MIB.getRessources(LecteursDeSortie.class, i);
            // 0 : aucune gâche, n : la gâche d'indice n-1
            int g = r.getGache();
            Object gache = g > 0 && g <= MainPrincipal.MIB.getNombreRessource(GacheV4.class)
                    ? MainPrincipal.MIB.getRessources(GacheV4.class, g - 1).getText()
                    : ResourceBundle.getBundle("_03/_08_divers/traduction").getString("AUCUNE");
            l[i] = new Object[]{r.getText(), gache};
        }
        return l;
    }
}
