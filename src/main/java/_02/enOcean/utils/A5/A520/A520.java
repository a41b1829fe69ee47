/*
 * Abstract base for A5 profiles using function code 0x20; passes the identifier straight up.
 */
package _02.enOcean.utils.A5.A520;

import _02.enOcean.utils.A5.A5;
import _02.enOcean.utils.EEPIdentifier;

public abstract class A520 extends A5 {

    public static final byte FUNC = 0x20;
    
    public A520(EEPIdentifier id) {
        super(id);
    }    
    
}
