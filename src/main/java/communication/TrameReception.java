package communication;

/** Trame reçue de la centrale. */
public class TrameReception {

    public boolean getValide(int longueur) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getFanion() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getCommande() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public byte[] getOctetUtile() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
