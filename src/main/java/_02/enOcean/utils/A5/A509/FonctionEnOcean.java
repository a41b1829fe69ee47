/*
 * Holds one measurement's layout in final fields set once by the constructor: its bit offset and
 * size in the data word, its raw valid range, its physical scale range and its unit. A509 forwards
 * its A5 getters to one of these, so these values drive that family's inversion test and point
 * scaling.
 */
package _02.enOcean.utils.A5.A509;

import _uiTools.UNITE;

/** Description d'une mesure : position, taille, plages brute et d'échelle, unité. */
public final class FonctionEnOcean {

    private final int offset;

    private final int size;

    /**
     * The start may be larger than the end; A5.isSeuilHaut reads that as an inverted raw range,
     * where raw 0 maps to scaleFin.
     */
    private final float validRangeDebut;

    private final float validRangeFin;

    private final float scaleDebut;

    private final float scaleFin;

    private final UNITE unite;

    /**
     * Values are stored as given, with no check on order, sign or unit.
     */
    public FonctionEnOcean(int offset, int size, float validRangeDebut, float validRangeFin, float scaleDebut, float scaleFin, UNITE unite) {
        this.offset = offset;
        this.size = size;
        this.validRangeDebut = validRangeDebut;
        this.validRangeFin = validRangeFin;
        this.scaleDebut = scaleDebut;
        this.scaleFin = scaleFin;
        this.unite = unite;
    }

    public int getOffset() {
        return offset;
    }

    public int getSize() {
        return size;
    }

    public float getValidRangeDebut() {
        return validRangeDebut;
    }

    public float getValidRangeFin() {
        return validRangeFin;
    }

    public float getScaleDebut() {
        return scaleDebut;
    }

    public float getScaleFin() {
        return scaleFin;
    }

    public UNITE getUnite() {
        return unite;
    }
}
