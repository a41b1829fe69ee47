package communication;

/** Trame envoyée à la centrale. */
public class TrameEmission {

    public void initSignatureTrameSimple(byte signature, int longueur, int adresse, short commande, byte[] donnees, int index) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
