/*
 * Holds an eight-value dimming command with code 2 whose speed sits in data[1]. A speed of 0 is
 * described as the module's internal speed, and any other speed as that many seconds. The panel
 * edits this same object, getDataAnal returns a copy of the values, and getDataApprentissage
 * resets the first four values and returns the live array.
 */
package _02.enOcean.utils.A5.A538;

import _02.enOcean.equipement.ApprentissagePan;
import _02.enOcean.equipement.Eltako_variation_anal_pan;

import java.util.ArrayList;

import javax.swing.JPanel;

public class CommandeA53808_02_Eltako_anal extends EEPCommandeANAL{


	public CommandeA53808_02_Eltako_anal() {
		super(2,"Dimming");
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
		// Masked to one byte, so a speed of 300 is stored as 44.
		data[1] = value&0xFF;
	}

	public int getVitesse(){
		return data[1]&0xFF;
	}


	public int[] copieData(){
		// Builds a fresh array so callers may change it without touching data.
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
		// data[4] to data[7] are left as they were, and only the first four values are reset.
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

		// getDataApprentissage runs here, which zeroes data[1] and so loses the speed that was
		// set.
		list.add(new ApprentissagePan(1, baseID,getDataApprentissage()));

		return list;
	}

	@Override
	public boolean isUTE() {
		return false;
	}

	@Override
	public String getDescriptionForDataAnal() {
		int vitesse = getVitesse();
		// Example: a speed of 5 gives "Vitesse : 5s".
		if (vitesse == 0)
			return "Vitesse:  interne au module";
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

		list.add(new Eltako_variation_anal_pan(this));
		return list;
	}


	@Override
	public String getDescriptifData(){
		return "Variation : ";
	}









}
