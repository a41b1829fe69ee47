package dranonor;

/** Numéro de version « a.b.c » comparable. */
public class VersionPerso implements Comparable<VersionPerso> {

    public VersionPerso(String version) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int compareTo(VersionPerso autre) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
