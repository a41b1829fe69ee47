/*
 * Holds an eight-value dimming command with code 2 that stores its speed in data[1]. A speed of 0
 * is described as the module's internal speed, and any other value as that many seconds. The panel
 * works on this same instance, getDataAnal returns a separate copy, and getDataApprentissage
 * rewrites data[0..3] and returns data itself.
 */
package _02.enOcean.utils.A5.A538;

import _02.enOcean.equipement.A53808_02_Generique_Pan;
import _02.enOcean.equipement.ApprentissagePan;

import java.util.ArrayList;

import javax.swing.JPanel;

public class CommandeA53808_02_Generique extends EEPCommandeANAL{

	public CommandeA53808_02_Generique() {
		super(2, "Dimming");
		data[0] = 2;
		data[1] = 0;
		data[2] = 0;
		data[3] = 0;
		data[4] = 0;
		data[5] = 0;
		data[6] = 0;
		data[7] = 0;
	}

	@Override
	public void setData(int[] dat) {
			data[7] = (dat[7]&0xFF);
			data[6] = (dat[6]&0xFF);
			data[5] = (dat[5]&0xFF)  ;
			data[4] = (dat[4]&0xFF);
			data[3] = (dat[3]&0xFF);
			data[2] = (dat[2]&0xFF);
			data[1] = (dat[1]&0xFF);
			data[0] = (dat[0]&0xFF);
	}

	public void setVitesse(int value){
		// Only the low byte is kept, so -1 becomes 255.
		data[1] = value&0xFF;
	}

	public int getVitesse(){
		return data[1]&0xFF;
	}


	public int[] copieData(){
		// Gives callers their own array, separate from data.
		int[] res = new int[8];
		res[7] = data[7];
		res[6] = data[6];
		res[5] = data[5];
		res[4] = data[4];
		res[3] = data[3];
		res[2] = data[2];
		res[1]= data[1];
		res[0] = data[0];
		return res;
	}

	@Override
	public int[] getDataApprentissage() {
		// Because the live array is returned, later edits to data also change what the caller
		// holds.
		data[0] = 2;
		data[1] = 0;
		data[2] = 0;
		data[3] = 0;

		return  data;
	}

	@Override
	public void setValDefault() {
		setVitesse(0);
	}

	@Override
	public ArrayList<ApprentissagePan> getJPanelsForLearn(int baseID) {
		ArrayList<ApprentissagePan> list = new ArrayList<ApprentissagePan>();

		// Building the learn panel calls getDataApprentissage, which clears the speed in data[1].
		list.add(new ApprentissagePan(1, baseID,getDataApprentissage()));

		return list;
	}

	@Override
	public boolean isUTE() {
		return false;
	}

	@Override
	public String getDescriptionForDataAnal() {
		// Example: a speed of 12 gives "Vitesse : 12s", and 0 gives the internal-speed text.
		int vitesse = getVitesse();
		if (vitesse == 0)
			return "Vitesse : interne au module";
		else
			return "Vitesse : " + vitesse + "s";
	}

	@Override
	public int[] getDataAnal() {
		return copieData();
	}

	@Override
	public ArrayList<JPanel> getJPanelsForAnal() {
		ArrayList<JPanel> list = new ArrayList<JPanel>();

		list.add(new A53808_02_Generique_Pan(this));
		return list;
	}


	@Override
	public String getDescriptifData(){
		return "Variation : ";
	}

}
