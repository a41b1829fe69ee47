/*
 * Same three-value switching command as the single-channel one, but data[1] also carries a channel
 * number that the ON and OFF builders keep. setChannel and getChannel pack and unpack it through
 * Fonction, and the descriptions show it counting from one.
 */
package _02.enOcean.utils.D2;

import _02.enOcean.equipement.ApprentissagePan;
import _02.enOcean.equipement.StringPan;
import _02.enOcean.utils.A5.A538.EEPCommande4BS;

import _internalTool2.Fonction;

import java.util.ArrayList;

import javax.swing.JPanel;

public class CommandeD2_01_XX_MicroModule_nodOn2ch extends EEPCommande4BS{




    public CommandeD2_01_XX_MicroModule_nodOn2ch() {
        super(0, "Switching", 3);
        data[2] = 0x00; //CV
        data[1] = 0x00; //CV
        data[0] = 0x01; //CV
    }

      /**
       * Negative input is raised to 0; the upper limit and the fate of other bits in data[1] are
       * left to Fonction.setBits.
       */
      public void setChannel(int channelValue){
          if(channelValue < 0){
              channelValue = 0;
          }
         data[1] = Fonction.setBits(data[1], 0, 5, channelValue);

      }

      public int getChannel(){
          return Fonction.getBits(data[1], 0, 5);
      }

  public String getDescriptionForDataON() {
    // The channel is stored from zero and shown from one: a stored 0 reads "Channel 1 ON".
    return "Channel " + (getChannel()+ 1) + " ON";
  }

  public String getDescriptionForDataOFF() {
      return "Channel " + (getChannel()+ 1) + " OFF";
  }

      public void setData(int[] dat) {
          data[2] = dat[2];
          data[1] = dat[1];
          data[0] = dat[0];
      }

      public boolean isON(){
            return data[2] != 0;
        }

    /**
     * Only data[2] and data[0] are rewritten, so the channel in data[1] survives switching between
     * ON and OFF.
     */
    public int[] getDataON() {
                data[2] = 100; //DB1
                data[0] = 0x01;

          return data;
    }

    public int[] getDataOFF() {
                data[2] = 0; //DB1
                data[0] = 0x01;
          return data;
    }

    public int[] getDataApprentissage() {
          return data;
    }

        public void setValDefault(boolean isON) {
            // Unlike the single-channel command, defaults also reset the channel, so a previously
            // chosen channel is lost.
            setChannel(0); //valeur par défaut du channel
            if(isON){
                data[2] = 100;
            }else{
                data[2] = 0;
            }
    }


      /**
       * The panels show only fixed text; the channel is neither shown nor edited here.
       */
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

    public boolean isUTE() {
           return true;
       }

    public ArrayList<ApprentissagePan> getJPanelsForLearn(int baseID) {
            ArrayList<ApprentissagePan> list = new ArrayList<ApprentissagePan>();
            list.add(new ApprentissagePan(2, baseID, null));
            return list;
      }

    public int getStatus() {
        return 0;
    }

}
