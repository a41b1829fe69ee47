package communication;

import dranonor.MainPrincipal;

import java.util.logging.Level;

/** Fil qui ouvre la liaison WebSocket vers la centrale puis lance la communication. */
public class ThreadCom extends Thread {

    private final String url;

    /**
     * @param url l'adresse de la centrale (hôte:port ou ws://...)
     */
    public ThreadCom(String url) {
        super("Com IP connexion");
        this.url = url;
    }

    @Override
    public void run() {
        Com com = Connexion.com;
        if (!(com instanceof ComIP_WebSocket)) {
            return;
        }
        try {
            ((ComIP_WebSocket) com).connecte(url);
        } catch (Exception e) {
            // la communication signale elle-même la liaison absente
            MainPrincipal.logger.log(Level.WARNING, "Connexion à " + url + " impossible", e);
        }
        com.start();
    }
}
