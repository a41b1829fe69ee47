/*
 * Holds the fixed parameters of the LUMINISOTE function of A50703: offset 8, size 10, a raw range
 * and a scale that both run from 0 to 1000, and a percentage unit.
 */
package _02.enOcean.utils.A5.A507;

import _02.enOcean.EnumerationEnOcean.TYPE_FONCTION_ENOCEAN;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

public final class A50703_Lux {

    public int getOffset() {
        return 8;
    }

    public int getSize() {
        return 10;
    }

    public float getValidRangeDebut() {
        return 0;
    }

    /**
     * Range and scale share the span 1000, so A50703.getValeurPoint sees a ratio of exactly 1.
     */
    public float getValidRangeFin() {
        return 1000;
    }

    public float getScaleDebut() {
        return 0;
    }

    public float getScaleFin() {
        return 1000;
    }

    public TYPE_FONCTION_ENOCEAN getFonction() {
        return TYPE_FONCTION_ENOCEAN.LUMINISOTE;
    };

    public UNITE getUnite() {
        return MainPrincipal.BANQUE_UNITE.pourcentageHestia;
    };

}
