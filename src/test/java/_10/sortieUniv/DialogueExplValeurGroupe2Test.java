package _10.sortieUniv;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static outils.Ihm.fenetrePrincipale;

import _05._02_sortie_universelle.EnumTypeSortieAnalogique;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Les 3 mots envoyés pour une valeur de sortie universelle, de groupe ou de mémoire. */
class DialogueExplValeurGroupe2Test {

    @BeforeAll
    static void fenetre() throws Exception {
        fenetrePrincipale();
    }

    private static byte[] mots(int un, int deux, int trois) {
        return ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putInt(un).putInt(deux).putInt(trois).array();
    }

    private static byte[] donnees(int indice, long valeur, EnumTypeSortieAnalogique type, boolean b8r) throws Exception {
        byte[][] d = new byte[1][];
        SwingUtilities.invokeAndWait(() -> {
            try {
                DialogueExplValeurGroupe2 dial = new DialogueExplValeurGroupe2(true, false, 2, 1, indice, 3, valeur, type, b8r);
                d[0] = dial.getDonneeUtile();
                dial.dispose();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        return d[0];
    }

    @Test
    void cibleActionPlagePuisUnBitParIndice() throws Exception {
        // cible 2, action 1, plage 3 : 2 x 2048 + 1 x 128 + 3
        assertArrayEquals(mots(4227, 1 << 5, 0xFF102030), donnees(5, 0xFF102030L, EnumTypeSortieAnalogique.RVB, false));
        byte[][] d = new byte[1][];
        SwingUtilities.invokeAndWait(() -> {
            DialogueExplValeurGroupe2 dial = new DialogueExplValeurGroupe2(false, true, 9, 3, 0, 1, 40L, EnumTypeSortieAnalogique.VOLETB8R, true);
            dial.setIndice(31);
            try {
                d[0] = dial.getDonneeUtile();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            dial.dispose();
        });
        // les indices s'ajoutent ; volet B8R : la position brute sur 8 bits
        assertArrayEquals(mots(9 * 2048 + 3 * 128 + 1, 1 | 1 << 31, 40), d[0]);
    }

    @Test
    void argumentSelonLeTypeDeSortie() throws Exception {
        // brise soleil : position sur les bits 0-15, orientation sur les bits 16-31
        assertArrayEquals(mots(4227, 1, 0x00320064), donnees(0, 0x00320064L, EnumTypeSortieAnalogique.STORE, false));
        // température au dixième de degré
        assertArrayEquals(mots(4227, 1, 215), donnees(0, 215L, EnumTypeSortieAnalogique.TEMP_2, false));
        // sans unité signée : les 32 bits tels quels
        assertArrayEquals(mots(4227, 1, -7), donnees(0, 0xFFFFFFF9L, EnumTypeSortieAnalogique.SIGNE_4, false));
    }

    @Test
    void valeurChargeeEnvoyeeMemeALaPositionDeDepart() throws Exception {
        // 50 % : la position de départ des curseurs ; blanc : la couleur de départ
        assertArrayEquals(mots(4227, 1, 50), donnees(0, 50L, EnumTypeSortieAnalogique.VOLET, false));
        assertArrayEquals(mots(4227, 1, 0x00320032), donnees(0, 0x00320032L, EnumTypeSortieAnalogique.STORE, false));
        assertArrayEquals(mots(4227, 1, 50), donnees(0, 50L, EnumTypeSortieAnalogique.VARIATION, false));
        assertArrayEquals(mots(4227, 1, 0xFFFFFFFF), donnees(0, 0xFFFFFFFFL, EnumTypeSortieAnalogique.RVB, false));
    }
}
