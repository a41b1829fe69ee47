package communication;

/** Fil qui ouvre la liaison WebSocket vers la centrale. */
public class ThreadCom extends Thread {

    public ThreadCom(String url) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
