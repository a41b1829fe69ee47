/*
 * Drives the alarm, access-control and SOS tabs through their Swing widgets and checks the effect
 * on the shared MIB resources. Widgets are found by type with tous, and the tabs are singletons.
 * Model state therefore persists across tests, and the second test resets the bits it sets.
 */
package _03;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static outils.Ihm.ressources;
import static outils.Ihm.tous;

import _03._01_gen_utilisateur.GeneralUsersOnglet;
import _03._01_grp_utilisateur.GroupeUsersOnglet;
import _03._01_utilisateur.UsersOnglet;
import _03._02_groupe.GroupeOnglet;
import _03._03_boucle.BoucleOnglet;
import _03._04_general_alarme.GeneralAlarmeOnglet;
import _03._04_lecteur.GacheOnglet;
import _03._04_lecteur.SortiePan;
import _03._05_sirene.SireneOnglet;
import _03._06_boucle_ap.BoucleAPindOnglet;
import _03._07_alarme_contrainte.ContrainteOnglet;
import _03._08_divers.PassBackPan;
import _composants.OngletWithoutRessource;
import _installation.Installation;
import dranonor.MainPrincipal;
import dranonor.ObjetCouple;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import ressources2.BoucleSurveillanceV4;
import ressources2.GacheV4;
import ressources2.GroupeV4;
import ressources2.LecteursDeSortie;
import ressources2.PeripheriqueControle;

/** Onglets du groupe alarme vol, contrôle d'accès et SOS. */
class OngletsAlarmeTest {

    @BeforeAll
    static void mib() {
        // Loads the shared resource model once, before any tab is read.
        ressources();
    }

    @Test
    void ongletsOuvertsLecteurDeSortieEtAutoprotection() {
        OngletWithoutRessource[] onglets = {GeneralUsersOnglet.getInstance(), UsersOnglet.getInstance(),
            GroupeUsersOnglet.getInstance(), GeneralAlarmeOnglet.getInstance(), GroupeOnglet.getInstance(),
            BoucleOnglet.getInstance(), GacheOnglet.getInstance(), SireneOnglet.getInstance(),
            BoucleAPindOnglet.getInstance(), ContrainteOnglet.getInstance()};
        // Each tab must report group 2 and its own index in the array, so the array order follows
        // the tabs' positions.
        for (int i = 0; i < onglets.length; i++) {
            onglets[i].actualiseOnglet();
            ObjetCouple place = onglets[i].getObjetCouple();
            assertEquals(2, place.indice1);
            assertEquals(i, place.indice2);
        }
        GacheOnglet gache = GacheOnglet.getInstance();
        // lecteur de sortie 3 (emplacement 27) : gâche 4 et scénario 5
        List<JComboBox> sortie = tous(tous(gache, SortiePan.class).get(0), JComboBox.class);
        // Selects index 2, which is exit reader 3. Its gâche is kept in parameter slot 26.
        sortie.get(0).setSelectedIndex(2);
        sortie.get(1).setSelectedIndex(4);
        sortie.get(2).setSelectedIndex(5);
        LecteursDeSortie lecteur = (LecteursDeSortie) MainPrincipal.MIB.getRessources(LecteursDeSortie.class, 2);
        // The gâche number is read from the low 5 bits of that slot.
        assertEquals(4, Installation.getInstance().getParamARM().getParam_gache(26) & 0x1F);
        assertEquals(5, lecteur.getScenario());
        // relu : le lecteur reste choisi, l'anti-passback montre sa porte
        gache.actualiseOnglet();
        assertEquals(2, sortie.get(0).getSelectedIndex());
        assertEquals(4, sortie.get(1).getSelectedIndex());
        JTable passback = tous(tous(gache, PassBackPan.class).get(0), JTable.class).get(0);
        // Row 2, column 1 of the anti-passback table shows the text of gâche 3.
        assertEquals(MainPrincipal.MIB.getRessources(GacheV4.class, 3).getText(), passback.getValueAt(2, 1));

        BoucleOnglet boucles = BoucleOnglet.getInstance();
        boucles.actualiseOnglet();
        tous(boucles, JComboBox.class).get(0).setSelectedIndex(3);
        tous(boucles, JCheckBox.class).get(0).doClick();
        // The checkbox acts on the loop chosen in the combo, so only loop 3 changes and loop 2
        // stays as it was.
        assertTrue(((BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, 3)).isAPUtilise());
        assertFalse(((BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, 2)).isAPUtilise());
    }

    @Test
    void lecteursDesGroupesDUtilisateurs() {
        // groupe 0 : aucun, n : le groupe d'indice n-1
        PeripheriqueControle p1 = (PeripheriqueControle) MainPrincipal.MIB.getRessources(PeripheriqueControle.class, 1);
        PeripheriqueControle p4 = (PeripheriqueControle) MainPrincipal.MIB.getRessources(PeripheriqueControle.class, 4);
        // Value 3 in these bits stands for the group at index 2; 0 means no group.
        p1.setBitsRessource(0, 0, 5, 3);
        p4.setBitsRessource(0, 0, 5, 3);
        GroupeUsersOnglet onglet = GroupeUsersOnglet.getInstance();
        onglet.actualiseOnglet();
        JTable table = tous(onglet, JTable.class).get(0);
        assertEquals(MainPrincipal.MIB.getNombreRessource(GroupeV4.class) + 1, table.getRowCount());
        // Row 0 is the "none" entry, so the group at index 2 sits on row 3.
        assertEquals(MainPrincipal.MIB.getRessources(GroupeV4.class, 2).getText(), table.getValueAt(3, 0));
        // Peripherals 1 and 4 are listed 1-based, as "2, 5".
        assertEquals("2, 5", table.getValueAt(3, 1));
        assertFalse(((String) table.getValueAt(0, 1)).matches("(.*, )?(2|5)(, .*)?"));
        // Resets the bits so later tests see the original model.
        p1.setBitsRessource(0, 0, 5, 0);
        p4.setBitsRessource(0, 0, 5, 0);
    }
}
