/*
 * Describes the universal profile with identifier RORG, 0x3F, 0x7F and answers the CommandeOutPut
 * queries for it. The command count and index lookups read list, but nothing in this class adds to
 * it. getListeCommandeTOR, getListeCommandeANAL and getCommandeTOR return null rather than list,
 * so callers must handle null.
 */
package _02.enOcean.utils.A5.A53F;

import _02.enOcean.EnumerationEnOcean;
import _02.enOcean.utils.A5.A538.CommandeOutPut;
import _02.enOcean.utils.A5.A538.EEPCommande4BS;
import _02.enOcean.utils.A5.A538.EEPCommandeANAL;
import _02.enOcean.utils.EEPIdentifier;

import java.util.ArrayList;

public final class A53F7F extends A53F implements CommandeOutPut{

      public final static byte TYPE = 0x7F;

      /**
       * While the list is empty, getNBCommandeTOR gives 0, and getCodeCommandeTOR gives -1 for any
       * class because ArrayList.indexOf returns -1 when nothing matches.
       */
      ArrayList<Class<? extends EEPCommande4BS>> list = new ArrayList<Class<? extends EEPCommande4BS>>();

        public A53F7F() {
          // RORG is inherited through A5; FUNC comes from A53F and TYPE from this class.
          super(new EEPIdentifier(RORG, FUNC, TYPE));
        }



    public int getCodeCommandeTOR(Class<? extends EEPCommande4BS> cmd) {
          return list.indexOf(cmd);
      }

      public Class<? extends EEPCommande4BS> getCommandeTOR(int index) {
          return null;
      }

  public String getDescription() {
        return "Universal";
  }

  public boolean withApprentissageValue() {
          return true;
  }

  public EnumerationEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
          return EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.AUCUNE;
  }

  public int getNBCommandeTOR() {
        return list.size();
  }

  public ArrayList<Class<? extends EEPCommande4BS>> getListeCommandeTOR() {
          return null;
  }

  public ArrayList<Class<? extends EEPCommandeANAL>> getListeCommandeANAL() {
          return null;
  }
}
