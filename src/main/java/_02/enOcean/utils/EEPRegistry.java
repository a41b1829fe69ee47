package _02.enOcean.utils;

import java.util.ArrayList;

/** Registre des profils EnOcean connus. */
public final class EEPRegistry {

    private static EEPRegistry instance;

    private EEPRegistry() {
    }

    public static synchronized EEPRegistry getInstance() {
        if (instance == null) {
            instance = new EEPRegistry();
        }
        return instance;
    }

    public EEP getEEP(EEPIdentifier id) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public ArrayList<EEP> getListEEPForRORG(Rorg rorg) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
