package communication;

import update4.Update4;

/** Communication avec la centrale par WebSocket. */
public class ComIP_WebSocket extends Com {

    public ComIP_WebSocket(String login, String motDePasse, String url, EnumModeCom mode, Update4 update) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public EnumerationCodeErreur identification() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public EnumerationCodeErreur transmission(boolean withARM, boolean withIP) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public EnumerationCodeErreur envoieTrame() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public EnumerationCodeErreur acquerirTrame() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void fermeturePortSocket() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
