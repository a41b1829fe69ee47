/*
 * Gives the position and scaling of the humidity reading: 8 bits at bit offset 0, the start of
 * DB3, with raw values 0..255 set against a scale of 0..100 in the percentage unit.
 */
package _02.enOcean.utils.A5.A504;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

/** Mesure d'humidité de l'A5-04-03 : DB3 sur 8 bits, 0..255 pour 0..100 %. */
public final class A50403_Humidity {

    public int getOffset() {
        return 0;
    }

    public int getSize() {
        return 8;
    }

    public float getValidRangeDebut() {
        return 0.0f;
    }

    public float getValidRangeFin() {
        return 255.0f;
    }

    public float getScaleDebut() {
        return 0.0f;
    }

    public float getScaleFin() {
        return 100.0f;
    }

    public UNITE getUnite() {
        return MainPrincipal.BANQUE_UNITE.pourcentageHestia;
    }
}
