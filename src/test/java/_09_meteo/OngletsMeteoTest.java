package _09_meteo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import _installation.Installation;
import appareil.FichierParametrageVaruna4;
import appareil.ImageVaruna4;
import appareil.RessourcesVaruna4;
import dranonor.MainPrincipal;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import ressources2.SortieEIBTORV4;
import ressources2.SortieFilaireAnalV4;
import ressources2.SondeExterieurV4;

/** Onglet de la sonde extérieure : son nom, et les sorties que commandent sa valeur ou ses seuils. */
class OngletsMeteoTest {

    private static <T> List<T> tous(Container c, Class<T> type, List<T> l) {
        for (Component e : c.getComponents()) {
            if (type.isInstance(e)) {
                l.add(type.cast(e));
            }
            if (e instanceof Container) {
                tous((Container) e, type, l);
            }
        }
        return l;
    }

    @Test
    void sondeNommeeEtSesUtilisations() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            Installation.getInstance().setParamARM(new FichierParametrageVaruna4());
            MainPrincipal.MIB = new RessourcesVaruna4();
            MainPrincipal.IMAGE = new ImageVaruna4();
            SondeExtOnglet onglet = SondeExtOnglet.getInstance();
            onglet.actualiseOnglet();
            JTextField nom = tous(onglet, JTextField.class, new ArrayList<>()).get(0);
            nom.setText("Jardin");
            nom.postActionEvent();
            SondeExterieurV4 sonde = (SondeExterieurV4) MainPrincipal.MIB.getRessources(SondeExterieurV4.class, 0);
            assertEquals("Jardin", sonde.getNom());

            SortieEIBTORV4 knx = (SortieEIBTORV4) MainPrincipal.MIB.getRessources(SortieEIBTORV4.class, 3);
            SortieFilaireAnalV4 filaire = (SortieFilaireAnalV4) MainPrincipal.MIB.getRessources(SortieFilaireAnalV4.class, 1);
            knx.setAffecteRessource(sonde.getSeuil2());
            filaire.setAffecteRessource(sonde);
            onglet.actualiseOnglet();
            JList<?> liste = tous(onglet, JList.class, new ArrayList<>()).get(0);
            assertEquals(2, liste.getModel().getSize());
            assertEquals("1 [Jardin] \u2192 " + filaire.getText(), liste.getModel().getElementAt(0));
            assertEquals("1 [Jardin] : SEUIL 2 \u2192 " + knx.getText(), liste.getModel().getElementAt(1));
        });
    }
}
