package communication;

/** Code de retour d'un échange avec la centrale. */
public enum EnumerationCodeErreur {
    OK,
    MAUVAISE_TRAME,
    FICHIER_PARAM_ECHEC_INIT;

    public static EnumerationCodeErreur recherche(int code) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
