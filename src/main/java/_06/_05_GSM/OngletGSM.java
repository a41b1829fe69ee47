/*
 * Builds the GSM tab: a single AvancePAn frame holding an EtatBlocsPan with one caption and the
 * GSM/GPRS block of the IP file. The lazily created instance builds everything in its constructor
 * and then clears init, and each tab refresh rereads that frame.
 */
package _06._05_GSM;

import _06._01_IP.EtatBlocsPan;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import appareil.FichierIP;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.util.ResourceBundle;
import java.util.logging.Level;

/** Onglet GSM/GPRS : réglages du modem, gardés tels que la centrale les donne. */
public class OngletGSM extends OngletWithoutRessource {

    /**
     * Shared instance, created on the first getInstance call.
     */
    static OngletGSM instance = null;

    public static OngletGSM getInstance() {
        if (instance == null) {
            instance = new OngletGSM();
        }
        return instance;
    }

    private final AvancePAn gsm = new AvancePAn();

    private OngletGSM() {
        ResourceBundle bundle = ResourceBundle.getBundle("_06/_05_GSM/traduction");
        gsm.setTitre(bundle.getString("GSM/GPRS"));
        gsm.setAide(EnumerationAide.AIDE_6_5_gsm);
        gsm.setAideVisible(true);
        // One caption and one block: the function receives the IP file and returns an array of
        // exactly one element.
        gsm.setP(new EtatBlocsPan(new String[] {bundle.getString("RÉGLAGES DU MODEM : ")}, ip -> new FichierIP.BLOC[] {ip.getGsm_gprs()}));
        // The 10-pixel gaps give the frame its margin, since there is no inner panel here to carry
        // insets.
        setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
        add(gsm);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(5, 1);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu GSM");
        gsm.reactualisePAN();
    }
}
