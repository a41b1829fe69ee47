/*
 * Fixed layout of the A53003 binary input: one bit at offset 19, raw range 0 to 1 paired with
 * scale 0 to 1, so raw and scaled bounds are equal; the unit is the SansUnite1 entry of
 * MainPrincipal.BANQUE_UNITE.
 */
package _02.enOcean.utils.A5.A530;

import _02.enOcean.EnumerationEnOcean;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

public final class A53003_TOR {

    public int getOffset() {
        return 19;
    }

    public int getSize() {
        return 1;
    }

    // plage valeur min
    public float getValidRangeDebut() {
        return 0;
    }

    // plage valeur max
    public float getValidRangeFin() {
        return 1;
    }

    // plage echelle min
    public float getScaleDebut() {
        return 0;
    }

    // plage echelle max
    public float getScaleFin() {
        return 1;
    }

    public EnumerationEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
        return EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.TOR_automatisme;
    }

    public UNITE getUnite() {
        return MainPrincipal.BANQUE_UNITE.SansUnite1;
    }

}
