package _installation;

import appareil.FichierIP;
import appareil.FichierParametrageVaruna4;

/** Installation ouverte : paramétrage de la centrale, fichier IP et état de sauvegarde. */
public class Installation {

    public static class Sauvegarde {

        private boolean estEnregistre;
        private DialInstallation.TYPEUC typeUC;

        public boolean isEstEnregistre() {
            return estEnregistre;
        }

        public void setEstEnregistre(boolean estEnregistre) {
            this.estEnregistre = estEnregistre;
        }

        public DialInstallation.TYPEUC getTypeUC() {
            return typeUC;
        }

        public void setTypeUC(DialInstallation.TYPEUC typeUC) {
            this.typeUC = typeUC;
        }
    }

    public static class Version {

        public String getvFirmWareARM() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public String getvCentrale() {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public String getvDranonor() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }

    private static Installation instance = null;

    private Installation() {
    }

    public static Installation getInstance() {
        if (instance == null) {
            instance = new Installation();
        }
        return instance;
    }

    public FichierParametrageVaruna4 getParamARM() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public FichierParametrageVaruna4 getParamARMTjrVrai() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public FichierIP getParamIP() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Sauvegarde getSauv() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Version getVersion() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getIndiceUserCourant() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public FichierIP.PROFIL_INCONNU getProfiLCourant() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
