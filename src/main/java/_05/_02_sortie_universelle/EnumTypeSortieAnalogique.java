package _05._02_sortie_universelle;

/** Types de valeur analogique d'une sortie universelle. */
public enum EnumTypeSortieAnalogique {
    AUCUN,
    VOLET,
    VOLETB8R,
    STORE,
    VARIATION,
    RVB,
    VITESSE_2,
    TEMP_2,
    SU_1,
    SU_2,
    SU_4,
    SIGNE_4
}
