package _02._04_sortieKNX;

/** Types d'objets KNX pilotés par une sortie universelle. */
public enum EnumObjetKNX {
    VOLET,
    STORE,
    RVB1,
    RVB3,
    RVB4
}
