package _02.enOcean.utils.A5.A504;

import _uiTools.UNITE;

/** Mesure d'humidité de l'A5-04-03. */
public final class A50403_Humidity {

    public int getOffset() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getSize() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public float getValidRangeDebut() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public float getValidRangeFin() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public float getScaleDebut() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public float getScaleFin() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public UNITE getUnite() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
