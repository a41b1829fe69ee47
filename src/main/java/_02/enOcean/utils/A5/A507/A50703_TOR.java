/*
 * Holds the fixed parameters of the TOR_automatisme function of A50703: offset 24, size 1, a raw
 * range and a scale of 0 to 1, and a unitless unit.
 */
package _02.enOcean.utils.A5.A507;

import _02.enOcean.EnumerationEnOcean.TYPE_FONCTION_ENOCEAN;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

public final class A50703_TOR {

    public int getOffset() {
        return 24;
    }

    public int getSize() {
        return 1;
    }

    public float getValidRangeDebut() {
        return 0;
    }

    /**
     * Range and scale share the span 1, so A50703.getValeurPoint sees a ratio of 1 and returns
     * 1024 divided by the unit's increment.
     */
    public float getValidRangeFin() {
        return 1;
    }

    public float getScaleDebut() {
        return 0;
    }

    public float getScaleFin() {
        return 1;
    }

    public TYPE_FONCTION_ENOCEAN getFonction() {
        return TYPE_FONCTION_ENOCEAN.TOR_automatisme;
    }

    ;
    
    public UNITE getUnite() {
        return MainPrincipal.BANQUE_UNITE.SansUnite1;
    }

    ;
}
