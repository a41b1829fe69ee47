package communication;

/**
 * Trame envoyée à la centrale.
 *
 * Format commun aux deux supports (série et WebSocket) :
 * [0] signature (0x80 configurateur vers centrale, 0x40 centrale vers configurateur)
 * [1..3] longueur totale de la trame (poids fort en tête) = données + 8
 * [4] fanion (0 dans une demande ; 0x20 acquittement, 0x10 trame spontanée de la centrale)
 * [5..6] commande
 * [7..longueur-2] données
 * [longueur-1] somme de contrôle : somme sur 8 bits des octets précédents
 */
public class TrameEmission {

    /** Octets en plus des données : signature, longueur, fanion, commande, contrôle */
    public static final int ENTETE = 8;

    private byte[] octets = new byte[0];

    /**
     * Prépare la trame à envoyer.
     *
     * @param signature la signature (0x80)
     * @param longueur longueur totale de la trame, données + 8
     * @param fanion le fanion (0 pour une demande)
     * @param commande la commande
     * @param donnees les données (au moins longueur - 8 octets à partir de debut)
     * @param debut premier octet de donnees à copier, -1 pour le début du tableau
     */
    public void initSignatureTrameSimple(byte signature, int longueur, int fanion, short commande, byte[] donnees, int debut) {
        int nbDonnees = longueur - ENTETE;
        octets = new byte[longueur];
        octets[0] = signature;
        octets[1] = (byte) (longueur >> 16);
        octets[2] = (byte) (longueur >> 8);
        octets[3] = (byte) longueur;
        octets[4] = (byte) fanion;
        octets[5] = (byte) (commande >> 8);
        octets[6] = (byte) commande;
        if (nbDonnees > 0) {
            System.arraycopy(donnees, debut < 0 ? 0 : debut, octets, 7, nbDonnees);
        }
        octets[longueur - 1] = somme(octets, longueur - 1);
    }

    /**
     * @return la trame complète à envoyer
     */
    public byte[] getOctets() {
        return octets;
    }

    /**
     * @return la commande de la trame préparée
     */
    public int getCommande() {
        return ((octets[5] & 0xFF) << 8) | (octets[6] & 0xFF);
    }

    static byte somme(byte[] tab, int nb) {
        int s = 0;
        for (int i = 0; i < nb; i++) {
            s += tab[i];
        }
        return (byte) s;
    }
}
