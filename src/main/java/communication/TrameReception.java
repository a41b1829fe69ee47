package communication;

import java.io.ByteArrayOutputStream;

/** Trame reçue de la centrale (format décrit dans TrameEmission). */
public class TrameReception {

    private final ByteArrayOutputStream recu = new ByteArrayOutputStream();
    private byte[] octets = new byte[0];

    /**
     * Vide la trame avant une nouvelle réception
     */
    public void raz() {
        recu.reset();
        octets = new byte[0];
    }

    /**
     * Ajoute les octets reçus
     *
     * @param tab les octets
     * @param nb le nombre d'octets à prendre
     */
    public void ajoute(byte[] tab, int nb) {
        recu.write(tab, 0, nb);
        octets = recu.toByteArray();
    }

    /**
     * @return le nombre d'octets qu'il manque pour finir la trame (l'entête d'abord)
     */
    public int getManquant() {
        if (octets.length < 4) {
            return 4 - octets.length;
        }
        return Math.max(0, getLongueur() - octets.length);
    }

    /**
     * @return la longueur totale annoncée par la trame
     */
    public int getLongueur() {
        if (octets.length < 4) {
            return -1;
        }
        return ((octets[1] & 0xFF) << 16) | ((octets[2] & 0xFF) << 8) | (octets[3] & 0xFF);
    }

    /**
     * La trame est entière, vient de la centrale, sa somme de contrôle est bonne et elle fait la
     * longueur attendue.
     *
     * @param longueur la longueur totale attendue
     * @return vrai si la trame est valide
     */
    public boolean getValide(int longueur) {
        return estComplete() && getLongueur() == longueur;
    }

    /**
     * @return vrai si la trame est entière, vient de la centrale et que sa somme est bonne
     */
    public boolean estComplete() {
        int l = getLongueur();
        return l >= TrameEmission.ENTETE && octets.length == l && octets[0] == (byte) 0x40
                && TrameEmission.somme(octets, l - 1) == octets[l - 1];
    }

    public int getFanion() {
        return octets.length > 4 ? octets[4] & 0xFF : -1;
    }

    public int getCommande() {
        return octets.length > 6 ? ((octets[5] & 0xFF) << 8) | (octets[6] & 0xFF) : -1;
    }

    /**
     * @return les données de la trame (sans entête ni contrôle)
     */
    public byte[] getOctetUtile() {
        if (octets.length <= TrameEmission.ENTETE) {
            return new byte[1];
        }
        byte[] d = new byte[octets.length - TrameEmission.ENTETE];
        System.arraycopy(octets, 7, d, 0, d.length);
        return d;
    }

    /**
     * @return la trame telle que reçue
     */
    public byte[] getOctets() {
        return octets;
    }
}
