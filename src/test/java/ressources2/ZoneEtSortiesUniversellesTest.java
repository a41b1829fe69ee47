/*
 * These tests check how a zone's extra heating and cooling outputs, and a B8R shutter made from
 * two universal outputs, are written into the raw parameter words, read back through p.getMot.
 * Before each test, a fresh empty parameter file is installed and a new BanqueUnite is set. The
 * first test drives the Swing panels on the event thread and reads their private combo boxes by
 * reflection. The second sets bit fields directly on the outputs.
 */
package ressources2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import _04._01_zone.ChaudSupp;
import _04._01_zone.FroidSupp;

import _05._02_sortie_universelle.EnumTypeSortieAnalogique;

import appareil.FichierParametrageVaruna4;

import dranonor.BanqueUnite;
import dranonor.MainPrincipal;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ZoneEtSortiesUniversellesTest
{
    private FichierParametrageVaruna4 p;

    @BeforeEach
    void installationVide()
    {
        p = outils.Ihm.installationVide();
        // The static bank is replaced so units left by an earlier test cannot change the results.
        MainPrincipal.BANQUE_UNITE = new BanqueUnite();
    }

    /**
     * getDeclaredField only searches the panel's own class, so the named field must be declared
     * there and not inherited; otherwise NoSuchFieldException is thrown.
     */
    private static JComboBox<?> liste(JPanel panneau, String champ) throws Exception
    {
        java.lang.reflect.Field f = panneau.getClass().getDeclaredField(champ);
        f.setAccessible(true);
        return (JComboBox<?>) f.get(panneau);
    }

    /** Chauffage et froid supplémentaires : rang+1 de la sortie universelle, octets 3 et 2 du mot 3, sans toucher aux circulateurs. */
    @Test
    void supplementsDeLaZoneDansLeMot3() throws Exception
    {
        ZoneV4 zone = (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, 4);
        // The circulators are set before the supplements so the test can show that bytes 0 and 1
        // of word 3 survive the later writes.
        zone.setCirculateurEauChaude(7);
        zone.setCirculateurEauFroide(9);
        SwingUtilities.invokeAndWait(() ->
        {
            try
            {
                ChaudSupp chaud = new ChaudSupp();
                chaud.setR(zone);
                liste(chaud, "jComboBox1").setSelectedIndex(12);
                FroidSupp froid = new FroidSupp();
                froid.setR(zone);
                liste(froid, "jComboBox1").setSelectedIndex(128);

                // Worked value: 12<<24 | 128<<16 | 9<<8 | 7 = 0x0C800907. The value 128 fills byte
                // 2 with its top bit set without spilling into byte 3.
                assertEquals(12 << 24 | 128 << 16 | 9 << 8 | 7, p.getMot(ZoneV4.class, 4, 3));
                assertEquals(12, zone.getChauffSupp());
                assertEquals(128, zone.getFroidSupp());

                // relu par un nouveau panneau : la sortie universelle 12 (indice 11) est choisie
                ChaudSupp relu = new ChaudSupp();
                relu.setR(zone);
                assertSame(MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, 11), liste(relu, "jComboBox1").getSelectedItem());
                // Index 7 matches the hot-water circulator set to 7 above, so the reread panel
                // reflects both fields.
                assertEquals(7, liste(relu, "jComboBox2").getSelectedIndex());
            }
            catch (Exception e)
            {
                // The Runnable cannot throw the checked exceptions from liste, so they are
                // wrapped; invokeAndWait then rethrows them as InvocationTargetException, failing
                // the test.
                throw new RuntimeException(e);
            }
        });
        // Zone 3's word 3 stays at 0, so the panels wrote only to zone 4.
        assertEquals(0, p.getMot(ZoneV4.class, 3, 3));
    }

    /** Un volet B8R est fait des sorties 2n (montée) et 2n+1 (descente) de type VOLETB8R ; sinon listable si les deux ont l'image générique. */
    @Test
    void voletB8RSurDeuxSortiesUniverselles()
    {
        // Shutter 3 pairs with outputs 6 (2·3) and 7 (2·3+1).
        SortieUniverselleB8R volet = (SortieUniverselleB8R) MainPrincipal.MIB.getRessources(SortieUniverselleB8R.class, 3);
        SortieUniverselleV4 montee = (SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, 6);
        SortieUniverselleV4 descente = (SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, 7);

        assertEquals(EnumTypeSortieAnalogique.AUCUN, montee.getTypeAnal());
        assertTrue(volet.isCanListForAffectation());
        assertEquals("N/A", volet.getTempsMontee());

        // image 5 sur la montée : ni volet ni image générique
        montee.setBitsRessource(0, 0, 8, 5);
        assertEquals(5, montee.getCodeImage());
        assertFalse(volet.isCanListForAffectation());

        // les deux en B8R, temps de montée 12,5 s : le volet est listé malgré l'image
        int typeB8R = EnumTypeSortieAnalogique.VOLETB8R.ordinal();
        montee.setBitsRessource(0, 8, 4, typeB8R);
        montee.setBitsRessource(0, 16, 16, 125);
        descente.setBitsRessource(0, 8, 4, typeB8R);
        // The three writes share word 0: image in bits 0-7, type in bits 8-11, and 125 in bits
        // 16-31, which is shown as tenths of a second ("12,5 s").
        assertEquals(5 | typeB8R << 8 | 125 << 16, p.getMot(SortieUniverselleV4.class, 6, 0));
        assertTrue(montee.isB8R());
        assertSame(montee, volet.getSortieUniverselleMontee());
        assertSame(descente, volet.getSortieUniverselleDescente());
        assertTrue(volet.isCanListForAffectation());
        assertEquals("12,5 s", volet.getTempsMontee());

        // Once the descent output is no longer of type VOLETB8R, the pair is broken; with the
        // image still set to 5, the shutter is not listable.
        descente.setBitsRessource(0, 8, 4, EnumTypeSortieAnalogique.STORE.ordinal());
        assertNull(volet.getSortieUniverselleDescente());
        assertFalse(volet.isCanListForAffectation());
    }
}
