package communication;

/** Mode d'une communication avec la centrale. */
public enum EnumModeCom {
    ACQUISITION,
    TRANSMISSION,
    EXPLOITATION,
    APPRENTISSAGE,
    MISE_A_JOUR,
    UPGRADE,
    TRANSMISSION_APPRENTISSAGE,
    AUCUN
}
