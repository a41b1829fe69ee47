package _02.enOcean.utils.A5.A512;

import _02.enOcean.EnumerationEnOcean;
import _02.enOcean.utils.A5.A5;
import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

/** Compteur de gaz (A5-12-02). */
public final class A51202 extends A5 implements MultiFonctionChannel {

    public static final byte TYPE = 0x02;

    public A51202() {
        super(new EEPIdentifier(RORG, (byte) 0x12, TYPE));
    }

    @Override
    public String getDescription() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public EnumerationEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean withApprentissageValue() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public UNITE getUnite(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
