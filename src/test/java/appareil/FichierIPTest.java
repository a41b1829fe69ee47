/*
 * Checks the byte image of FichierIP. The first test edits one nested object and raw bytes of user
 * profile 2, rebuilds a FichierIP from the bytes and compares the fields read back and the bytes
 * produced again. The second clears the automation bits of profile 3 and checks that only that
 * group of filtering flags reads as empty. The third checks where the fields of an object's third
 * 32-bit word sit and that they are independent of each other. Profile offsets are computed as a
 * multiple of profile 0's byte length.
 */
package appareil;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.jupiter.api.Test;

class FichierIPTest {

    /**
     * Always picks the same slot, object 9 on page 1 of the web browser tab of user profile 2, so
     * that the write and the read both target it.
     */
    private static FichierIP.OBJET objet(FichierIP f) {
        return f.getProfils_utilisateurVrai(2).getNavigateur_web().getTab().getPages_tab(1).getPage_objet_tab().getObjets(9);
    }

    @Test
    void allerRetourOctetsFichierOctets() {
        FichierIP f = new FichierIP();
        FichierIP.OBJET o = objet(f);
        o.setVide(false);
        o.setType(4);
        o.setIndice(300);
        o.setLargeur(2);
        o.setTransparence(255);
        o.setOptionTemplate1(true);
        byte[] octets = f.tobyteTab();

        // profil 2 : onglets (2 mots), nom (32 octets), info
        int p = 2 * f.getProfils_utilisateur(0).tobyteTab().length;
        // p is profile 2's start, taking profiles to be equal-sized and stored back to back from
        // offset 0. Byte 4 bit 4 is bit 4*8+4 of the profile.
        octets[p + 4] &= ~(1 << 4); // bit 36 : scénarios
        byte[] nom = "SALON".getBytes(ISO_8859_1);
        // The name starts at byte 8, after the two 4-byte tab words.
        System.arraycopy(nom, 0, octets, p + 8, nom.length);
        // The info byte is at 8 + 32 = 40, right after the 32-byte name.
        octets[p + 40] = 7;

        FichierIP g = new FichierIP(octets);
        FichierIP.PROFIL_CONNEXION pro = g.getProfils_utilisateurVrai(2);
        assertEquals("SALON", pro.getNom());
        assertEquals(7, pro.getInfo());
        assertFalse(pro.getFiltrage_dranonor().isScenario());
        assertTrue(pro.getFiltrage_dranonor().isTimer());
        // Profile 1 keeps its scenario flag, which shows the cleared bit stayed within profile 2.
        assertTrue(g.getProfils_utilisateurVrai(1).getFiltrage_dranonor().isScenario());
        FichierIP.OBJET lu = objet(g);
        assertFalse(lu.isVide());
        assertEquals(4, lu.getType());
        assertEquals(300, lu.getIndice());
        assertEquals(2, lu.getLargeur());
        assertEquals(255, lu.getTransparence());
        assertTrue(lu.isOptionTemplate1());
        // Re-serializing the reread file gives back exactly the edited bytes.
        assertArrayEquals(octets, g.tobyteTab());
    }

    @Test
    void groupeVideQuandAucunDeSesOngletsNestPermis() {
        FichierIP f = new FichierIP();
        FichierIP.FILTRAGE_DRANONOR inconnu = f.getProfils_inconnu().getFiltrage_dranonor();
        // In a fresh file the unknown profile has none of these groups empty.
        assertFalse(inconnu.isVideGeneral() || inconnu.isVideAuto() || inconnu.isVideSupervision());

        byte[] octets = f.tobyteTab();
        int p = 3 * f.getProfils_utilisateur(0).tobyteTab().length;
        // automatismes : bits 31 à 42
        octets[p + 3] &= 0x7F;
        octets[p + 4] = 0;
        octets[p + 5] &= ~0x07;
        FichierIP.FILTRAGE_DRANONOR filtre = new FichierIP(octets).getProfils_utilisateurVrai(3).getFiltrage_dranonor();
        assertTrue(filtre.isVideAuto());
        // Flags outside the automation group stay set, so the energy and IP groups are still not
        // empty.
        assertTrue(filtre.isCptGr() && filtre.isIpBasique());
        assertFalse(filtre.isVideEnergie() || filtre.isVideIP());
    }

    @Test
    void champsDuMot2DunObjetIndependants() {
        FichierIP.OBJET o = objet(new FichierIP());
        o.setConversion_unite(5);
        o.setAfficheNom(1);
        o.setAfficheStatut(2);
        o.setCommandable(2);
        o.setAutoriserConsigne(1);
        // Reads the third 32-bit word (byte offset 8) in little-endian order.
        int mot2 = ByteBuffer.wrap(o.tobyteTab()).order(ByteOrder.LITTLE_ENDIAN).getInt(8);
        // Layout: bits 0 to 7 hold the 13 a fresh object has, 8 to 15 hold transparency 126, 16 to
        // 23 the unit conversion, bit 24 show-name, 26 to 27 show-status, 28 to 29 commandable and
        // bit 30 allow-setpoint.
        assertEquals(13 | 126 << 8 | 5 << 16 | 1 << 24 | 2 << 26 | 2 << 28 | 1 << 30, mot2);

        // Clearing show-status leaves the neighbouring fields and the transparency byte unchanged.
        o.setAfficheStatut(0);
        assertEquals(1, o.getAfficheNom());
        assertEquals(2, o.isCommandable());
        assertEquals(126, o.getTransparence());
    }
}
