/*
 * Starts from the directory two levels above /dranonor/traduction.properties and walks that tree
 * for every traduction.properties. For each key in a French bundle, it requires a non-blank value
 * in the traduction_en.properties beside it. Missing keys are collected with their folder, so one
 * failure lists all of them.
 */
package dranonor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.PropertyResourceBundle;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;

/** Chaque texte des bundles français a sa traduction anglaise. */
class TraductionTest {

    @Test
    void chaqueCleFrancaiseAUneValeurAnglaise() throws Exception {
        // Two getParent calls climb from the bundle file, through its dranonor folder, to the root
        // holding every package's bundles.
        Path racine = Path.of(TraductionTest.class.getResource("/dranonor/traduction.properties").toURI()).getParent().getParent();
        List<Path> bundles;
        try (Stream<Path> s = Files.walk(racine)) {
            bundles = s.filter(p -> p.getFileName().toString().equals("traduction.properties")).sorted().toList();
        }
        // Fails if the walk finds few bundles, which would otherwise let the test pass with almost
        // nothing checked.
        assertTrue(bundles.size() > 50);
        List<String> manquantes = new ArrayList<>();
        for (Path fr : bundles) {
            Path en = fr.resolveSibling("traduction_en.properties");
            // A missing English file leaves anglais null, so every key of that French bundle is
            // reported.
            PropertyResourceBundle anglais = Files.exists(en) ? lis(en) : null;
            for (String cle : lis(fr).keySet()) {
                if (anglais == null || !anglais.containsKey(cle) || anglais.getString(cle).isBlank()) {
                    manquantes.add(racine.relativize(fr.getParent()) + " : " + cle);
                }
            }
        }
        assertEquals(List.of(), manquantes);
    }

    /**
     * The stream is closed by try-with-resources once the bundle has been read into memory.
     */
    private static PropertyResourceBundle lis(Path p) throws Exception {
        try (InputStream in = Files.newInputStream(p)) {
            return new PropertyResourceBundle(in);
        }
    }
}
