package dranonor;

/** Numéro de version « a.b.c » comparable. */
public class VersionPerso implements Comparable<VersionPerso> {

    private final int[] numeros;

    public VersionPerso(String version) {
        // une version illisible (null, lettres) lève une exception : la recherche des mises à jour échoue
        String[] morceaux = version.trim().split("\\.");
        numeros = new int[morceaux.length];
        for (int i = 0; i < morceaux.length; i++) {
            numeros[i] = Integer.parseInt(morceaux[i]);
        }
    }

    @Override
    public int compareTo(VersionPerso autre) {
        // -1 : plus ancienne que l'autre, 0 : identique, 1 : plus récente ; un numéro absent vaut 0
        for (int i = 0; i < Math.max(numeros.length, autre.numeros.length); i++) {
            int a = i < numeros.length ? numeros[i] : 0;
            int b = i < autre.numeros.length ? autre.numeros[i] : 0;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return 0;
    }
}
