package _02.enOcean.utils.A5.A512;

import _02.enOcean.EnumerationEnOcean;
import _02.enOcean.utils.A5.A5;
import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

/** Compteur d'eau (A5-12-03). */
public final class A51203 extends A5 implements MultiFonctionChannel {

    public static final byte TYPE = 0x03;

    public A51203() {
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
