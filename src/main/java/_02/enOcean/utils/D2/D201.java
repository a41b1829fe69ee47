/*
 * Abstract D2 base for function 0x01; subclasses report function AUCUNE and withApprentissageValue
 * false unless they override these methods.
 */
package _02.enOcean.utils.D2;

import _02.enOcean.EnumerationEnOcean;
import _02.enOcean.utils.EEPIdentifier;

public abstract class D201
    extends D2{

      public final static byte FUNC = 0x01;


    public D201(EEPIdentifier id) {
          super(id);
    }

    public EnumerationEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
      return EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.AUCUNE;
    }

    public boolean withApprentissageValue() {
      return false;
    }
}
