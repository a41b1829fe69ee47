/*
 * Drives a link to the central unit over a serial port, on the thread inherited from Com, which
 * the connection dialogs start. ouverturePortSocket opens the named port at VITESSE with 8 data
 * bits, 1 stop bit and no parity, and keeps its input and output streams. identification then
 * sends the numeric password as the login command. envoieTrame writes trameEmission, and
 * acquerirTrame fills trameReception. fermeturePortSocket clears the shared port field, so a read
 * still in progress returns ERREUR_PORT on its next loop.
 */
package communication;

import _internalTool2.Fonction;

import dranonor.MainPrincipal;

import gnu.io.RXTXHack;
import gnu.io.RXTXPort;
import gnu.io.SerialPort;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Level;

import update4.Update4;

/** Communication avec la centrale par liaison série. */
public class ComSerie extends Com {

    public static final int VITESSE = 115200;

    protected final String motDePasse;
    protected final String nomPort;
    /**
     * Set only after both streams are obtained, and nulled by fermeturePortSocket; volatile so
     * that a close made on another thread is seen by the loop in acquerirTrame.
     */
    private volatile RXTXPort port;
    private InputStream entree;
    private OutputStream sortie;

    /**
     * @param motDePasse le mot de passe (numérique) de la centrale
     * @param port le port série choisi (son nom)
     * @param mode le mode de communication
     * @param update le gestionnaire de mise à jour (mode MISE_A_JOUR)
     */
    public ComSerie(String motDePasse, Object port, EnumModeCom mode, Update4 update) {
        super(mode, update);
        this.setName("Com Serie");
        this.motDePasse = motDePasse;
        // The chosen port may be any object, such as a combo box item, and only its toString() is
        // kept; with no choice the name stays null.
        this.nomPort = port == null ? null : port.toString();
    }

    @Override
    protected EnumerationCodeErreur ouverturePortSocket() {
        try {
            RXTXPort p = new RXTXPort(nomPort);
            p.setSerialPortParams(VITESSE, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);
            // The 200 ms receive timeout lets a read return without data, so acquerirTrame can
            // still check its deadline and the port field.
            p.enableReceiveTimeout(200);
            entree = p.getInputStream();
            sortie = p.getOutputStream();
            // Assigned last, so a non-null port always has both streams ready.
            port = p;
            return EnumerationCodeErreur.OK;
        } catch (Exception | UnsatisfiedLinkError e) {
            MainPrincipal.logger.log(Level.WARNING, "Ouverture du port " + nomPort + " impossible", e);
            return EnumerationCodeErreur.ERREUR_PORT;
        }
    }

    @Override
    public EnumerationCodeErreur identification() {
        int code;
        try {
            // A password that is not an integer once trimmed, such as "12a", is rejected before
            // anything is sent on the port.
            code = Integer.parseInt(motDePasse.trim());
        } catch (NumberFormatException e) {
            return EnumerationCodeErreur.MOT_DE_PASSE_INCORRECT;
        }
        MainPrincipal.logger.log(Level.INFO, "Lancement de l'identification");
        EnumerationCodeErreur resultat = echange(CMD_LOGIN_SERIE, Fonction.encodeLoginMdpSerie(code));
        if (resultat == EnumerationCodeErreur.OK) {
            // The green light is only switched on after a successful login exchange.
            voyantVert();
        }
        return resultat;
    }

    @Override
    public EnumerationCodeErreur transmission(boolean withARM, boolean withIP) {
        return transmissionPages(withARM, withIP);
    }

    @Override
    public EnumerationCodeErreur envoieTrame() {
        try {
            sortie.write(trameEmission.getOctets());
            sortie.flush();
            // Traced after flush, so the log shows only bytes that were actually written.
            trace(">", trameEmission.getOctets());
            return EnumerationCodeErreur.OK;
        } catch (IOException | RuntimeException e) {
            return EnumerationCodeErreur.ERREUR_PORT;
        }
    }

    /**
     * Lit une trame : les octets qui ne commencent pas une trame de la centrale sont sautés, puis
     * la longueur annoncée est lue en entier.
     */
    @Override
    public EnumerationCodeErreur acquerirTrame() {
        trameReception.raz();
        // A single deadline covers the whole frame, not each read.
        long limite = System.currentTimeMillis() + DELAI_REPONSE;
        byte[] tampon = new byte[4096];
        try {
            int manquant = trameReception.getManquant();
            while (manquant > 0) {
                if (port == null) {
                    return EnumerationCodeErreur.ERREUR_PORT;
                }
                // While nothing has been accepted, bytes are read one at a time so that each stray
                // byte can be tested and dropped. Afterwards at most the missing count is read
                // (capped at 4096), so no bytes of the following frame are taken.
                int aLire = trameReception.getOctets().length == 0 ? 1 : Math.min(manquant, tampon.length);
                int n = entree.read(tampon, 0, aLire);
                if (n > 0) {
                    // A first byte other than 0x40 is discarded without being added, and the
                    // search goes on.
                    if (trameReception.getOctets().length == 0 && tampon[0] != (byte) 0x40) {
                        continue;
                    }
                    trameReception.ajoute(tampon, n);
                    manquant = trameReception.getManquant();
                } else if (n < 0) {
                    return EnumerationCodeErreur.ERREUR_PORT;
                }
                // A read that returned 0 on timeout also falls through to this check. With nothing
                // accepted the result is PAS_DE_REPONSE, while a partly received frame gives
                // MAUVAISE_TRAME.
                if (manquant > 0 && System.currentTimeMillis() > limite) {
                    return trameReception.getOctets().length == 0 ? EnumerationCodeErreur.PAS_DE_REPONSE : EnumerationCodeErreur.MAUVAISE_TRAME;
                }
            }
            trace("<", trameReception.getOctets());
            return EnumerationCodeErreur.OK;
        } catch (IOException | RuntimeException e) {
            return EnumerationCodeErreur.ERREUR_PORT;
        }
    }

    @Override
    public void fermeturePortSocket() {
        RXTXPort p = port;
        // The field is cleared before closing, so the loop in acquerirTrame stops at its next port
        // check.
        port = null;
        if (p != null) {
            RXTXHack.closeRxtxPort(p);
        }
    }
}
