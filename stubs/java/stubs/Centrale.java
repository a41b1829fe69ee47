package stubs;

import gnu.io.RXTXPort;
import gnu.io.SerialPort;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * Remplaçant de la centrale domotique et alarme (l'appareil que le configurateur pilote).
 *
 * Il écoute en WebSocket sur 127.0.0.1 (liaison IP) et/ou sur une extrémité d'une paire de
 * pseudo-terminaux faite avec socat (liaison série), vérifie l'identifiant et le mot de passe avec
 * lesquels il est lancé, garde une image de paramètres de 134 pages de 2048 octets, la page
 * d'identification et le fichier IP, répond aux lectures et écritures de pages, reçoit le logiciel
 * embarqué page par page (vérifié par son CRC32), signale en apprentissage les périphériques donnés
 * sur sa ligne de commande (le premier EnOcean répond aux demandes d'apprentissage EnOcean) et
 * acquitte les commandes d'exploitation. Ce qu'il renvoie vient de ce qu'il a reçu ou de ses
 * options. Format des trames : celui de communication.TrameEmission.
 *
 * Options : --login L --mdp P (numérique pour la liaison série) --ws PORT --serie CHEMIN
 * --image FICHIER --ip FICHIER (lus s'ils existent, sinon vierges ; réécrits à chaque transmission
 * validée)
 * --peripheriques TYPE:ID,... (type 0 badge, 1 télécommande, 2 UD, 3 EnOcean, 4 technique,
 * 5 boucle, 6 clavier, 7 SOS ; ID en hexadécimal)
 * --type N --numero N (page d'identification) --versions ARM,CENTRALE
 * --ud4 SERIE,... (UD4 qui répondent à la recherche par diffusion, numéros décimaux)
 * --heure SECONDES (horloge au lancement, secondes depuis le 1er janvier 2012 en heure locale ;
 * par défaut l'heure locale de la machine) --ip-externe ADRESSE (par défaut 127.0.0.1)
 * --erreur-dns TEXTE (erreur du DNS dynamique, datée du lancement à son horloge)
 *
 * En exploitation, elle envoie les trames 7 (dernier scénario, compteur général), 8 (son horloge,
 * chaque seconde), 19 (réponse à la recherche des UD4), 23 (valeurs fixées par les variables
 * d'action) et 30 (adresse externe, statut du DNS dynamique selon son fichier IP, erreur DNS),
 * calculées de son état, que les commandes reçues modifient. Elle affiche chaque commande
 * d'exploitation et chaque périphérique mémorisé.
 */
public class Centrale {

    public static final int TAILLE_PAGE = 2048;
    public static final int NB_PAGES = 134;

    String login = "admin";
    String mdp = "1234";
    Path fichierImage;
    Path fichierIP;
    final List<int[]> peripheriques = new ArrayList<>();
    String versionARM = "1";
    String versionCentrale = "1.11.2";
    final List<Integer> ud4 = new ArrayList<>();
    String ipExterne = "127.0.0.1";
    /** erreur du DNS dynamique et sa date (null : aucune) */
    String erreurDNS = null;
    String dateErreurDNS = "";
    /** horloge : secondes depuis le 1er janvier 2012 (heure locale) à l'instant origineHorloge */
    private long horloge = ChronoUnit.SECONDS.between(LocalDateTime.of(2012, 1, 1, 0, 0), LocalDateTime.now());
    private long origineHorloge = System.currentTimeMillis();
    private int dernierScenario = 0;
    private int compteurGeneral = 0;
    /** valeurs fixées par les variables d'action : cible << 16 | indice → valeur */
    private final java.util.TreeMap<Integer, Integer> valeurs = new java.util.TreeMap<>();
    private volatile boolean arretee = false;

    // sans fichiers donnés : le paramétrage et le fichier IP vierges du configurateur
    private final byte[] image = new appareil.FichierParametrageVaruna4().tobyteTab();
    private byte[] pageIdentification = new byte[TAILLE_PAGE];
    private byte[] ip = new appareil.FichierIP().tobyteTab();
    /** ce que la centrale a reçu et gardé */
    private final List<int[]> memorises = new ArrayList<>();
    private final ByteArrayOutputStream firmware = new ByteArrayOutputStream();
    private int firmwareCible = -1;
    private int firmwareTaille = 0;
    private int firmwarePages = 0;
    private int firmwarePagesValidees = -1;

    private WebSocketServer serveur;
    private volatile RXTXPort port;

    /**
     * Lit les options de la ligne de commande
     */
    public Centrale(String... args) throws IOException {
        int type = 1;
        int numero = 1;
        for (int i = 0; i + 1 < args.length; i += 2) {
            String v = args[i + 1];
            switch (args[i]) {
                case "--login": login = v; break;
                case "--mdp": mdp = v; break;
                case "--image": fichierImage = Path.of(v); break;
                case "--ip": fichierIP = Path.of(v); break;
                case "--type": type = Integer.parseInt(v); break;
                case "--numero": numero = Integer.parseInt(v); break;
                case "--versions":
                    versionARM = v.split(",")[0];
                    versionCentrale = v.split(",")[1];
                    break;
                case "--ud4":
                    for (String u : v.split(",")) {
                        ud4.add(Integer.parseInt(u));
                    }
                    break;
                case "--heure": horloge = Long.parseLong(v); break;
                case "--ip-externe": ipExterne = v; break;
                case "--erreur-dns": erreurDNS = v; break;
                case "--peripheriques":
                    for (String p : v.split(",")) {
                        String[] t = p.split(":");
                        peripheriques.add(new int[]{Integer.parseInt(t[0]), Integer.parseUnsignedInt(t[1], 16)});
                    }
                    break;
                default: break;
            }
        }
        if (fichierImage != null && Files.exists(fichierImage)) {
            byte[] b = Files.readAllBytes(fichierImage);
            System.arraycopy(b, 0, image, 0, Math.min(b.length, image.length));
        }
        if (fichierIP != null && Files.exists(fichierIP)) {
            ip = Files.readAllBytes(fichierIP);
        }
        pageIdentification = ByteBuffer.allocate(TAILLE_PAGE).putShort((short) type).putShort((short) 1).putInt(numero).array();
        dateErreurDNS = LocalDateTime.of(2012, 1, 1, 0, 0).plusSeconds(horloge).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss"));
    }

    public static void main(String[] args) throws Exception {
        Centrale c = new Centrale(args);
        // arrêtée (Ctrl-C) : le port série est fermé, son verrou avec
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                c.arrete();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }));
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--ws")) {
                System.out.println("Centrale : ws://127.0.0.1:" + c.demarreWebSocket(Integer.parseInt(args[i + 1])));
            } else if (args[i].equals("--serie")) {
                c.demarreSerie(args[i + 1]);
                System.out.println("Centrale : liaison série sur " + args[i + 1]);
            }
        }
    }

    /** Une liaison ouverte avec le configurateur : son état d'identification et ses modes. */
    abstract class Session {

        boolean identifie = false;
        volatile boolean apprentissage = false;
        volatile boolean exploitation = false;

        abstract void envoie(byte[] trame);

        void recoit(byte[] trame) {
            if (trame.length < 8 || (trame[0] & 0xFF) != 0x80 || longueur(trame) != trame.length || somme(trame, trame.length - 1) != trame[trame.length - 1]) {
                return;
            }
            int cmd = ((trame[5] & 0xFF) << 8) | (trame[6] & 0xFF);
            byte[] d = Arrays.copyOfRange(trame, 7, trame.length - 1);
            byte[] reponse;
            synchronized (Centrale.this) {
                reponse = traite(this, cmd, d);
            }
            envoie(trame(0x20, cmd, reponse));
            if (cmd == 0x9C00 && reponse[0] == 0) {
                signalePeripheriques(this);
            } else if (cmd == 0x9C10 && reponse[0] == 0) {
                telegrammeEnOcean(this, d);
            } else if ((cmd == 0x9D00 || (cmd & 0xFF00) == 0x9E00) && reponse[0] == 0) {
                tramesExploitation(this, cmd);
            }
        }
    }

    /**
     * Répond à une commande : statut en tête, puis les données demandées
     */
    private byte[] traite(Session s, int cmd, byte[] d) {
        if (cmd == 0x9800) {
            int code = ByteBuffer.wrap(d).getInt();
            s.identifie = mdp.matches("\\d+") && code == Integer.parseInt(mdp);
            return statut(s.identifie ? 0 : 1);
        }
        if (cmd == 0x9801) {
            String[] lm = new String(d, StandardCharsets.UTF_8).split("\0", -1);
            s.identifie = lm.length == 2 && lm[0].equals(login) && lm[1].equals(mdp);
            return statut(s.identifie ? 0 : 1);
        }
        if (!s.identifie) {
            return statut(4);
        }
        if (cmd <= 0x86) {
            // écriture de pages à partir de cmd
            if (d.length == 0 || d.length % TAILLE_PAGE != 0) {
                return statut(3);
            }
            if (cmd == 0x86 && d.length == TAILLE_PAGE) {
                pageIdentification = d;
                return statut(0);
            }
            if (cmd * TAILLE_PAGE + d.length > image.length) {
                return statut(3);
            }
            System.arraycopy(d, 0, image, cmd * TAILLE_PAGE, d.length);
            return statut(0);
        }
        switch (cmd & 0xF000) {
            case 0x1000:
                ip = d;
                return statut(0);
            case 0x2000: {
                int page = cmd & 0xFFF;
                int nb = d[0] & 0xFF;
                if (page == 0x86 && nb == 1) {
                    return avecStatut(pageIdentification);
                }
                if (nb == 0 || page + nb > NB_PAGES) {
                    return statut(3);
                }
                return avecStatut(Arrays.copyOfRange(image, page * TAILLE_PAGE, (page + nb) * TAILLE_PAGE));
            }
            case 0x3000: {
                int taille = ByteBuffer.wrap(d).getInt();
                int debut = (cmd & 0xFFF) * taille;
                if (taille <= 0 || debut >= ip.length) {
                    return statut(3);
                }
                return avecStatut(Arrays.copyOfRange(ip, debut, Math.min(ip.length, debut + taille)));
            }
            default:
                break;
        }
        switch (cmd) {
            case 0x9900: {
                byte[] v = (versionARM + "\0" + versionCentrale + "\0").getBytes(StandardCharsets.UTF_8);
                return ByteBuffer.allocate(6 + v.length).put((byte) 0).put(pageIdentification[1]).putInt(ip.length).put(v).array();
            }
            case 0x9A00:
                enregistre();
                return statut(0);
            case 0x9B00: {
                ByteBuffer b = ByteBuffer.wrap(d);
                firmwareCible = b.get();
                firmwareTaille = b.getInt();
                firmware.reset();
                firmwarePages = 0;
                return statut(0);
            }
            case 0x9B01: {
                int page = ByteBuffer.wrap(d).getShort() & 0xFFFF;
                if (page != firmwarePages || firmware.size() + d.length - 2 > firmwareTaille) {
                    return statut(5);
                }
                firmware.write(d, 2, d.length - 2);
                firmwarePages++;
                return statut(0);
            }
            case 0x9B02: {
                CRC32 crc = new CRC32();
                crc.update(firmware.toByteArray());
                boolean ok = firmware.size() == firmwareTaille && (int) crc.getValue() == ByteBuffer.wrap(d).getInt();
                if (ok) {
                    firmwarePagesValidees = firmwarePages;
                    System.out.println("Centrale : logiciel embarqué reçu pour la cible " + firmwareCible + ", " + firmwarePages + " pages");
                }
                return statut(ok ? 0 : 5);
            }
            case 0x9B10:
                // activation d'options : un remplaçant ne vend rien, il refuse tout code
                return statut(6);
            case 0x9C00:
                s.apprentissage = true;
                return statut(0);
            case 0x9C01:
                s.apprentissage = false;
                return statut(0);
            case 0x9C02: {
                // seuls des périphériques entendus peuvent être mémorisés
                ByteBuffer b = ByteBuffer.wrap(d);
                List<int[]> liste = new ArrayList<>();
                while (b.remaining() >= 5) {
                    int[] p = {b.get() & 0xFF, b.getInt()};
                    if (peripheriques.stream().noneMatch(q -> q[0] == p[0] && q[1] == p[1])) {
                        return statut(3);
                    }
                    liste.add(p);
                }
                memorises.addAll(liste);
                for (int[] p : liste) {
                    System.out.println("Centrale : périphérique mémorisé, type " + p[0] + ", identifiant " + String.format("%08X", p[1]));
                }
                return statut(0);
            }
            case 0x9C10:
                return statut(s.apprentissage ? 0 : 4);
            case 0x9D00:
                s.exploitation = true;
                return statut(0);
            case 0x9D01:
                s.exploitation = false;
                return statut(0);
            case 0x9E00: case 0x9E01: case 0x9E02: case 0x9E03:
            case 0x9E04: case 0x9E05: case 0x9E06: case 0x9E07:
                if (!s.exploitation && !s.apprentissage) {
                    return statut(4);
                }
                appliqueCommande(cmd, d);
                return statut(0);
            case 0x9F00:
                s.identifie = false;
                return statut(0);
            default:
                return statut(2);
        }
    }

    /**
     * Applique une commande d'exploitation : variable d'action (scénario lancé, valeur), mise à
     * l'heure, compteur général, actualisation de l'adresse IP ou du DNS
     */
    private void appliqueCommande(int cmd, byte[] d) {
        switch (cmd) {
            case 0x9E00:
                // commande de fabrication : les 3 derniers octets de la trame
                System.out.println("Centrale : commande " + String.format("%02X%02X%02X", d[d.length - 3], d[d.length - 2], d[d.length - 1]));
                break;
            case 0x9E01:
                horloge = ByteBuffer.wrap(d).getInt() & 0xFFFFFFFFL;
                origineHorloge = System.currentTimeMillis();
                System.out.println("Centrale : mise à l'heure, " + horloge);
                break;
            case 0x9E02:
                // cible, action, plage, indice, argument
                variableAction(d[0] & 0xFF, d[1] & 0xFF, List.of((d[2] & 0xFF) * 32 + (d[3] & 0xFF)), d[4] & 0xFF);
                break;
            case 0x9E03: {
                // variable d'action, 3 mots petit-boutistes : plage bits 0-3, action bits 7-10 et
                // cible bits 11-16, un bit par indice, argument
                ByteBuffer b = ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN);
                int mot0 = b.getInt();
                int mot1 = b.getInt();
                List<Integer> indices = new ArrayList<>();
                for (int i = 0; i < 32; i++) {
                    if (((mot1 >>> i) & 1) == 1) {
                        indices.add((mot0 & 0xF) * 32 + i);
                    }
                }
                variableAction((mot0 >>> 11) & 0x3F, (mot0 >>> 7) & 0xF, indices, b.getInt());
                break;
            }
            case 0x9E04:
                System.out.println("Centrale : actualisation de l'adresse IP");
                break;
            case 0x9E05:
                System.out.println("Centrale : actualisation du DNS dynamique");
                break;
            case 0x9E06:
                compteurGeneral = ByteBuffer.wrap(d).getInt();
                System.out.println("Centrale : compteur général, " + compteurGeneral);
                break;
            default:
                break;
        }
    }

    /**
     * Variable d'action reçue : cible 9, le scénario lancé ; action 2 (valeur), la valeur de chaque
     * ressource visée
     */
    private void variableAction(int cible, int action, List<Integer> indices, int argument) {
        System.out.println("Centrale : variable d'action, cible " + cible + ", action " + action + ", indices " + indices + ", valeur " + argument);
        for (int i : indices) {
            if (cible == 9) {
                dernierScenario = i + 1;
            } else if (action == 2) {
                valeurs.put(cible << 16 | i, argument);
            }
        }
    }

    /**
     * Trames d'exploitation qui suivent l'acquittement : toutes au début (puis l'horloge chaque
     * seconde), ensuite celle que la commande a changée
     */
    private void tramesExploitation(Session s, int cmd) {
        switch (cmd) {
            case 0x9D00: {
                s.envoie(trame7());
                s.envoie(trame8());
                s.envoie(trame23());
                s.envoie(trame30());
                Thread t = new Thread(() -> {
                    while (s.exploitation && !arretee) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            return;
                        }
                        if (s.exploitation && !arretee) {
                            s.envoie(trame8());
                        }
                    }
                }, "Centrale horloge");
                t.setDaemon(true);
                t.start();
                break;
            }
            case 0x9E01:
                s.envoie(trame8());
                break;
            case 0x9E02: case 0x9E03:
                s.envoie(trame7());
                s.envoie(trame23());
                break;
            case 0x9E06:
                s.envoie(trame7());
                break;
            case 0x9E04: case 0x9E05:
                s.envoie(trame30());
                break;
            case 0x9E07:
                s.envoie(trame19());
                break;
            default:
                break;
        }
    }

    /** trame 7 : dernier scénario lancé (0 aucun, sinon indice + 1), compteur général */
    private synchronized byte[] trame7() {
        return trame(0x10, 0xE007, ByteBuffer.allocate(6).putShort((short) dernierScenario).putInt(compteurGeneral).array());
    }

    /** trame 8 : horloge, secondes depuis le 1er janvier 2012 (heure locale) */
    private synchronized byte[] trame8() {
        long maintenant = horloge + (System.currentTimeMillis() - origineHorloge) / 1000;
        return trame(0x10, 0xE008, ByteBuffer.allocate(4).putInt((int) maintenant).array());
    }

    /** trame 19 : nombre puis numéros de série des UD4 qui répondent */
    private synchronized byte[] trame19() {
        ByteBuffer b = ByteBuffer.allocate(2 + 4 * ud4.size()).putShort((short) ud4.size());
        for (int u : ud4) {
            b.putInt(u);
        }
        return trame(0x10, 0xE013, b.array());
    }

    /** trame 23 : par valeur tenue, cible, indice sur 2 octets, valeur sur 4 octets */
    private synchronized byte[] trame23() {
        ByteBuffer b = ByteBuffer.allocate(7 * valeurs.size());
        valeurs.forEach((k, v) -> b.put((byte) (k >>> 16)).putShort(k.shortValue()).putInt(v));
        return trame(0x10, 0xE017, b.array());
    }

    /**
     * trame 30 : statut du DNS dynamique (s'il est actif dans le fichier IP : 1 en fonctionnement,
     * 2 indisponible avec --erreur-dns ; 3 identifiant non renseigné sinon, 0 fichier illisible),
     * erreur, adresse IP externe, dernière erreur et sa date
     */
    private synchronized byte[] trame30() {
        int statut;
        try {
            statut = new appareil.FichierIP(ip).getConfig_generale().getDyndns().isActif() ? (erreurDNS == null ? 1 : 2) : 3;
        } catch (RuntimeException e) {
            statut = 0;
        }
        byte[] textes = (erreurDNS == null ? ipExterne + "\0\0\0" : ipExterne + "\0" + erreurDNS + "\0" + dateErreurDNS + "\0").getBytes(StandardCharsets.UTF_8);
        return trame(0x10, 0xE01E, ByteBuffer.allocate(2 + textes.length).put((byte) statut).put((byte) (erreurDNS == null ? 0 : 1)).put(textes).array());
    }

    /** Envoie, tant que dure l'apprentissage, les périphériques « entendus » */
    private void signalePeripheriques(Session s) {
        new Thread(() -> {
            for (int[] p : peripheriques) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    return;
                }
                if (!s.apprentissage) {
                    return;
                }
                s.envoie(trame(0x10, 0xC000, ByteBuffer.allocate(5).put((byte) p[0]).putInt(p[1]).array()));
            }
        }, "Centrale apprentissage").start();
    }

    /**
     * Répond à une demande d'apprentissage EnOcean (type, base ID, émetteur, puis les octets du
     * télégramme d'apprentissage) par un télégramme du premier périphérique EnOcean connu : le
     * module qui s'annonce (type 1, UTE, RORG D4) ou celui qui a appris le télégramme envoyé depuis
     * la base ID et en renvoie les octets (RPS pour un octet, 4BS sinon).
     */
    private void telegrammeEnOcean(Session s, byte[] demande) {
        int baseId = ByteBuffer.wrap(demande, 1, 4).getInt();
        byte[] appris = Arrays.copyOfRange(demande, 6, Math.min(demande.length, 12));
        int rorg = demande[0] == 1 ? 0xD4 : appris.length == 1 ? 0xF6 : 0xA5;
        for (int[] p : peripheriques) {
            if (p[0] == 3) {
                s.envoie(trame(0x10, 0xC001, ByteBuffer.allocate(17).put(demande[0]).putInt(baseId).putInt(p[1])
                        .put((byte) 0).put((byte) rorg).put(Arrays.copyOf(appris, 6)).array()));
                return;
            }
        }
    }

    private void enregistre() {
        try {
            if (fichierImage != null) {
                Files.write(fichierImage, image);
            }
            if (fichierIP != null) {
                Files.write(fichierIP, ip);
            }
        } catch (IOException e) {
            System.err.println("Centrale : paramétrage non enregistré : " + e);
        }
    }

    /**
     * Écoute en WebSocket sur 127.0.0.1
     *
     * @param portWs le port (0 : un port libre)
     * @return le port d'écoute
     */
    public int demarreWebSocket(int portWs) throws InterruptedException {
        Object pret = new Object();
        serveur = new WebSocketServer(new InetSocketAddress("127.0.0.1", portWs)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                conn.setAttachment(new Session() {
                    @Override
                    void envoie(byte[] trame) {
                        if (conn.isOpen()) {
                            conn.send(trame);
                        }
                        // Java-WebSocket peut perdre la demande d'écriture faite hors de son fil de
                        // sélection (il la remplace par la seule lecture) : elle est renouvelée
                        // tant que la trame attend
                        for (int i = 0; i < 250 && conn.isOpen() && conn.hasBufferedData(); i++) {
                            try {
                                Thread.sleep(20);
                            } catch (InterruptedException e) {
                                return;
                            }
                            onWriteDemand(conn);
                        }
                    }
                });
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                Session s = conn.getAttachment();
                if (s != null) {
                    s.apprentissage = false;
                    s.exploitation = false;
                }
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
            }

            @Override
            public void onMessage(WebSocket conn, ByteBuffer message) {
                byte[] b = new byte[message.remaining()];
                message.get(b);
                ((Session) conn.getAttachment()).recoit(b);
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                System.err.println("Centrale : " + ex);
            }

            @Override
            public void onStart() {
                synchronized (pret) {
                    pret.notifyAll();
                }
            }
        };
        serveur.setReuseAddr(true);
        synchronized (pret) {
            serveur.start();
            pret.wait(10000);
        }
        return serveur.getPort();
    }

    /**
     * Écoute sur un pseudo-terminal (l'autre extrémité de la paire est celle du configurateur)
     *
     * @param chemin le pseudo-terminal
     */
    public void demarreSerie(String chemin) throws Exception {
        RXTXPort p = new RXTXPort(chemin);
        p.setSerialPortParams(115200, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);
        p.enableReceiveTimeout(200);
        port = p;
        InputStream in = p.getInputStream();
        OutputStream out = p.getOutputStream();
        Session s = new Session() {
            @Override
            synchronized void envoie(byte[] trame) {
                try {
                    out.write(trame);
                    out.flush();
                } catch (IOException e) {
                    System.err.println("Centrale : " + e);
                }
            }
        };
        Thread t = new Thread(() -> {
            byte[] recu = new byte[8];
            int nb = 0;
            byte[] tampon = new byte[4096];
            while (port != null) {
                try {
                    int n = in.read(tampon);
                    for (int i = 0; i < n; i++) {
                        // une trame commence par 0x80
                        if (nb == 0 && (tampon[i] & 0xFF) != 0x80) {
                            continue;
                        }
                        recu[nb++] = tampon[i];
                        if (nb == 4) {
                            recu = Arrays.copyOf(recu, Math.max(8, longueur(recu)));
                        } else if (nb >= 8 && nb == recu.length) {
                            s.recoit(recu);
                            recu = new byte[8];
                            nb = 0;
                        }
                    }
                } catch (IOException e) {
                    break;
                }
            }
        }, "Centrale série");
        t.setDaemon(true);
        t.start();
    }

    public void arrete() throws InterruptedException {
        arretee = true;
        if (serveur != null) {
            serveur.stop(1000);
        }
        RXTXPort p = port;
        port = null;
        if (p != null) {
            Thread.sleep(300);
            p.close();
        }
    }

    public synchronized byte[] getImage() {
        return image.clone();
    }

    public synchronized byte[] getFichierIP() {
        return ip.clone();
    }

    public synchronized int getPagesFirmwareValidees() {
        return firmwarePagesValidees;
    }

    /** la valeur que la variable d'action a fixée à la ressource, null si aucune */
    public synchronized Integer getValeur(int cible, int indice) {
        return valeurs.get(cible << 16 | indice);
    }

    public synchronized List<int[]> getPeripheriquesMemorises() {
        return new ArrayList<>(memorises);
    }


    static int longueur(byte[] t) {
        return ((t[1] & 0xFF) << 16) | ((t[2] & 0xFF) << 8) | (t[3] & 0xFF);
    }

    static byte somme(byte[] t, int nb) {
        int s = 0;
        for (int i = 0; i < nb; i++) {
            s += t[i];
        }
        return (byte) s;
    }

    static byte[] statut(int code) {
        return new byte[]{(byte) code};
    }

    static byte[] avecStatut(byte[] d) {
        byte[] r = new byte[d.length + 1];
        System.arraycopy(d, 0, r, 1, d.length);
        return r;
    }

    /** trame de la centrale : signature 0x40, longueur sur 3 octets, fanion, commande, données, somme */
    static byte[] trame(int fanion, int cmd, byte[] d) {
        int l = d.length + 8;
        byte[] t = new byte[l];
        t[0] = 0x40;
        t[1] = (byte) (l >> 16);
        t[2] = (byte) (l >> 8);
        t[3] = (byte) l;
        t[4] = (byte) fanion;
        t[5] = (byte) (cmd >> 8);
        t[6] = (byte) cmd;
        System.arraycopy(d, 0, t, 7, d.length);
        t[l - 1] = somme(t, l - 1);
        return t;
    }
}
