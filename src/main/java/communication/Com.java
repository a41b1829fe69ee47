package communication;

import _10.exploitation.ComposantExploitation23;

/** Communication avec la centrale, quel que soit le support. */
public abstract class Com extends Thread {

    public enum EnumTypeEnregistrementEnOcean {
        RE
    }

    public boolean isExploitation;
    public boolean isApprentissage;
    public boolean actionSurboutonAnnuler;

    protected TrameEmission trameEmission = new TrameEmission();
    protected TrameReception trameReception = new TrameReception();

    public abstract EnumerationCodeErreur identification();

    public abstract EnumerationCodeErreur transmission(boolean withARM, boolean withIP);

    public abstract EnumerationCodeErreur envoieTrame();

    public abstract EnumerationCodeErreur acquerirTrame();

    public abstract void fermeturePortSocket();

    public void deconnexionExploitation() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void fermetureApprentissage() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void envoieTrameBuffer(byte[] buffer) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void envoieMajHeure(int nbSecondes, int option1, int option2, int option3) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void envoieVAExploitation(int cible, int action, int plage, int indice, int argument) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void envoieVAExploitation(ComposantExploitation23 composant) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void envoieActuIP() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void envoieActuDNS() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void envoieCPtGen(int valeur) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void envoieBroadcastUD() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
