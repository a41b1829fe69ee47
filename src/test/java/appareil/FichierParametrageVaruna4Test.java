/*
 * Tests the Varuna4 parameter image and the resource table built over it. Fields of several kinds
 * are written, then the image is serialized, parsed back and compared byte for byte. A raw word
 * placed through the block table checks the offsets and the little-endian order. A
 * RessourcesVaruna4, built after a fresh image is installed and set as MainPrincipal.MIB, is
 * checked for its counts, indices, null-prefixed dynamic arrays and French names of types,
 * resources and tabs.
 */
package appareil;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import _installation.Installation;

import dranonor.MainPrincipal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

import org.junit.jupiter.api.Test;

import ressources2.AlarmeSysteme;
import ressources2.LecteursDeSortie;
import ressources2.ManqueSecteurV4;
import ressources2.Ressource;
import ressources2.ScenarioV4;
import ressources2.SceneHestia;
import ressources2.SortieEnOceanAnal;
import ressources2.SortieEnOceanTOR;
import ressources2.SortieUniverselleB8R;
import ressources2.SortieUniverselleV4;
import ressources2.ZoneV4;

class FichierParametrageVaruna4Test {

    @Test
    void allerRetourOctetsImageOctets() {
        FichierParametrageVaruna4 p = new FichierParametrageVaruna4();
        p.setNom_systeme("MaCentrale-12");
        p.setNom_scene(63, "Salon".getBytes());
        p.setParam_enOcean_out_tor_RE(191, 0x8123ABCD);
        // Covers a string, a fixed byte array, a 32-bit word with its high bit set and a negative
        // word.
        p.setMot(ZoneV4.class, 5, 15, -2);
        byte[] octets = p.tobyteTab();
        // The image has a fixed size of 134 pages of 2048 bytes, which is 274432 bytes.
        assertEquals(134 * 2048, octets.length);

        FichierParametrageVaruna4 q = new FichierParametrageVaruna4(octets);
        assertArrayEquals(octets, q.tobyteTab());
        assertEquals("MaCentrale-12", q.getNom_systeme());
        // Scene names come back as fixed-width byte arrays, so the padding is trimmed before
        // comparing.
        assertEquals("Salon", new String(q.getNom_scene()[63]).trim());
        // 0x8123ABCD is negative as an int and must come back unchanged.
        assertEquals(0x8123ABCD, q.getParam_EnOcean_out_TOR_RE(191));
        assertEquals(-2, q.getMot(ZoneV4.class, 5, 15));

        // mots petit-boutistes, à la place que donne la table
        FichierParametrageVaruna4.Bloc b = FichierParametrageVaruna4.getBloc(FichierParametrageVaruna4.GACHE);
        // The block start counts 32-bit words, so word 24 of the GACHE block is at byte (debut +
        // 24) * 4.
        ByteBuffer.wrap(octets).order(ByteOrder.LITTLE_ENDIAN).putInt((b.debut + 24) * 4, 0x0102);
        assertEquals(0x0102, new FichierParametrageVaruna4(octets).getParam_gache(24));
        // Stored little-endian, the low byte 0x02 of 0x0102 comes first.
        assertEquals(2, octets[(b.debut + 24) * 4]);
    }

    @Test
    void mibCompteEtNommeLesRessources() {
        Locale avant = Locale.getDefault();
        // French names are expected below, so the default locale is switched and then restored in
        // finally whatever the outcome.
        Locale.setDefault(Locale.FRENCH);
        try {
            // The fresh image is installed before the table is built, and the table is then
            // published globally for the code it calls.
            Installation.getInstance().setParamARM(new FichierParametrageVaruna4());
            RessourcesVaruna4 mib = new RessourcesVaruna4();
            MainPrincipal.MIB = mib;
            assertEquals(128, mib.getNombreRessource(ScenarioV4.class));
            // getNbMaxRessource gives capacities, while getNombreRessource gives the current
            // counts.
            assertEquals(192, mib.getNbMaxRessource(SortieEnOceanTOR.class));
            assertEquals(128, mib.getNbMaxRessource(SortieEnOceanAnal.class));
            // There are half as many B8R outputs as universal outputs.
            assertEquals(mib.getNombreRessource(SortieUniverselleV4.class) / 2, mib.getNombreRessource(SortieUniverselleB8R.class));
            assertEquals(6, mib.getNombreRessource(LecteursDeSortie.class));
            assertEquals(64, mib.getNombreRessource(SceneHestia.class));
            // Each zone's own index matches its position in the table.
            for (int i = 0; i < mib.getNombreRessource(ZoneV4.class); i++) {
                assertEquals(i, mib.getRessources(ZoneV4.class, i).getIndice());
            }
            // MenuAffectationAbstarctNew lit la présence secteur en AlarmeSysteme 2
            assertTrue(mib.getRessources(AlarmeSysteme.class, 2) instanceof ManqueSecteurV4);

            // Slot 0 of this array is null and resource i is in slot i + 1, so 128 scenarios give
            // a length of 129.
            Ressource[] avecNull = mib.getRessourceDynamiqueAvecNull(ScenarioV4.class);
            assertNull(avecNull[0]);
            assertSame(mib.getRessources(ScenarioV4.class, 0), avecNull[1]);
            assertEquals(129, avecNull.length);

            assertEquals("Zones d'énergie", mib.getNomTypeRessourcePluriel(ZoneV4.class));
            // Resource index 2 is shown with the one-based number 3.
            assertEquals("Volet B8R 3 []", mib.getRessources(SortieUniverselleB8R.class, 2).getText());
            // groupe 3, sous-onglet 7 (GacheOnglet en (2,6))
            assertEquals("7. Lecteurs/Claviers/Gâches", mib.getNomOnglet(307));
            // Tab codes are group * 100 + sub-tab, so a sub-tab of 0 gives the group's own title.
            assertEquals("3. Alarme vol, Ctrl d'accès & SOS", mib.getNomOnglet(300));
        } finally {
            Locale.setDefault(avant);
        }
    }
}
