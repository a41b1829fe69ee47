/*
 * Concrete D2-05-00 profile with identifier 0xD2, 0x05, 0x00, described as "Volet".
 */
package _02.enOcean.utils.D2;

import _02.enOcean.utils.EEPIdentifier;

public final class D20500 extends D205{

      public final static byte TYPE = 0x00;


        public D20500() {
          super(new EEPIdentifier(RORG, FUNC, TYPE));
        }


    public String getDescription() {
      return "Volet";
    }
}
