/*
 * Three-value switching command for a plug with the same byte layout as the single-channel
 * micro-module. getDataON and getDataOFF overwrite data with {0x01, 0x00, 100} or {0x01, 0x00, 0}
 * and return the live array. Its panels are fixed text, learning passes no data, and setValDefault
 * leaves data untouched.
 */
package _02.enOcean.utils.D2;

import _02.enOcean.equipement.ApprentissagePan;
import _02.enOcean.equipement.StringPan;
import _02.enOcean.utils.A5.A538.EEPCommande4BS;

import java.util.ArrayList;

import javax.swing.JPanel;

public class CommandeD2_01_XX_NodON_prise extends EEPCommande4BS{




    public CommandeD2_01_XX_NodON_prise() {
        super(0, "Switching", 3);
        data[0] = 0x01; //CV
        data[1] = 0x00; //CV
        data[2] = 0x00; //CV
    }

  public String getDescriptionForDataON() {
    return "ON";
  }

  public String getDescriptionForDataOFF() {
    return "OFF";
  }

      /**
       * Raw copy with no masking; dat needs at least three entries.
       */
      public void setData(int[] dat) {
          data[0] = dat[0];
          data[1] = dat[1];
          data[2] = dat[2];
      }

    /**
     * Returns data itself, so a later getDataOFF also changes the array a caller got here.
     */
    public int[] getDataON() {
          data[0] = 0x01; //DB3
          data[1] = 0x00; //DB2
          data[2] = 100; //DB1
          return data;
    }

    public int[] getDataOFF() {
          data[0] = 0x01; //DB3
          data[1] = 0x00; //DB2
          data[2] = 0; //DB1
          return data;
    }

    public int[] getDataApprentissage() {
          return data;
    }

        /**
         * Empty: defaults do not change data, so the constructor's {0x01, 0x00, 0x00} or the last
         * written values remain.
         */
        public void setValDefault(boolean isON) {
    }


      public ArrayList<JPanel> getJPanelsForON() {
          ArrayList<JPanel> list = new ArrayList<JPanel>();
          list.add(new StringPan("ON"));
          return list;
      }

    public ArrayList<JPanel> getJPanelsForOFF() {
          ArrayList<JPanel> list = new ArrayList<JPanel>();
          list.add(new StringPan("OFF"));
          return list;
      }

    public ArrayList<ApprentissagePan> getJPanelsForLearn(int baseID) {
            ArrayList<ApprentissagePan> list = new ArrayList<ApprentissagePan>();
            list.add(new ApprentissagePan(2, baseID, null));
            return list;
      }

    public boolean isUTE() {
          return true;
      }

    public int getStatus() {
        return 0;
    }

}
