package _02.enOcean.utils.A5;

import _02.enOcean.utils.ANALEEP;
import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.Rorg;

import _uiTools.UNITE;

/** Famille des profils 4BS (RORG A5). */
public abstract class A5 extends ANALEEP {

    public static final Rorg RORG = new Rorg((byte) 0xA5);

    public A5(EEPIdentifier idEEP) {
        super(idEEP);
    }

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

    @Override
    public UNITE getUnite() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
