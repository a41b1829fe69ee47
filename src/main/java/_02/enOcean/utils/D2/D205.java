/*
 * Abstract D2 base for function 0x05; subclasses report function AUCUNE and no learn value unless
 * they override getFonction or withApprentissageValue.
 */
package _02.enOcean.utils.D2;

import _02.enOcean.EnumerationEnOcean;
import _02.enOcean.utils.EEPIdentifier;

public abstract class D205
    extends D2{

      public final static byte FUNC = 0x05;


    public D205(EEPIdentifier id) {
          super(id);
    }

    public EnumerationEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
      return EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.AUCUNE;
    }

    public boolean withApprentissageValue() {
      return false;
    }


}
