/*
 * Table panel listing each individual tamper protection, with its name and the technology it is
 * assigned to. The rows come from lignes, which is evaluated whenever the table is refreshed.
 */
package _03._06_boucle_ap;

import _05._01_entree_technique.TableauPan;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import ressources2.APIndividuelle;

/** Autoprotections individuelles : chacune, son nom et la technologie qui la pilote. */
public class APIndPan extends TableauPan {

    public APIndPan() {
        super(new String[]{MainPrincipal.MIB.getNomTypeRessourceSingulier(APIndividuelle.class),
            ResourceBundle.getBundle("_03/_06_boucle_ap/traduction").getString("AFFECTATION")}, APIndPan::lignes, 350, 10);
    }

    /**
     * Builds one row per tamper: its text and the string produced by the affectation helper that
     * TableauPan also offers for SOS alarms. With zero resources the table is empty.
     */
    static Object[][] lignes() {
        int nb = MainPrincipal.MIB.getNombreRessource(APIndividuelle.class);
        Object[][] l = new Object[nb][];
        for (int i = 0; i < nb; i++) {
            APIndividuelle r = (APIndividuelle) MainPrincipal.MIB.getRessources(APIndividuelle.class, i);
            l[i] = new Object[]{r.getText(), affectation(r)};
        }
        return l;
    }
}
