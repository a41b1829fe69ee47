/*
 * Holds the state of the open installation in one shared instance, created on first use. That
 * state is the central unit's parameter image, the IP file, the save state with the unit type, the
 * versions read from the unit and the connected user. The setters replace the images as whole
 * objects, so code that kept an earlier reference still holds the old object.
 */
package _installation;

import appareil.FichierIP;
import appareil.FichierParametrageVaruna4;

import dranonor.MainPrincipal;

/** Installation ouverte : paramétrage de la centrale, fichier IP et état de sauvegarde. */
public class Installation {

    public static class Sauvegarde {

        private boolean estEnregistre;
        /**
         * The unit type defaults to V4 until it is set.
         */
        private DialInstallation.TYPEUC typeUC = DialInstallation.TYPEUC.V4;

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

    /** Versions lues de la centrale (firmware ARM "1" = chargé) et version du logiciel. */
    public static class Version {

        /**
         * The firmware starts as "0", and the central unit version starts empty until it is read.
         */
        private String vFirmWareARM = "0";
        private String vCentrale = "";
        /**
         * Starts with the version of the running configurator.
         */
        private String vDranonor = MainPrincipal.VERSION_DRANONOR;

        public String getvFirmWareARM() {
            return vFirmWareARM;
        }

        public void setvFirmWareARM(String vFirmWareARM) {
            this.vFirmWareARM = vFirmWareARM;
        }

        public String getvCentrale() {
            return vCentrale;
        }

        public void setvCentrale(String vCentrale) {
            this.vCentrale = vCentrale;
        }

        public String getvDranonor() {
            return vDranonor;
        }

        public void setvDranonor(String vDranonor) {
            this.vDranonor = vDranonor;
        }
    }

    private static Installation instance = null;

    private FichierParametrageVaruna4 paramARM = new FichierParametrageVaruna4();
    private FichierIP paramIP = new FichierIP();
    private final Sauvegarde sauv = new Sauvegarde();
    private final Version version = new Version();
    /** utilisateur connecté (-1 = aucun) et son profil (null = inconnu) */
    private int indiceUserCourant = -1;
    private FichierIP.PROFIL_INCONNU profilCourant = null;

    private Installation() {
    }

    public static Installation getInstance() {
        // Created on the first call and reused for the rest of the run, since the constructor is
        // private.
        if (instance == null) {
            instance = new Installation();
        }
        return instance;
    }

    public FichierParametrageVaruna4 getParamARM() {
        return paramARM;
    }

    /** image reçue de la centrale ou lue d'un fichier */
    public void setParamARM(FichierParametrageVaruna4 paramARM) {
        this.paramARM = paramARM;
    }

    /** mêmes paramètres : les tables hors mots des ressources (émetteurs, retours d'état, LED...) sont dans la même image */
    public FichierParametrageVaruna4 getParamARMTjrVrai() {
        return paramARM;
    }

    public FichierIP getParamIP() {
        return paramIP;
    }

    public void setParamIP(FichierIP paramIP) {
        this.paramIP = paramIP;
    }

    public Sauvegarde getSauv() {
        return sauv;
    }

    public Version getVersion() {
        return version;
    }

    public int getIndiceUserCourant() {
        return indiceUserCourant;
    }

    public FichierIP.PROFIL_INCONNU getProfiLCourant() {
        return profilCourant;
    }

    public void setUserCourant(int indiceUser, FichierIP.PROFIL_INCONNU profil) {
        // The index and the profile are set in one call, so they describe the same user; passing
        // -1 and null marks that no one is connected.
        this.indiceUserCourant = indiceUser;
        this.profilCourant = profil;
    }
}
