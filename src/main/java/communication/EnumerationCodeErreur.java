package communication;

import java.util.ResourceBundle;

/**
 * Code de retour d'un échange avec la centrale. Les codes de 0 à 0xFF sont ceux que la centrale
 * renvoie dans le premier octet utile de son acquittement ; les autres viennent du configurateur.
 */
public enum EnumerationCodeErreur {
    OK(0, "OK"),
    MOT_DE_PASSE_INCORRECT(1, "IDENTIFIANT OU MOT DE PASSE INCORRECT"),
    COMMANDE_INCONNUE(2, "COMMANDE INCONNUE DE LA CENTRALE"),
    PAGE_INVALIDE(3, "PAGE REFUSÉE PAR LA CENTRALE"),
    NON_IDENTIFIE(4, "IDENTIFICATION NÉCESSAIRE"),
    FIRMWARE_INVALIDE(5, "LOGICIEL EMBARQUÉ REFUSÉ PAR LA CENTRALE"),
    CODE_OPTION_INVALIDE(6, "CODE D'ACTIVATION REFUSÉ"),
    MAUVAISE_TRAME(0x100, "TRAME REÇUE INCORRECTE"),
    FICHIER_PARAM_ECHEC_INIT(0x101, "PARAMÉTRAGE ILLISIBLE"),
    PAS_DE_REPONSE(0x102, "LA CENTRALE NE RÉPOND PAS"),
    ERREUR_PORT(0x103, "IMPOSSIBLE D'OUVRIR LA LIAISON AVEC LA CENTRALE"),
    ANNULATION(0x104, "COMMUNICATION ANNULÉE"),
    ERREUR_INCONNUE(0x1FF, "ERREUR INCONNUE");

    private final int code;
    private final String cle;

    EnumerationCodeErreur(int code, String cle) {
        this.code = code;
        this.cle = cle;
    }

    public int getCode() {
        return code;
    }

    /**
     * @return le message à montrer à l'utilisateur
     */
    public String getMessage() {
        return ResourceBundle.getBundle("communication/traduction").getString(cle);
    }

    /**
     * Retrouve l'erreur d'après le code renvoyé par la centrale
     *
     * @param code le code
     * @return l'erreur, ERREUR_INCONNUE si le code n'est pas connu
     */
    public static EnumerationCodeErreur recherche(int code) {
        for (EnumerationCodeErreur e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return ERREUR_INCONNUE;
    }
}
