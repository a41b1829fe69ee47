/*
 * Tests the history of IP central addresses that MainPrincipal keeps both in the INI file named by
 * nomFichierINI and in the static list historiqueCentrale. The helpers reset the file on disk and
 * refill the shared list. Each test then calls a MainPrincipal method that edits the history and
 * reads back the list's addresses in order. The file and the list are static and shared, so each
 * test rebuilds them before it asserts anything.
 */
package dranonor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import communication.HistoriqueCentrale;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import oem.OEM;
import org.ini4j.Wini;
import org.junit.jupiter.api.Test;

/** Historique des centrales IP dans config.ini. */
class HistoriqueConfigIniTest {

    /**
     * Creates the parent directory and deletes any earlier file, so each test starts with no INI
     * on disk. The File is returned without being created.
     */
    private static File fichierIni() {
        File f = new File(MainPrincipal.nomFichierINI);
        f.getParentFile().mkdirs();
        f.delete();
        return f;
    }

    private static List<String> adresses() {
        List<String> l = new ArrayList<>();
        // Entries are read as Object and cast to HistoriqueCentrale, and the list order is kept,
        // so assertions compare the addresses in sequence.
        for (Object o : MainPrincipal.historiqueCentrale) {
            l.add(((HistoriqueCentrale) o).add);
        }
        return l;
    }

    /** config.ini dont l'historique contient ces adresses, dans cet ordre */
    private static Wini historique(String... adresses) throws Exception {
        File f = fichierIni();
        f.createNewFile();
        // The shared list is replaced before it is filled, so copiHistorique writes exactly the
        // given addresses to the file, duplicates included.
        MainPrincipal.historiqueCentrale = new ArrayList<>();
        for (String a : adresses) {
            MainPrincipal.historiqueCentrale.add(new HistoriqueCentrale(a, "nom " + a));
        }
        MainPrincipal.copiHistorique(new Wini(f));
        // A second Wini is read back from the file, so the caller edits what copiHistorique
        // actually wrote.
        return new Wini(f);
    }

    @Test
    void fichierParDefautChargeLeShowroom() throws Exception {
        // With no INI file, initINI is expected to seed the history with one entry: the showroom
        // address of oem_2, built as URL + ":" + port.
        fichierIni();
        OEM.Data_Showroom showroom = OEM.oem_2.getData_Showroom();
        String adresse = showroom.getURL() + ":" + showroom.getPort();
        MainPrincipal.initINI();
        assertEquals(List.of(adresse), adresses());
        // relu au lancement suivant
        MainPrincipal.historiqueCentrale = new ArrayList<>();
        MainPrincipal.initINI();
        assertEquals(List.of(adresse), adresses());
        // The showroom's name must also resolve to an entry through getExploitationInHistorique.
        assertNotNull(MainPrincipal.getExploitationInHistorique(showroom.getNom()));
    }

    @Test
    void doublonsSuccessifsTousRetires() throws Exception {
        // Removing "a:1" must drop both consecutive copies, leaving only "b:2".
        MainPrincipal.suppInHistorique(historique("a:1", "a:1", "b:2"), "a:1");
        assertEquals(List.of("b:2"), adresses());

        // Adding an address that is already present twice keeps a single copy at the front: [b:2,
        // a:1, a:1, c:3] becomes [a:1, b:2, c:3].
        MainPrincipal.ajouteUrlAndNameInHistorique(historique("b:2", "a:1", "a:1", "c:3"), "a:1", "nom a:1");
        assertEquals(List.of("a:1", "b:2", "c:3"), adresses());
        // Reloading the history from the file checks that the deduplicated order was also written
        // to disk.
        MainPrincipal.initHistorique(new Wini(new File(MainPrincipal.nomFichierINI)));
        assertEquals(List.of("a:1", "b:2", "c:3"), adresses());
    }
}
