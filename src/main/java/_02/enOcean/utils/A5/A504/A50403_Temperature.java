/*
 * Gives the position and scaling of the temperature reading: 10 bits from bit offset 14, with raw
 * values 0..1023 set against a scale of -20..60 in the temperature unit. The raw range rises, so a
 * start-greater-than-end test like A5.isSeuilHaut would not treat it as inverted.
 */
package _02.enOcean.utils.A5.A504;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

/** Mesure de température de l'A5-04-03 : DB2.1..DB1.0 sur 10 bits, 0..1023 pour -20..60 °C. */
public final class A50403_Temperature {

    public int getOffset() {
        return 14;
    }

    public int getSize() {
        return 10;
    }

    public float getValidRangeDebut() {
        return 0.0f;
    }

    public float getValidRangeFin() {
        return 1023.0f;
    }

    public float getScaleDebut() {
        return -20.0f;
    }

    public float getScaleFin() {
        return 60.0f;
    }

    public UNITE getUnite() {
        return MainPrincipal.BANQUE_UNITE.temperatureHestia;
    }
}
