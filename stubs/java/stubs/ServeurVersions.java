package stubs;

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Remplaçant du site des mises à jour : sert en HTTP, sur 127.0.0.1, le fichier versionV4.txt donné
 * au lancement (ligne 1 : version du configurateur, ligne 2 : version de la centrale) à l'adresse
 * /MAJ/V4/versionV4.txt ; le fichier est relu à chaque demande.
 *
 * Lancement : ServeurVersions port cheminDeVersionV4.txt
 */
public class ServeurVersions {

    private final HttpServer serveur;

    public ServeurVersions(int port, Path fichier) throws Exception {
        serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        serveur.createContext("/MAJ/V4/versionV4.txt", echange -> {
            byte[] contenu = Files.readAllBytes(fichier);
            echange.getResponseHeaders().set("Content-Type", "text/plain");
            echange.sendResponseHeaders(200, contenu.length);
            try (OutputStream out = echange.getResponseBody()) {
                out.write(contenu);
            }
        });
    }

    public void demarre() {
        serveur.start();
    }

    public void arrete() {
        serveur.stop(0);
    }

    public int getPort() {
        return serveur.getAddress().getPort();
    }

    public static void main(String[] args) throws Exception {
        ServeurVersions s = new ServeurVersions(Integer.parseInt(args[0]), Path.of(args[1]));
        s.demarre();
        System.out.println("Versions servies sur http://127.0.0.1:" + s.getPort() + "/MAJ/V4/versionV4.txt");
    }
}
