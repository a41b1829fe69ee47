package _01;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import _01._01_02_ressource_logique.NomBasique;
import _01._04_alarme_systeme.AlarmeSystemeOnglet;
import appareil.ImageVaruna4;
import appareil.RessourcesVaruna4;
import dranonor.MainPrincipal;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import ressources2.AlarmeSysteme;
import ressources2.GroupeV4;
import ressources2.ManqueSecteurV4;

/** Onglets du groupe Général : nommage des ressources, délais de présence secteur. */
class OngletsGeneralTest {

    @BeforeAll
    static void mib() {
        if (MainPrincipal.MIB == null) {
            MainPrincipal.MIB = new RessourcesVaruna4();
            MainPrincipal.IMAGE = new ImageVaruna4();
        }
    }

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
    void ressourceChoisieRenommee() {
        NomBasique onglet = NomBasique.getInstance();
        onglet.actualiseOnglet();
        // deuxième cadre : les groupes
        JComboBox<?> groupes = tous(onglet, JComboBox.class, new ArrayList<>()).get(1);
        JTextField nom = tous(onglet, JTextField.class, new ArrayList<>()).get(1);
        assertEquals(MainPrincipal.MIB.getNombreRessource(GroupeV4.class), groupes.getItemCount());
        groupes.setSelectedIndex(2);
        nom.setText("Garage");
        nom.postActionEvent();
        assertEquals("Garage", MainPrincipal.MIB.getRessources(GroupeV4.class, 2).getNom());
        // la liste relue garde le choix et montre le nom gardé
        onglet.actualiseOnglet();
        assertEquals(2, groupes.getSelectedIndex());
        assertEquals("Garage", nom.getText());
    }

    @Test
    void delaisDePresenceSecteur() {
        AlarmeSystemeOnglet onglet = AlarmeSystemeOnglet.getInstance();
        onglet.actualiseOnglet();
        JComboBox<?> alarmes = tous(onglet, JComboBox.class, new ArrayList<>()).get(0);
        JSpinner manque = tous(onglet, JSpinner.class, new ArrayList<>()).get(0);
        alarmes.setSelectedIndex(0);
        assertFalse(manque.getParent().isVisible());
        ManqueSecteurV4 secteur = (ManqueSecteurV4) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 2);
        alarmes.setSelectedItem(secteur);
        assertTrue(manque.getParent().isVisible());
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        c.clear();
        c.set(1970, 0, 1, 1, 2, 5);
        manque.setValue(c.getTime());
        assertEquals(3725, secteur.getManqueSecteur(0));
        manque.setValue(manque.getNextValue());
        assertEquals(3726, secteur.getManqueSecteur(0));
    }
}
