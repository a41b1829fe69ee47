/*
 * Abstract base for A5 profiles using function code 0x30; subclasses supply function and unit, and
 * learn-value support returns false unless overridden.
 */
package _02.enOcean.utils.A5.A530;

import _02.enOcean.EnumerationEnOcean;
import _02.enOcean.utils.A5.A5;
import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

public abstract class A530 extends A5{

    public static final byte FUNC = 0x30;    
    
    public A530(EEPIdentifier id) {
        super(id);
    }

    public abstract EnumerationEnOcean.TYPE_FONCTION_ENOCEAN getFonction();

    public abstract UNITE getUnite();

    public boolean withApprentissageValue() {
        return false;
    }    
}
