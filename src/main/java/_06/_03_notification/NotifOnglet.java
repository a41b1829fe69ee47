/*
 * Builds the notification tab from two AvancePAn frames. Each frame holds an EtatBlocsPan that
 * pairs captions with IP-file blocks: three account blocks in the first frame and the syslog block
 * in the second. Each EtatBlocsPan gets a function that picks its blocks in the same order as its
 * captions. Everything is built in the constructor before init is cleared, and a tab refresh
 * refreshes both frames.
 */
package _06._03_notification;

import _06._01_IP.EtatBlocsPan;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import appareil.FichierIP;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JPanel;

/**
 * Onglet des notifications : comptes SMS, télésurveilleur et Syslog, gardés tels que la centrale
 * les donne.
 */
public class NotifOnglet extends OngletWithoutRessource {

    /**
     * Shared instance, created on the first getInstance call.
     */
    static NotifOnglet instance = null;

    public static NotifOnglet getInstance() {
        if (instance == null) {
            instance = new NotifOnglet();
        }
        return instance;
    }

    /**
     * Field initialisers run before the constructor body, so both frames already exist when they
     * are configured.
     */
    private final AvancePAn comptes = new AvancePAn();
    private final AvancePAn syslog = new AvancePAn();

    private NotifOnglet() {
        ResourceBundle bundle = ResourceBundle.getBundle("_06/_03_notification/traduction");
        comptes.setTitre(bundle.getString("COMPTES DE NOTIFICATION"));
        comptes.setAide(EnumerationAide.AIDE_6_3_SMS_VIA_IP);
        comptes.setAideVisible(true);
        // Captions and blocks are matched by position: email SMS, IP SMS, then the remote
        // monitoring account. The two arrays must keep the same length and order.
        comptes.setP(new EtatBlocsPan(new String[] {bundle.getString("SMS PAR EMAIL : "), bundle.getString("SMS PAR IP : "),
            bundle.getString("TÉLÉSURVEILLEUR : ")},
                ip -> new FichierIP.BLOC[] {ip.getCompte_sms_via_email(), ip.getCompte_sms_via_ip(), ip.getCompte_telesurveilleur()}));
        syslog.setTitre(bundle.getString("SYSLOG"));
        syslog.setAide(EnumerationAide.AIDE_6_4_Syslog);
        syslog.setAideVisible(true);
        syslog.setP(new EtatBlocsPan(new String[] {bundle.getString("SERVEUR SYSLOG : ")}, ip -> new FichierIP.BLOC[] {ip.getSyslog()}));
        // cadres côte à côte, alignés en haut
        JPanel jPanel1 = new JPanel(new GridBagLayout());
        // One constraint object serves both frames. With gridx left unset, GridBagLayout puts the
        // second frame right after the first on the same row. The 0 right inset plus the 10 left
        // inset leaves 10 pixels between them.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 10, 10, 0);
        jPanel1.add(comptes, gridBagConstraints);
        jPanel1.add(syslog, gridBagConstraints);
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        add(jPanel1);
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(5, 2);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "actu notifications");
        // Accounts are reread first, then syslog; each frame reads the IP file on its own.
        comptes.reactualisePAN();
        syslog.reactualisePAN();
    }
}
