package communication;

import update4.Update4;

/** Communication avec la centrale par liaison série. */
public class ComSerie extends Com {

    public ComSerie(String motDePasse, Object port, EnumModeCom mode, Update4 update) {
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
