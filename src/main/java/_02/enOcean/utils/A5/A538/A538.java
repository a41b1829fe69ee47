/*
 * Holds the function byte 0x38 for subclasses, which pass their EEPIdentifier upward.
 */
package _02.enOcean.utils.A5.A538;

import _02.enOcean.utils.A5.A5;
import _02.enOcean.utils.EEPIdentifier;

public abstract class A538 extends A5{


	public final static byte FUNC = 0x38;

	public A538(EEPIdentifier valEEP){
		super(valEEP);
	}

}
