/*
 * Checks tabs of the general group against the shared MainPrincipal.MIB, which ressources() loads
 * once for the whole class. The tests rename a group through NomBasique, check the system-alarm
 * list in AlarmeSystemeOnglet, and check the mains-absence delay spinner, which shows only for the
 * ManqueSecteurV4 alarm. Widgets are taken by their position in the lists tous returns, so every
 * test depends on the order of components inside its tab. No test resets the MIB, so the group
 * renamed in one test is also seen by the other tests.
 */
package _01;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static outils.Ihm.ressources;
import static outils.Ihm.tous;

import _01._01_02_ressource_logique.NomBasique;
import _01._04_alarme_systeme.AlarmeSystemeOnglet;
import dranonor.MainPrincipal;
import java.util.Calendar;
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
        // Loaded once before all tests and never reloaded.
        ressources();
    }

    @Test
    void ressourceChoisieRenommee() {
        NomBasique onglet = NomBasique.getInstance();
        onglet.actualiseOnglet();
        // deuxième cadre : les groupes
        JComboBox<?> groupes = tous(onglet, JComboBox.class).get(1);
        // Text field 1 sits in the same second frame as groups combo 1, so it edits the selected
        // group's name.
        JTextField nom = tous(onglet, JTextField.class).get(1);
        assertEquals(MainPrincipal.MIB.getNombreRessource(GroupeV4.class), groupes.getItemCount());
        groupes.setSelectedIndex(2);
        nom.setText("Garage");
        // Fires the field's action listeners as Enter would; the assertion below then reads the
        // name back from the MIB, not from the field.
        nom.postActionEvent();
        assertEquals("Garage", MainPrincipal.MIB.getRessources(GroupeV4.class, 2).getNom());
        // la liste relue garde le choix et montre le nom gardé
        onglet.actualiseOnglet();
        assertEquals(2, groupes.getSelectedIndex());
        assertEquals("Garage", nom.getText());
    }

    @Test
    void chaqueDefautGeneralUneFois() {
        AlarmeSystemeOnglet.getInstance().actualiseOnglet();
        JComboBox<?> alarmes = tous(AlarmeSystemeOnglet.getInstance(), JComboBox.class).get(0);
        java.util.TreeSet<Integer> indices = new java.util.TreeSet<Integer>();
        for (int i = 0; i < alarmes.getItemCount(); i++) {
            // TreeSet.add returns false on a duplicate, so each alarm's indice must appear only
            // once in the combo.
            assertTrue(indices.add(((AlarmeSysteme) alarmes.getItemAt(i)).getIndice()));
        }
        assertEquals(MainPrincipal.MIB.getNombreRessource(AlarmeSysteme.class), indices.size());
        // The highest indice must be the count minus one, for example 4 when five alarms are
        // listed.
        assertEquals(indices.size() - 1, indices.last());
        assertTrue(alarmes.getItemAt(2) instanceof ManqueSecteurV4);
    }

    @Test
    void delaisDePresenceSecteur() {
        AlarmeSystemeOnglet onglet = AlarmeSystemeOnglet.getInstance();
        onglet.actualiseOnglet();
        JComboBox<?> alarmes = tous(onglet, JComboBox.class).get(0);
        JSpinner manque = tous(onglet, JSpinner.class).get(0);
        alarmes.setSelectedIndex(0);
        // With alarm 0 selected, the delay spinner's container is hidden; selecting the alarm at
        // index 2 must show it.
        assertFalse(manque.getParent().isVisible());
        ManqueSecteurV4 secteur = (ManqueSecteurV4) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 2);
        alarmes.setSelectedItem(secteur);
        assertTrue(manque.getParent().isVisible());
        // The spinner holds a Date that is read as a duration in GMT: 1 h 2 min 5 s after the
        // epoch gives 3600 + 120 + 5 = 3725 seconds for getManqueSecteur(0).
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        c.clear();
        c.set(1970, 0, 1, 1, 2, 5);
        manque.setValue(c.getTime());
        assertEquals(3725, secteur.getManqueSecteur(0));
        // One spinner step adds one second, giving 3726.
        manque.setValue(manque.getNextValue());
        assertEquals(3726, secteur.getManqueSecteur(0));
    }
}
