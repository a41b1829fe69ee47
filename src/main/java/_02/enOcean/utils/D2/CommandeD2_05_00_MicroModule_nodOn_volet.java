/*
 * Four-value shutter command with the same packed layout as the generic D2-05-00 command: position
 * in data[3], angle in data[2], repositioning and lock in data[1], channel and command code in
 * data[0], all through Fonction. It has an empty description and no analog panel, so its channel
 * changes only through setChannel, setData or setValDefault.
 */
package _02.enOcean.utils.D2;

import _02.enOcean.equipement.ApprentissagePan;
import _02.enOcean.utils.A5.A538.EEPCommandeANAL;

import _internalTool2.Fonction;

import java.util.ArrayList;

import javax.swing.JPanel;

public class CommandeD2_05_00_MicroModule_nodOn_volet  extends EEPCommandeANAL{

    public CommandeD2_05_00_MicroModule_nodOn_volet() {
        super(1, "Volet");
        data[0] = 0x00; //CV
        data[1] = 0x00; //CV
        data[2] = 0x00; //CV
        data[3] = 0x00; //CV
        // Writes command code 0x01 into data[0] after the zeroing.
        setCommande();
    }

      public void setPosition(int value){
          data[3] = Fonction.setBits(data[3], 0, 7, value);
      }
      public int getPosition(){
          return Fonction.getBits(data[3], 0, 7);
      }

      public void setAngle(int value){
          data[2] = Fonction.setBits(data[2], 0, 7, value);
      }
      public  int getAngle(){
          return Fonction.getBits(data[2], 0, 7);
      }

      /**
       * Repositioning and lock both live in data[1], passed to Fonction.setBits with second
       * arguments 4 and 0, so each setter depends on that helper keeping the other field's bits.
       */
      public void setRepositioning(int value){
          data[1] = Fonction.setBits(data[1], 4, 3, value);
      }
      public int getRepositioning(){
          return Fonction.getBits(data[1], 4, 3);
      }

      public void setLock(int value){
          data[1] = Fonction.setBits(data[1], 0, 3, value);
      }
      public int getLock(){
          return Fonction.getBits(data[1], 0, 3);
      }

      /**
       * Shares data[0] with the command code that setCommande writes.
       */
      public void setChannel(int value){
          data[0] = Fonction.setBits(data[0], 4, 4, value);
      }
      public int getChannel(){
          return Fonction.getBits(data[0], 4, 4);
      }


      private void setCommande(){
          data[0] = Fonction.setBits(data[0], 0, 4, 0x01);
      }
      public int getCommande(){
          return Fonction.getBits(data[0], 0, 4);
      }


      /**
       * No masking and no re-setting of the command code; dat needs at least four entries.
       */
      public void setData(int[] dat) {
          data[0] = dat[0];
          data[1] = dat[1];
          data[2] = dat[2];
          data[3] = dat[3];
      }

        public int[] getDataApprentissage() {
          return data;
      }

        /**
         * Leaves position untouched, sets angle to 127 and sets the command code back to 0x01.
         */
        public void setValDefault() {
        setCommande();
        setChannel(0); //adresse du channel
        setLock(0);
        setRepositioning(0);
        setAngle(127);
    }


      public ArrayList<ApprentissagePan> getJPanelsForLearn(int baseID) {
            ArrayList<ApprentissagePan> list = new ArrayList<ApprentissagePan>();
            list.add(new ApprentissagePan(2, baseID, null));
            return list;
      }

    public boolean isUTE() {
        return true;
      }


        public String getDescriptionForDataAnal() {
    // Empty, unlike the generic command, which shows the channel.
    return "";
  }

  public int [] getDataAnal() {
    return data;
  }

  public String getDescriptifData() {
    return "Position volet : ";
  }

  /**
   * Returns an empty, non-null list, so callers get no editor panel for this command.
   */
  public ArrayList<JPanel> getJPanelsForAnal() {
    ArrayList<JPanel> list = new ArrayList<JPanel>();
    return list;
  }


}
