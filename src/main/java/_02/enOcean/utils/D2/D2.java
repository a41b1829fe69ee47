/*
 * Abstract base for D2 profiles: it fixes RORG at 0xD2 and passes each subclass's EEPIdentifier to
 * SortieTOREEP.
 */
package _02.enOcean.utils.D2;

import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.Rorg;
import _02.enOcean.utils.SortieTOREEP;

public abstract class D2
    extends SortieTOREEP{

      public final static Rorg RORG = new Rorg((byte) 0xD2);



    public D2(EEPIdentifier id) {
          super(id);
    }

}
