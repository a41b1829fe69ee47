/*
 * Table panel listing only the UD units with a non-zero serial code, each with its code in
 * hexadecimal. When no unit qualifies, it shows a single placeholder row instead of an empty
 * table.
 */
package _03._06_boucle_ap;

import _05._01_entree_technique.TableauPan;

import dranonor.MainPrincipal;

import java.util.ArrayList;
import java.util.ResourceBundle;

import ressources2.UDV4;

/**
 * Autoprotection des UD : les UD déclarées (ID non nul), dont l'autoprotection déclenche les
 * actions communes. La ressource reçue n'est pas lue.
 */
public class Ap_ud_pan extends TableauPan {

    public Ap_ud_pan() {
        super(new String[]{MainPrincipal.MIB.getNomTypeRessourceSingulier(UDV4.class), ResourceBundle.getBundle("_03/_06_boucle_ap/traduction").getString("ID")}, Ap_ud_pan::lignes, 300, 6);
    }

    static Object[][] lignes() {
        ArrayList<Object[]> l = new ArrayList<>();
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(UDV4.class); i++) {
            UDV4 ud = (UDV4) MainPrincipal.MIB.getRessources(UDV4.class, i);
            // Units whose serial is 0 count as undeclared and are left out.
            if (ud.getCodeSerial() != 0) {
                // %08X pads the code to eight upper-case hex digits; for example, 0x1A2B becomes
                // 00001A2B.
                l.add(new Object[]{ud.getText(), String.format("%08X", ud.getCodeSerial())});
            }
        }
        // A placeholder row with an empty ID cell keeps the table from being blank when no unit is
        // declared.
        if (l.isEmpty()) {
            l.add(new Object[]{ResourceBundle.getBundle("_03/_06_boucle_ap/traduction").getString("AUCUNE UD DÉCLARÉE"), ""});
        }
        return l.toArray(new Object[0][]);
    }
}
