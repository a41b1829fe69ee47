package communication;

import _installation.Installation;

import _internalTool2.Fonction;

import _uiTools.EnumerationIconeFinal;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.util.logging.Level;

import javax.swing.SwingUtilities;

import oem.OEM;

import update4.Update4;

/**
 * C'est la fonction qui permet l'envoie de la configuration en usine
 *
 */
public class ComSerieUsine extends ComSerie {

    /**
     * Set once in the constructor and read by transmission.
     */
    int numSerie;
    int revision;
    int typeCentrale;

    /**
     * Constructeur de la comSerie en usine
     *
     * @param port_serie le port valide trouve
     * @param mode mode choisi uniquement la transmission usine
     * @param numSerie numero de serie de la centrale
     * @param revision revision de la version usine
     * @param typeCentrale le type de centrale
     * @param upt le gestionnaire de mise a jour
     */
    public ComSerieUsine(Object port_serie, EnumModeCom mode, int numSerie, int revision, int typeCentrale, Update4 upt) {
        // mot de passe d'usine : réglage usine.mdp, passé aussi en nombre au codage de l'identification
        super(System.getProperty("usine.mdp", ""), port_serie, mode, upt);
        this.setName("Com Serie usine");
        this.numSerie = numSerie;
        this.revision = revision;
        this.typeCentrale = typeCentrale;
    }

    /**
     * la fonction d'identification en usine
     *
     * @return le code d'erreur
     */
    @Override
    public EnumerationCodeErreur identification() {
        int code;
        try {
            code = Integer.parseInt(motDePasse.trim());
        } catch (NumberFormatException e) {
            return EnumerationCodeErreur.MOT_DE_PASSE_INCORRECT;
        }
        byte[] encodedLogin = Fonction.encodeLoginMdpSerie(code);

        MainPrincipal.logger.log(Level.INFO, "Lancement de l'identification");
        trameEmission.initSignatureTrameSimple((byte) 0x80, 12, 0, (short) CMD_LOGIN_SERIE, encodedLogin, -1);
        EnumerationCodeErreur envoieOK = envoieTrame();
        switch (envoieOK) {
            case OK:
                EnumerationCodeErreur valideReception = acquerirTrame();
                switch (valideReception) {
                    case OK:
                        // Success needs a frame valid for 9, flag 0x20 and a zero first payload
                        // byte. Any other accepted reply is turned into an error code taken from
                        // that first byte.
                        if (trameReception.getValide(9) && trameReception.getOctetUtile()[0] == 0 && trameReception.getFanion() == FANION_ACQUITTEMENT) {
                            FenetrePrincipale.getInstance().getMenuCo().setIcon(EnumerationIconeFinal.TEMOIN_VERT.getImage());
                            return EnumerationCodeErreur.OK;
                        } else {
                            return EnumerationCodeErreur.recherche(Fonction.byteToInteger(trameReception.getOctetUtile()[0]));
                        }
                    default:
                        return valideReception;
                }
            default:
                return envoieOK;
        }
    }

    /**
     * Transmet les param de l'arm et le num de serie
     *
     * @return le code d'erreur
     */
    @Override
    public EnumerationCodeErreur transmission(boolean withARM, boolean withIP) {
        try {
            MainPrincipal.logger.log(Level.INFO, "Debut transmission Usine");
            // The system name is written into the ARM parameters before they are serialised below,
            // so it travels in the sent pages. Types 0x1 to 0x5 all get prefix-serial; any other
            // type puts -UNKNOWN- before the serial.
            String prefix = "My" + OEM.oem_2.getNomGammeProduit();
            switch (this.typeCentrale) {
                case 0x1:
                    Installation.getInstance().getParamARM().setNom_systeme(prefix + "-" + this.numSerie);
                    break;
                case 0x2:
                    Installation.getInstance().getParamARM().setNom_systeme(prefix + "-" + this.numSerie);
                    break;
                case 0x3:
                    Installation.getInstance().getParamARM().setNom_systeme(prefix + "-" + this.numSerie);
                    break;
                case 0x04:
                    Installation.getInstance().getParamARM().setNom_systeme(prefix + "-" + this.numSerie);
                    break;
                case 0x05:
                    Installation.getInstance().getParamARM().setNom_systeme(prefix + "-" + this.numSerie);
                    break;
                default:
                    Installation.getInstance().getParamARM().setNom_systeme(prefix + "-UNKNOWN-" + this.numSerie);
                    break;
            }
            byte[] allBytes = Installation.getInstance().getParamARM().tobyteTab();
            // Reused for every page. Each arraycopy overwrites all 2048 bytes, so nothing from the
            // previous page remains.
            byte[] pageBuffer = new byte[TAILLE_PAGE]; // taille d'une page
            // Runs num_page_total + 1 times: data pages 0 to num_page_total - 1, then one
            // identification page. With num_page_total = 3, pages 0, 1 and 2 are sent, then the
            // identification frame.
            for (int page = 0; page < FenetrePrincipale.getInstance().num_page_total + 1; page++) {
                if (page == FenetrePrincipale.getInstance().num_page_total) {
                    // Derniere trame : page d'identification (type, revision, numero de serie)
                    // page is reassigned so that the frame command and the reply check below both
                    // use 0x86 instead of the loop index.
                    page = PAGE_IDENTIFICATION;
                    trameEmission.initSignatureTrameSimple((byte) 0x80, 0x808, 0, (short) page, Fonction.encodePage135(this.typeCentrale, this.revision, this.numSerie), -1);
                } else {
                    // On copie uniquement la page correspondante
                    System.arraycopy(allBytes, page * TAILLE_PAGE, pageBuffer, 0, pageBuffer.length);
                    trameEmission.initSignatureTrameSimple((byte) 0x80, 0x808, 0, (short) page, pageBuffer, -1);
                }
                EnumerationCodeErreur envoieOK = envoieTrame();
                switch (envoieOK) {
                    case OK:
                        EnumerationCodeErreur receptionOK = acquerirTrame();
                        switch (receptionOK) {
                            case OK:
                                // The reply must echo the page sent as its command. A valid frame
                                // with another command or a nonzero byte returns the device code;
                                // anything else gives MAUVAISE_TRAME.
                                if (trameReception.getValide(9) && trameReception.getFanion() == FANION_ACQUITTEMENT && trameReception.getCommande() == page && trameReception.getOctetUtile()[0] == 0) {
                                    MainPrincipal.logger.log(Level.INFO, "Page {0} envoye ", page);
                                    // Uses the no-argument getinstance so the progress counters
                                    // set up for the mode are not reset.
                                    SwingUtilities.invokeLater(() -> Comm.getinstance().incValue());
                                } else if (trameReception.getValide(9) && trameReception.getFanion() == FANION_ACQUITTEMENT) {
                                    return EnumerationCodeErreur.recherche(Fonction.byteToInteger(trameReception.getOctetUtile()[0]));
                                } else {
                                    return EnumerationCodeErreur.MAUVAISE_TRAME;
                                }
                                break;
                            default:
                                return receptionOK;
                        }
                        break;
                    default:
                        return envoieOK;
                }
            }

        } catch (Exception ex) {
            MainPrincipal.logger.log(Level.SEVERE, "Transmission usine interrompue", ex);
            return EnumerationCodeErreur.FICHIER_PARAM_ECHEC_INIT;
        }

        return EnumerationCodeErreur.OK;
    }
}
