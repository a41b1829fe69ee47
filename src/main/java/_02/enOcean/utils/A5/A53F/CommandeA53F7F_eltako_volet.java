/*
 * Holds a four-value 4BS command for a shutter actuator in the inherited data array and builds the
 * Swing panels that edit it. ON and OFF share the same bytes and differ only in their text and
 * panel flag, with data[2] shown as a time in seconds. Learning overwrites data with fixed bytes
 * and sends them in reverse order.
 */
package _02.enOcean.utils.A5.A53F;

import _02.enOcean.equipement.ApprentissagePan;
import _02.enOcean.equipement.Eltako_volet_tor_pan;
import _02.enOcean.utils.A5.A538.EEPCommande4BS;

import java.util.ArrayList;

import javax.swing.JPanel;

public class CommandeA53F7F_eltako_volet  extends EEPCommande4BS{

    public CommandeA53F7F_eltako_volet() {
        super(0, "Universal", 4);
        data[0] = 0x00; //CV
        data[1] = 0x00; //CV
        data[2] = 0x00; //CV
        data[3] = 0x00;
    }

  public String getDescriptionForDataON() {
      return "Descente " + data[2] + "s";
  }

  public String getDescriptionForDataOFF() {
      return "Montée " + data[2] + "s";
  }

      /**
       * Masks each of the first four entries to 0..255, so -1 is stored as 255; dat needs at least
       * four entries or an ArrayIndexOutOfBoundsException is thrown.
       */
      public void setData(int[] dat) {
          data[0] = dat[0] & 0xff;
          data[1] = dat[1] & 0xff;
          data[2] = dat[2] & 0xff;
          data[3] = dat[3] & 0xff;
      }

      public void setByte(int indice, int value){
          data[indice] = value & 0xff;
      }

      public int getByte(int indice){
          return data[indice] & 0xff;
      }



      /**
       * Side effect: after this call data keeps the learn bytes, so getDescriptionForDataON then
       * shows data[2] as 0xF8 instead of the earlier time.
       */
      public int[] getDataApprentissage() {
          data[0] = 0x00; //DB3
          data[1] = 0x0D; //DB2
          data[2] = 0xF8; //DB1
          data[3] = 0xFF; //DB0
          // The copy is reversed: {0x00, 0x0D, 0xF8, 0xFF} in data becomes {0xFF, 0xF8, 0x0D,
          // 0x00}, DB0 first.
          return invertData();
      }



    /**
     * Returns the live array, not a copy; a caller that writes to it changes this command, and
     * getDataOFF hands out the same array.
     */
    public int[] getDataON() {
          return data;
    }

        /**
         * Builds a new array, so data itself stays in DB3-first order.
         */
        public int[] invertData(){
            int[] res = new int[4];
            res[0] = data[3];
            res[1] = data[2];
            res[2] = data[1];
            res[3] = data[0];
            return res;
        }

    public int[] getDataOFF() {
          return data;
    }

        public void setValDefault(boolean isON) {
    }


      public ArrayList<JPanel> getJPanelsForON() {
          ArrayList<JPanel> list = new ArrayList<JPanel>();
          // The flag is false for the ON panel and true for the OFF panel; each panel receives
          // this command and so edits the same data.
          list.add(new Eltako_volet_tor_pan(this, false));
          return list;
      }

    public ArrayList<JPanel> getJPanelsForOFF() {
          ArrayList<JPanel> list = new ArrayList<JPanel>();
          list.add(new Eltako_volet_tor_pan(this, true));
          return list;
      }

    public ArrayList<ApprentissagePan> getJPanelsForLearn(int baseID) {
            ArrayList<ApprentissagePan> list = new ArrayList<ApprentissagePan>();
            // Calling getDataApprentissage here overwrites data as soon as the learn panel is
            // built.
            list.add(new ApprentissagePan(1, baseID, getDataApprentissage()));
            return list;
      }

    public boolean isUTE() {
          return false;
      }

    public int getStatus() {
        return 0;
    }
}
