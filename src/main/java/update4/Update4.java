package update4;

import communication.Com;
import communication.EnumerationCodeErreur;

import dranonor.MainPrincipal;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.logging.Level;
import java.util.zip.CRC32;

/**
 * Gestionnaire de mise à jour du logiciel embarqué : le fichier .hu4 est envoyé tel quel à la
 * centrale (ou à l'UD4 par la centrale), en pages de 2048 octets, entre une trame de début (cible,
 * taille) et une trame de fin (CRC32 du fichier) que la centrale vérifie.
 */
public class Update4 {

    public static final int CIBLE_CENTRALE = 0;
    public static final int CIBLE_UD = 1;

    private final byte[] firmware;
    private final String nom;
    private final int cible;
    private int nbPagesEnvoyees = 0;

    public Update4(byte[] firmware, String nom, int cible) {
        this.firmware = firmware;
        this.nom = nom;
        this.cible = cible;
    }

    /**
     * @param chemin un firmware livré (ressource)
     * @param cible CIBLE_CENTRALE ou CIBLE_UD
     * @return le gestionnaire
     * @throws IOException si la ressource manque
     */
    public static Update4 depuisRessource(String chemin, int cible) throws IOException {
        try (InputStream in = Update4.class.getResourceAsStream(chemin)) {
            if (in == null) {
                throw new IOException(chemin);
            }
            return new Update4(in.readAllBytes(), chemin.substring(chemin.lastIndexOf('/') + 1), cible);
        }
    }

    /**
     * @param fichier un firmware choisi par l'utilisateur
     * @param cible CIBLE_CENTRALE ou CIBLE_UD
     * @return le gestionnaire
     * @throws IOException si le fichier est illisible
     */
    public static Update4 depuisFichier(File fichier, int cible) throws IOException {
        return new Update4(Files.readAllBytes(fichier.toPath()), fichier.getName(), cible);
    }

    public int getNbPages() {
        return (firmware.length + Com.TAILLE_PAGE - 1) / Com.TAILLE_PAGE;
    }

    public int getNbPagesEnvoyees() {
        return nbPagesEnvoyees;
    }

    public String getNom() {
        return nom;
    }

    /**
     * Envoie le firmware par la communication identifiée
     *
     * @param com la communication
     * @return le code d'erreur
     */
    public EnumerationCodeErreur miseAJour(Com com) {
        nbPagesEnvoyees = 0;
        EnumerationCodeErreur code = com.echange(Com.CMD_DEBUT_MAJ, ByteBuffer.allocate(5).put((byte) cible).putInt(firmware.length).array());
        if (code != EnumerationCodeErreur.OK) {
            return code;
        }
        com.incrementeAvancement();
        for (int page = 0; page < getNbPages(); page++) {
            int debut = page * Com.TAILLE_PAGE;
            int nb = Math.min(Com.TAILLE_PAGE, firmware.length - debut);
            ByteBuffer b = ByteBuffer.allocate(2 + nb).putShort((short) page).put(firmware, debut, nb);
            code = com.echange(Com.CMD_PAGE_MAJ, b.array());
            if (code != EnumerationCodeErreur.OK) {
                return code;
            }
            nbPagesEnvoyees++;
            MainPrincipal.logger.log(Level.FINE, "Page de firmware {0} envoyée", page);
            com.incrementeAvancement();
        }
        CRC32 crc = new CRC32();
        crc.update(firmware);
        code = com.echange(Com.CMD_FIN_MAJ, ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
        if (code == EnumerationCodeErreur.OK) {
            com.incrementeAvancement();
            MainPrincipal.logger.log(Level.INFO, "Mise à jour {0} envoyée : {1} pages", new Object[]{nom, nbPagesEnvoyees});
            code = com.echange(Com.CMD_FIN, new byte[0]);
        }
        return code;
    }
}
