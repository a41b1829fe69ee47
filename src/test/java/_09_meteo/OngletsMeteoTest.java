/*
 * Names the outdoor probe through the tab's text field, then checks that the tab lists the outputs
 * assigned to the probe or to one of its thresholds. After installationVide, two outputs are
 * assigned directly on the resource objects, and the tab is refreshed before its list is read.
 * Everything runs inside invokeAndWait on the event thread.
 */
package _09_meteo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static outils.Ihm.installationVide;
import static outils.Ihm.tous;

import dranonor.MainPrincipal;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import ressources2.SortieEIBTORV4;
import ressources2.SortieFilaireAnalV4;
import ressources2.SondeExterieurV4;

/** Onglet de la sonde extérieure : son nom, et les sorties que commandent sa valeur ou ses seuils. */
class OngletsMeteoTest {

    @Test
    void sondeNommeeEtSesUtilisations() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            installationVide();
            SondeExtOnglet onglet = SondeExtOnglet.getInstance();
            onglet.actualiseOnglet();
            JTextField nom = tous(onglet, JTextField.class).get(0);
            nom.setText("Jardin");
            // postActionEvent fires the field's action listeners as Enter would, and that is what
            // must write the name to the probe.
            nom.postActionEvent();
            SondeExterieurV4 sonde = (SondeExterieurV4) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0);
            assertEquals("Jardin", sonde.getNom());

            SortieEIBTORV4 knx = (SortieEIBTORV4) MainPrincipal.MIB.getRessources(SortieEIBTORV4.class, 3);
            SortieFilaireAnalV4 filaire = (SortieFilaireAnalV4) MainPrincipal.MIB.getRessources(SortieFilaireAnalV4.class, 1);
            // One output is bound to threshold 2 and the other to the probe itself, so the list
            // shows both kinds of line.
            knx.setAffecteRessource(sonde.getSeuil2());
            filaire.setAffecteRessource(sonde);
            onglet.actualiseOnglet();
            JList<?> liste = tous(onglet, JList.class).get(0);
            assertEquals(2, liste.getModel().getSize());
            // The direct assignment comes first and the threshold one second; each line starts
            // with 1 and the probe name and ends with an arrow and the output's text.
            assertEquals("1 [Jardin] \u2192 " + filaire.getText(), liste.getModel().getElementAt(0));
            assertEquals("1 [Jardin] : SEUIL 2 \u2192 " + knx.getText(), liste.getModel().getElementAt(1));
        });
    }
}
