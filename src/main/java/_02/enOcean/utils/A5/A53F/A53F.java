/*
 * Abstract A5 base that fixes the function byte at 0x3F; each subclass passes its full
 * EEPIdentifier up to A5.
 */
package _02.enOcean.utils.A5.A53F;

import _02.enOcean.utils.A5.A5;
import _02.enOcean.utils.EEPIdentifier;

public abstract class A53F
    extends A5{

      public final static byte FUNC = 0x3F;


    public A53F(EEPIdentifier id) {
          super(id);
    }

}
