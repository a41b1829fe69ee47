/*
 * Tests how resources obtained from MainPrincipal.MIB store their settings in the parameter image,
 * checked through the raw getters of FichierParametrageVaruna4. Before each test, a fresh image is
 * installed and MIB and BANQUE_UNITE are rebuilt, so every test starts from zeroed words. Each
 * test sets values through a resource and then checks raw words, bit positions and edge cases such
 * as zero, masking, duplicates and reset.
 */
package ressources2;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import _installation.Installation;

import _uiTools.EnumTypeAffectation;

import appareil.FichierParametrageVaruna4;
import appareil.RessourcesVaruna4;

import dranonor.BanqueUnite;
import dranonor.MainPrincipal;

import java.awt.Window;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RessourcesParametresTest {

    /**
     * The empty image installed before each test; assertions read raw words from it.
     */
    private FichierParametrageVaruna4 p;

    /**
     * Replaces the static image, MIB and unit bank, so no value written by an earlier test is
     * seen.
     */
    @BeforeEach
    void installationVide() {
        p = new FichierParametrageVaruna4();
        Installation.getInstance().setParamARM(p);
        MainPrincipal.MIB = new RessourcesVaruna4();
        MainPrincipal.BANQUE_UNITE = new BanqueUnite();
    }

    @Test
    void manqueSecteurDelaisEnSecondesSur16Bits() {
        ManqueSecteurV4 m = (ManqueSecteurV4) MainPrincipal.MIB.getRessources(AlarmeSysteme.class, 2);
        // Outage delay of 1 h 2 min 5 s is 3600 + 120 + 5 = 3725 s in the low 16 bits. Return
        // delay of 18 h 12 min 14 s is 64800 + 720 + 14 = 65534 s in the high 16 bits.
        m.setManqueSecteur(0, 1, 2, 5);
        m.setRetourSecteur(0, 18, 12, 14);
        assertEquals(3725 | (65534 << 16), p.getParam_secteur(0));
        assertEquals(2, m.getManqueSecteurMinute(0));
        assertEquals(14, m.getRetourSecteurSeconde(0));

        // un manque secteur nul est lu (et rangé) comme 1 s, sans toucher au retour
        m.setManqueSecteur(0, 0, 0, 0);
        assertEquals(1, m.getManqueSecteurSeconde(0));
        // The high half still holds 65534.
        assertEquals(1 | (65534 << 16), p.getParam_secteur(0));
    }

    @Test
    void sceneMot0AsservissementEtVariablesAction() {
        SceneHestia s = (SceneHestia) MainPrincipal.MIB.getRessources(SceneHestia.class, 10);
        // Script 0x2A sits in the low 6 bits. The two flags add bits 6 and 7, giving 0xEA, and the
        // slaving complement 0xAB goes in bits 8-15, giving 0xABEA.
        p.setParam_scene(10, 0, 0x2A);
        s.setComplement(true);
        s.setFonctionET(true);
        s.setComplementAsservissement(0xAB);
        assertEquals(0xABEA, p.getParam_scene(10, 0));
        assertEquals(0x2A, s.getScript());
        s.getAsservissementPrimaire().setIntRessource(1, 7);
        s.getVariableAction(1).setIntRessource(2, 9);
        // The primary slaving's value lands in word 2. Variable 1's element 2 lands in word 3 + 3
        // + 2 = 8.
        assertEquals(7, p.getParam_scene(10, 2));
        assertEquals(9, p.getParam_scene(10, 3 + 3 + 2));
        s.setNom("Salon");
        assertEquals("Salon", s.getNom());
        // Scene 9's word 0 is still 0, so writes to scene 10 stay inside its own block.
        assertEquals(0, p.getParam_scene(9, 0));
    }

    @Test
    void lecteursDeSortieEnEmplacements24a29() {
        LecteursDeSortie l = (LecteursDeSortie) MainPrincipal.MIB.getRessources(LecteursDeSortie.class, 5);
        // Exit reader 5 is stored in strike slot 29 (24 + 5). Its label shows 6 and 30, one more
        // than index and slot.
        l.setBitsRessource(0, 0, 5, 31);
        l.setScenario(77);
        assertEquals(31, p.getParam_gache(29));
        assertEquals(77, p.getSceneGache(29));
        assertEquals(31, l.getGache());
        // Slot 28 stays 0, so the write did not spill into the neighbouring reader.
        assertEquals(0, p.getParam_gache(28));
        assertEquals("LECTEUR DE SORTIE 6 (30)", l.getText());
        ((LecteursDeSortieReseau) MainPrincipal.MIB.getRessources(LecteursDeSortieReseau.class, 0)).setScenario(3);
        // Network exit reader 0 takes network strike slot 24.
        assertEquals(3, p.getSceneGacheReseau(24));
    }

    @Test
    void partitionLedMasque16Bits() {
        PartitionLED led = (PartitionLED) MainPrincipal.MIB.getRessources(PartitionLED.class, 0);
        led.setBitRessource(0, 15, true);
        // Bits above the low 16 are kept in the raw word (0x38000), but getIntRessource masks them
        // off and returns 0x8000.
        led.setIntRessource(0, led.getIntRessource(0) | 0x30000);
        assertEquals(0x38000, p.getPartitionLed1());
        assertEquals(0x8000, led.getIntRessource(0));
        assertTrue(led.getBitRessource(0, 15));
    }

    @Test
    void numeroDeSerieUDRefuseSiUneAutreUDLeTient() throws Exception {
        // Giving UD 5 the serial UD 2 already holds opens a modal message dialog. The background
        // thread records that message and closes the dialog so the call can return.
        UDV4 ud2 = (UDV4) MainPrincipal.MIB.getRessources(UDV4.class, 2);
        UDV4 ud5 = (UDV4) MainPrincipal.MIB.getRessources(UDV4.class, 5);
        ud2.setCodeSerial(123456);
        assertEquals(123456, p.getSerialUD(2));

        AtomicReference<String> message = new AtomicReference<String>();
        AtomicBoolean fini = new AtomicBoolean();
        Thread fermeture = new Thread(() -> {
            while (!fini.get()) {
                for (Window w : Window.getWindows()) {
                    try {
                        if (w instanceof JDialog && w.isShowing()) {
                            // Casting the first content component to JOptionPane throws while the
                            // dialog is still being built; the RuntimeException catch retries on
                            // the next pass.
                            JOptionPane op = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                            message.set(String.valueOf(op.getMessage()));
                            // fermé avant que l'appel n'attende sa réponse, il ne rendrait jamais la main
                            Thread.sleep(300);
                            SwingUtilities.invokeLater(w::dispose);
                        }
                    } catch (RuntimeException pasEncoreRempli) {
                        // le dialogue se construit encore : on le relira au tour suivant
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                Thread.onSpinWait();
            }
        });
        fermeture.start();
        // Returns only once the dialog has been closed by the thread above.
        ud5.setCodeSerial(123456);
        fini.set(true);
        fermeture.join(10000);
        // The duplicate is refused: UD 5 keeps 0, and the message must end with " 3 []".
        assertEquals(0, p.getSerialUD(5));
        assertTrue(message.get().endsWith(" 3 []"), message.get());
        // A serial that no other UD holds is accepted.
        ud5.setCodeSerial(654321);
        assertEquals(654321, ud5.getCodeSerial());
    }

    @Test
    void motsEntreesEtSortiesEnOcean() {
        EntreeEnOcean e = (EntreeEnOcean) MainPrincipal.MIB.getRessources(EntreeEnOcean.class, 127);
        e.setID(0xFEDCBA98);
        e.setSeuilHaut(true);
        e.setOffset(14);
        e.setSize(10);
        // Word 1 holds the high-threshold flag in bit 31, offset 14 in bits 24-30 and size 10 in
        // bits 16-23: 0x80 | 0x0E gives 0x8E, then 0x0A.
        assertEquals(0x8E0A0000, p.getParam_EnOcean_in(127, 1));
        assertEquals(0xFEDCBA98, p.getParam_EnOcean_in_ID(127));
        // raz clears both the ID and word 1.
        e.raz();
        assertEquals(0, p.getParam_EnOcean_in_ID(127));
        assertEquals(0, p.getParam_EnOcean_in(127, 1));

        SortieEnOceanTOR t = (SortieEnOceanTOR) MainPrincipal.MIB.getRessources(SortieEnOceanTOR.class, 191);
        t.setDataOn(new int[] { 0x09, 0x00, 0x64, 0x02 }, 0xF9);
        t.setEmetteur(3);
        t.setREid(0x0180ABCD);
        // The four data bytes are packed into word 7 with the first byte lowest: 0x09, 0x00, 0x64,
        // 0x02 reads 0x02640009. Word 10 holds 0xF9 in the top byte and 0x04 in bits 16-23.
        assertEquals(0x02640009, p.getParam_EnOcean_out_TOR(191, 7));
        assertEquals(0xF9040000, p.getParam_EnOcean_out_TOR(191, 10));
        assertEquals(3, p.getParam_enocean_out_TOR_UD(191));
        assertArrayEquals(new int[] { 0x09, 0x00, 0x64, 0x02 }, t.getDataOn());
        t.raz();
        assertEquals(0, p.getParam_enocean_out_TOR_UD(191));
        assertEquals(0, p.getParam_EnOcean_out_TOR_RE(191));
        // After raz, the data size reads 14.
        assertEquals(14, t.getTailleDataON());

        SortieEnOceanAnal a = (SortieEnOceanAnal) MainPrincipal.MIB.getRessources(SortieEnOceanAnal.class, 127);
        a.setEnvoiperiodique(7);
        a.setEnvoiChgt(true);
        a.setRetourEtat(true);
        // The period 7 sits at bit 27, send-on-change at bit 24 and state return at bit 23. The
        // return-blocking flag stays false.
        assertEquals((7 << 27) | (1 << 24) | (1 << 23), p.getParam_EnOcean_out_ANAL(127, 0));
        assertFalse(a.isBlocageRetourEtat());
    }

    @Test
    void affectationParLeCodeDesMotsDeLiaison() {
        SortieUniverselleB8R volet = (SortieUniverselleB8R) MainPrincipal.MIB.getRessources(SortieUniverselleB8R.class, 5);
        SortieUniverselleB8R autre = (SortieUniverselleB8R) MainPrincipal.MIB.getRessources(SortieUniverselleB8R.class, 6);
        EntreeEnOcean e = (EntreeEnOcean) MainPrincipal.MIB.getRessources(EntreeEnOcean.class, 4);
        assertTrue(volet.isAffectee(EnumTypeAffectation.AUCUN));
        // Writing the input's type is what marks it as in use. isAffecteeLien then returns the
        // linking input's index, 4, or -1 when no input points at the resource.
        e.setType(1);
        e.setAffecteRessource(volet);
        assertEquals(4, volet.isAffecteeLien());
        assertTrue(volet.isAffectee(EnumTypeAffectation.ENOCEAN));
        assertEquals(-1, autre.isAffecteeLien());

        // une sortie ne compte que si son EEP (mot 1) est écrit
        SortieEnOceanTOR t = (SortieEnOceanTOR) MainPrincipal.MIB.getRessources(SortieEnOceanTOR.class, 0);
        t.setAffecteRessource(autre);
        assertFalse(autre.isAffecteeLienEnOcean());
        t.setType(2);
        assertTrue(autre.isAffecteeLienEnOcean());
        // An EnOcean output link is not reported by isAffecteeLien, which still gives -1.
        assertEquals(-1, autre.isAffecteeLien());

        // desaffecte clears word 0 of input 4 but leaves the output link to autre in place.
        volet.desaffecte();
        assertEquals(0, p.getParam_EnOcean_in(4, 0));
        assertTrue(volet.isAffectee(EnumTypeAffectation.AUCUN));
        assertTrue(autre.isAffecteeLienEnOcean());
    }
}
