/*
 * Abstract base for A5 profiles whose function byte is 0x07; subclasses supply the function and
 * unit, and learning-value support is switched off here.
 */
package _02.enOcean.utils.A5.A507;

import _02.enOcean.EnumerationEnOcean.TYPE_FONCTION_ENOCEAN;
import _02.enOcean.utils.A5.A5;
import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

public abstract class A507 extends A5 {

    /**
     * Function byte that subclasses pass, with RORG and their TYPE, to EEPIdentifier.
     */
    public static final byte FUNC = 0x07;

    public A507(EEPIdentifier id) {
        super(id);
    }

    @Override
    abstract public TYPE_FONCTION_ENOCEAN getFonction();
    @Override
    abstract public UNITE getUnite();

    @Override
    public boolean withApprentissageValue() {
        return false;
    }
    


}
