/*
 * Models a four-value shutter command whose fields are packed into data through Fonction: position
 * in data[3], angle in data[2], repositioning and lock in data[1], channel and command code in
 * data[0]. The constructor and setValDefault set the command code to 0x01, and the analog panel
 * lets a user pick the channel. getDataAnal and getDataApprentissage return the live array.
 */
package _02.enOcean.utils.D2;

import _02.enOcean.equipement.ApprentissagePan;
import _02.enOcean.utils.A5.A538.EEPCommandeANAL;

import _internalTool2.Fonction;

import java.util.ArrayList;

import javax.swing.JPanel;

public class CommandeD2_05_00_Generique  extends EEPCommandeANAL{

    public CommandeD2_05_00_Generique() {
        super(1, "Volet");
        data[0] = 0x00; //CV
        data[1] = 0x00; //CV
        data[2] = 0x00; //CV
        data[3] = 0x00; //CV
        // Runs after the zeroing, so a fresh command holds only the command code in data[0].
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
       * Repositioning and lock share data[1] and are written by Fonction.setBits with second
       * arguments 4 and 0, so each setter relies on that helper to keep the other field's bits.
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
       * Channel and the command code share data[0] in the same way, with second arguments 4 and 0.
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
       * Copies raw values, so the command code comes from dat[0] and is not forced back to 0x01;
       * dat needs at least four entries.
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
         * Position in data[3] is not reset; angle becomes 127 and the other fields 0.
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
    // A stored channel 0 is shown as "Channel 1".
    return "Channel " + (getChannel()+ 1);
  }

  public int [] getDataAnal() {
    return data;
  }

  public String getDescriptifData() {
    return "Position volet : ";
  }

  public ArrayList<JPanel> getJPanelsForAnal() {
    ArrayList<JPanel> list = new ArrayList<JPanel>();
    // The panel receives this command and writes the chosen channel straight into data[0].
    list.add(new CommandeD2_05_00_GeneriquePAN(this));
    return list;
  }


}
