/*
 * Pairs the data bytes and status of one VLD action with a display label. equals and hashCode
 * compare only the array contents and the status, so two actions with equal bytes but different
 * labels are equal; toString returns the label.
 */
package _02.enOcean.utils.D2;

import java.util.Arrays;

/** Action d'un télégramme VLD : données, statut et libellé. */
public final class VLDAction {

    /**
     * Empty data with status 0; any other action built with an empty array and status 0 equals
     * this one.
     */
    public static final VLDAction AUCUNE = new VLDAction(new int[0], 0, "Aucune");

    private final int[] data;

    private final int status;

    private final String texte;

    public VLDAction(int[] data, int status, String texte) {
        this.data = data;
        this.status = status;
        this.texte = texte;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VLDAction)) {
            return false;
        }
        VLDAction action = (VLDAction) o;
        return status == action.status && Arrays.equals(data, action.data);
    }

    @Override
    public String toString() {
        return texte;
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(data) + status;
    }
}
