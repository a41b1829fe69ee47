/*
 * Holds an eight-value command with code 1 whose data[1] chooses the duration unit: 1 means tenths
 * of a second and 0 means seconds. The editing panel and getDescriptionForDataAnal read and change
 * that same data array. getDataAnal hands out a copy, while getDataApprentissage overwrites the
 * first four values and returns the live array.
 */
package _02.enOcean.utils.A5.A538;

import _02.enOcean.equipement.A53808_01_Generique_Pan;
import _02.enOcean.equipement.ApprentissagePan;

import java.util.ArrayList;

import javax.swing.JPanel;

public class CommandeA53808_01_Generique extends EEPCommandeANAL{

	public CommandeA53808_01_Generique() {
		super(1, "Switching");
		data[0] = 1;
		data[1] = 0;
		data[2] = 0;
		data[3] = 0;
		data[4] = 0;
		data[5] = 0;
		data[6] = 0;
		data[7] = 0;
	}

	@Override
	public void setData(int[] dat){
		data[7] = (dat[7]&0xFF);
		data[6] = (dat[6]&0xFF);
		data[5] = (dat[5]&0xFF)  ;
		data[4] = (dat[4]&0xFF);
		data[3] = (dat[3]&0xFF);
		data[2] = (dat[2]&0xFF);
		data[1] = (dat[1]&0xFF);
		data[0] = (dat[0]&0xFF);
	}

	public void setx10(boolean value){
		if (value)
			data[1] = 1;
		else
			data[1] = 0;
	}

	/**
	 * Only exactly 1 counts as tenths, so a 2 written through setData is reported as seconds.
	 */
	public boolean isx10(){
		return data[1] == 1;
	}


	public int[] copieData(){
		// Callers get their own array, separate from data.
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
		// After this call data[1] is 0, so isx10 reports seconds until setx10(true) is called
		// again.
		data[0] = 2;
		data[1] = 0;
		data[2] = 0;
		data[3] = 0;

		return  data;
	}


	@Override
	public void setValDefault() {
		setx10(false);
	}



	@Override
	public ArrayList<ApprentissagePan> getJPanelsForLearn(int baseID) {
		ArrayList<ApprentissagePan> list = new ArrayList<ApprentissagePan>();

		// getDataApprentissage runs here, so building the learn panels also resets data[0..3] of
		// this command.
		list.add(new ApprentissagePan(1, baseID,getDataApprentissage()));

		return list;
	}



	@Override
	public boolean isUTE() {
		return false;
	}



	@Override
	public String getDescriptionForDataAnal() {
		String unite;
		if (isx10()){
			unite = "1/10eme s";
		}else{
			unite = "s";
		}
		return "Durée en " + unite;
	}



	@Override
	public int[] getDataAnal() {
		return copieData();
	}



	@Override
	public ArrayList<JPanel> getJPanelsForAnal() {
		ArrayList<JPanel> list = new ArrayList<JPanel>();

		list.add(new A53808_01_Generique_Pan(this));
		return list;
	}



	@Override
	public String getDescriptifData(){
		return "Durée : ";
	}

}
