/*
 * Describes the D2-01-00 plug profile and registers its actions in the constructor: AUCUNE first,
 * then ON and OFF. It answers the CommandeOutPut queries from list, which this class never fills,
 * so getNBCommandeTOR stays 0 while the list is empty.
 */
package _02.enOcean.utils.D2;

import _02.enOcean.utils.A5.A538.CommandeOutPut;
import _02.enOcean.utils.A5.A538.EEPCommande4BS;
import _02.enOcean.utils.A5.A538.EEPCommandeANAL;
import _02.enOcean.utils.EEPIdentifier;

import java.util.ArrayList;

public final class D20100 extends D201 implements CommandeOutPut{

      public final static byte TYPE = 0x00;

      ArrayList<Class<? extends EEPCommande4BS>> list = new ArrayList<Class<? extends EEPCommande4BS>>();

        public D20100() {
          super(new EEPIdentifier(RORG, FUNC, TYPE));
          addAction(VLDAction.AUCUNE);
          // The ON and OFF arrays differ only in their last value, 0b001 against 0b000.
          addAction(new VLDAction(new int[]{0b001, 0b001, 0b001}, 0, "ON"));
          addAction(new VLDAction(new int[]{0b001, 0b001, 0b000}, 0, "OFF"));
          
          
        }



    public String getDescription() {
      return "Prise";
          }


  public int getNBCommandeTOR() {
        return list.size();
        }

      public ArrayList<Class<? extends EEPCommande4BS>> getListeCommandeTOR() {
          // Returns the live list, so a caller that modifies it changes what this profile reports.
          return list;
      }

      public int getCodeCommandeTOR(Class<? extends EEPCommande4BS> cmd) {
          return list.indexOf(cmd);
      }

      public Class<? extends EEPCommande4BS> getCommandeTOR(int index) {
          // index must lie in 0..getNBCommandeTOR()-1, or ArrayList.get throws
          // IndexOutOfBoundsException; while the list is empty, every index throws.
          return list.get(index);
      }

  public ArrayList<Class<? extends EEPCommandeANAL>> getListeCommandeANAL() {
          return null;
  }
}
