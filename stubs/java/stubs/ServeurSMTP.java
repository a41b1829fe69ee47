/*
 * Unlike an account's real SMTP server, which relays accepted mail to its recipients, this one
 * delivers nothing: each message is only kept in memory, where getMessagesRecus returns a copy of
 * the list, optionally saved as a .eml file, and printed; without a folder nothing is saved, and a
 * message that cannot be parsed is still kept.
 */
package stubs;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import jakarta.mail.Multipart;
import jakarta.mail.Part;
import jakarta.mail.Session;
import jakarta.mail.internet.MimeMessage;
import org.subethamail.smtp.auth.EasyAuthenticationHandlerFactory;
import org.subethamail.smtp.auth.LoginFailedException;
import org.subethamail.smtp.server.SMTPServer;

/**
 * Remplaçant du serveur SMTP du compte e-mail de l'OEM (envoi du paramétrage par e-mail).
 * Écoute sur 127.0.0.1, exige le login / mot de passe donnés au lancement, garde chaque message reçu
 * (et l'écrit en .eml dans le dossier donné), et affiche l'expéditeur, les destinataires, le sujet et
 * les pièces jointes avec leur taille.
 *
 * Lancement : ServeurSMTP port login motDePasse [dossier]
 */
public class ServeurSMTP {

    private final SMTPServer serveur;
    private final File dossier;
    private final List<byte[]> messagesRecus = new ArrayList<>();

    public ServeurSMTP(int port, String login, String motDePasse, File dossier) throws Exception {
        this.dossier = dossier;
        serveur = SMTPServer.port(port)
                .bindAddress(java.net.InetAddress.getByName("127.0.0.1"))
                .authenticationHandlerFactory(new EasyAuthenticationHandlerFactory((u, p, ctx) -> {
                    if (!login.equals(u) || !motDePasse.equals(p)) {
                        throw new LoginFailedException();
                    }
                }))
                .requireAuth()
                .messageHandler((ctx, de, pour, donnees) -> recoit(de, pour, donnees))
                .build();
    }

    public void demarre() {
        serveur.start();
    }

    public void arrete() {
        serveur.stop();
    }

    public int getPort() {
        return serveur.getPortAllocated();
    }

    public synchronized List<byte[]> getMessagesRecus() {
        return new ArrayList<>(messagesRecus);
    }

    private void recoit(String de, String pour, byte[] donnees) {
        synchronized (this) {
            messagesRecus.add(donnees);
        }
        try {
            if (dossier != null) {
                dossier.mkdirs();
                Files.write(new File(dossier, "message-" + System.currentTimeMillis() + ".eml").toPath(), donnees);
            }
            MimeMessage m = new MimeMessage(Session.getInstance(new Properties()), new ByteArrayInputStream(donnees));
            System.out.println("Message de " + de + " pour " + pour + " : " + m.getSubject());
            if (m.getContent() instanceof Multipart) {
                Multipart mp = (Multipart) m.getContent();
                for (int i = 0; i < mp.getCount(); i++) {
                    Part p = mp.getBodyPart(i);
                    if (p.getFileName() != null) {
                        System.out.println("  pièce jointe " + p.getFileName() + " : " + p.getInputStream().readAllBytes().length + " octets");
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("Message de " + de + " pour " + pour + " illisible : " + e);
        }
    }

    public static void main(String[] args) throws Exception {
        ServeurSMTP s = new ServeurSMTP(Integer.parseInt(args[0]), args[1], args[2], args.length > 3 ? new File(args[3]) : null);
        s.demarre();
        System.out.println("Serveur SMTP à l'écoute sur 127.0.0.1:" + s.getPort());
    }
}
