/*
 * Connects to the central unit over a WebSocket and exchanges frames with it, one frame per binary
 * message. The listener built in connecte joins message fragments and queues each whole message,
 * and it queues the FERMETURE marker on close or error. acquerirTrame takes messages from that
 * queue and envoieTrame sends trameEmission as one final binary message. identification sends the
 * credentials through echange, and fermeturePortSocket clears the shared socket field before
 * closing so later sends fail with ERREUR_PORT. connecte must run before ouverturePortSocket can
 * report OK.
 */
package communication;

import appareil.FichierParametrageVaruna4;

import dranonor.MainPrincipal;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import update4.Update4;

/** Communication avec la centrale par WebSocket : une trame par message binaire. */
public class ComIP_WebSocket extends Com {

    /** marque la fermeture de la socket dans la file des messages reçus */
    private static final byte[] FERMETURE = new byte[0];

    private final String login;
    private final String motDePasse;
    private final String url;
    /**
     * Null until connecte succeeds and again after fermeturePortSocket. It is volatile because it
     * is written by one caller and read by envoieTrame, ouverturePortSocket and
     * fermeturePortSocket.
     */
    private volatile WebSocket socket;
    private final LinkedBlockingQueue<byte[]> recus = new LinkedBlockingQueue<>();
    /**
     * Holds the fragments of the message being received until its last fragment arrives. It is
     * used only from onBinary.
     */
    private final ByteArrayOutputStream morceaux = new ByteArrayOutputStream();

    /**
     * @param login l'identifiant
     * @param motDePasse le mot de passe
     * @param url l'adresse de la centrale (hôte:port)
     * @param mode le mode de communication
     * @param update le gestionnaire de mise à jour (mode MISE_A_JOUR)
     */
    public ComIP_WebSocket(String login, String motDePasse, String url, EnumModeCom mode, Update4 update) {
        super(mode, update);
        this.setName("Com IP");
        this.login = login;
        this.motDePasse = motDePasse;
        this.url = url;
        this.pagesParLecture = 4;
        this.pagesParEcriture = FichierParametrageVaruna4.NB_PAGES;
        // Each IP block is 32 pages long.
        this.tailleBlocIP = 32 * TAILLE_PAGE;
        this.avecFichierIP = true;
    }

    /**
     * L'adresse tapée devient une URI WebSocket : ws:// par défaut, wss:// sur le port 443
     */
    static URI uri(String adresse) {
        String a = adresse.trim();
        if (a.contains("://")) {
            return URI.create(a);
        }
        return URI.create((a.endsWith(":443") ? "wss://" : "ws://") + a);
    }

    /**
     * Ouvre la WebSocket (depuis ThreadCom)
     *
     * @param adresse l'adresse de la centrale
     * @throws Exception si la centrale ne répond pas
     */
    public void connecte(String adresse) throws Exception {
        // The handshake is bounded to 10 seconds, and the whole build is bounded by get to 15
        // seconds. A timeout or refused connection is thrown to the caller and leaves socket
        // unchanged.
        socket = HttpClient.newHttpClient().newWebSocketBuilder().connectTimeout(Duration.ofSeconds(10))
                .buildAsync(uri(adresse), new WebSocket.Listener() {
                    @Override
                    public CompletionStage<?> onBinary(WebSocket webSocket, ByteBuffer data, boolean last) {
                        byte[] b = new byte[data.remaining()];
                        data.get(b);
                        // A message can be split into several calls. The joined bytes are queued
                        // only when last is true, and then the buffer is reset for the next
                        // message.
                        morceaux.write(b, 0, b.length);
                        if (last) {
                            recus.add(morceaux.toByteArray());
                            morceaux.reset();
                        }
                        // Asks for the next message. Without this call the listener would receive
                        // no more messages.
                        webSocket.request(1);
                        return null;
                    }

                    @Override
                    public CompletionStage<?> onClose(WebSocket webSocket, int statusCode, String reason) {
                        // Queuing the marker lets a waiting acquerirTrame return ERREUR_PORT at
                        // once instead of after DELAI_REPONSE.
                        recus.add(FERMETURE);
                        return null;
                    }

                    @Override
                    public void onError(WebSocket webSocket, Throwable error) {
                        recus.add(FERMETURE);
                    }
                }).get(15, TimeUnit.SECONDS);
    }

    @Override
    protected EnumerationCodeErreur ouverturePortSocket() {
        return socket == null ? EnumerationCodeErreur.ERREUR_PORT : EnumerationCodeErreur.OK;
    }

    @Override
    protected String getAdresse() {
        return url;
    }

    @Override
    public EnumerationCodeErreur identification() {
        MainPrincipal.logger.log(Level.INFO, "Lancement de l'identification IP");
        byte[] l = login.getBytes(StandardCharsets.UTF_8);
        byte[] m = motDePasse.getBytes(StandardCharsets.UTF_8);
        // The layout is login bytes, one zero byte left by array initialisation, then password
        // bytes. For example, "ab" and "xyz" give 6 bytes with the zero at index 2.
        byte[] donnees = new byte[l.length + 1 + m.length];
        System.arraycopy(l, 0, donnees, 0, l.length);
        System.arraycopy(m, 0, donnees, l.length + 1, m.length);
        EnumerationCodeErreur resultat = echange(CMD_LOGIN_IP, donnees);
        if (resultat == EnumerationCodeErreur.OK) {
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
        WebSocket s = socket;
        if (s == null) {
            return EnumerationCodeErreur.ERREUR_PORT;
        }
        try {
            // Waits at most DELAI_REPONSE ms for the send to complete. Any failure or timeout
            // gives ERREUR_PORT, and the frame is traced only after success.
            s.sendBinary(ByteBuffer.wrap(trameEmission.getOctets()), true).get(DELAI_REPONSE, TimeUnit.MILLISECONDS);
            trace(">", trameEmission.getOctets());
            return EnumerationCodeErreur.OK;
        } catch (Exception e) {
            return EnumerationCodeErreur.ERREUR_PORT;
        }
    }

    @Override
    public EnumerationCodeErreur acquerirTrame() {
        // Cleared first so that no earlier content stays in the frame, even on timeout.
        trameReception.raz();
        try {
            byte[] b = recus.poll(DELAI_REPONSE, TimeUnit.MILLISECONDS);
            if (b == null) {
                return EnumerationCodeErreur.PAS_DE_REPONSE;
            }
            // The test compares identity, so an empty message sent by the server is a different
            // array and is not taken as a closure.
            if (b == FERMETURE) {
                // The marker is put back so that every later call also returns ERREUR_PORT instead
                // of timing out.
                recus.add(FERMETURE);
                return EnumerationCodeErreur.ERREUR_PORT;
            }
            trameReception.ajoute(b, b.length);
            trace("<", trameReception.getOctets());
            return EnumerationCodeErreur.OK;
        } catch (InterruptedException e) {
            return EnumerationCodeErreur.ANNULATION;
        }
    }

    @Override
    public void fermeturePortSocket() {
        WebSocket s = socket;
        // Cleared before closing so that a concurrent envoieTrame returns ERREUR_PORT.
        socket = null;
        if (s != null) {
            try {
                // The close handshake gets at most one second. abort runs afterwards in either
                // case.
                s.sendClose(WebSocket.NORMAL_CLOSURE, "").get(1, TimeUnit.SECONDS);
            } catch (Exception e) {
                // fermeture brutale ci-dessous
            }
            s.abort();
            // Wakes any reader blocked in acquerirTrame.
            recus.add(FERMETURE);
        }
    }
}
