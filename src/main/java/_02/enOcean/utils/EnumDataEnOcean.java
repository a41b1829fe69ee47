package _02.enOcean.utils;

/**
 * Cette category permet d'enumérer les differentes unites de données possible.
 */
public enum EnumDataEnOcean {

    /**
     * Pourcentage de 0 à 100%
     */
    BIT_8_0_100_POURCENT("Pourcentage (%)",1),
    /**
     * Pourcentage sur une échelle de 0 à 255
     */
    BIT_8_0_255_POURCENT("Pourcentage (%)",3),
    /**
     * Pourcentage de baisse du volet
     */
    BIT_position_volet_POURCENT("Position volet (%)",3),
    /**
     * Pourcentage d'orientation de lamelle
     */
    BIT_orientation_lamelle_POURCENT("Orientation lamelle (%)", 30),
    /**
     * Pourcentage de Position store
     */
    BIT_position_Store_POURCENT("Position volet (%)", 31),
    /**
     * Fallback returned by getDataByID when no constant has the requested id. Its id 0 is also
     * found directly, so getDataByID(0) returns it as well.
     */
    BIT_erreur("incohérence", 0);

    /**
     * Unité associée.
     */
    private final String nom;
    /**
     * Id lisible
     */
    private final int id;

    /**
     * Constructeur!
     *
     * @param nom Unité associé à la donnée.
     * @param id identifiant de la donnée.
     */
    EnumDataEnOcean(String nom,int id) {
	this.nom = nom;
	this.id=id;
    }

    /**
     * Nom de l'unité.
     *
     * @return nom.
     */
    public String getNom() {
	return nom;
    }
    
    /**
     * Ids are not unique. Id 3 belongs to both BIT_8_0_255_POURCENT and
     * BIT_position_volet_POURCENT.
     */
    public int getID(){
        return id;
    }

    /**
     * Recherche la première donnée ayant cet identifiant.
     *
     * @param id identifiant recherché.
     * @return donnée trouvée, ou BIT_erreur si aucune.
     */
    public static EnumDataEnOcean getDataByID(int id) {
        // Constants are scanned in declaration order and the first match wins, so id 3 always
        // gives BIT_8_0_255_POURCENT. Reordering the constants changes this result.
        for (EnumDataEnOcean data : EnumDataEnOcean.values()) {
            if (data.getID() == id) {
                return data;
            }
        }
        // An unknown id never gives null.
        return BIT_erreur;
    }

    /**
     * To String.
     *
     * @return nom.
     */
    @Override
    public String toString() {
	return this.getNom();
    }
}
