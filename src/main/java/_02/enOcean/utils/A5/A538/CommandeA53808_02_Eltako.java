/*
 * Builds four-value dimming telegrams with code 2, keeping them in data in reverse order. data[0]
 * holds the code, data[1] the dim level, data[2] the speed and data[3] the flag bits. setData and
 * invertData convert between that layout and the outside order, in which index 0 matches data[3].
 * getDataON and getDataOFF overwrite the flags with a fixed value and return a reversed copy,
 * while the panels and setValDefault edit the same data.
 */
package _02.enOcean.utils.A5.A538;

import _02.enOcean.equipement.ApprentissagePan;
import _02.enOcean.equipement.Eltako_variation_tor_pan;
import _02.enOcean.equipement.StringPan;

import _internalTool2.Fonction;

import java.util.ArrayList;

import javax.swing.JPanel;

public class CommandeA53808_02_Eltako extends EEPCommande4BS{

	public CommandeA53808_02_Eltako() {
		super(2, "Dimming", 4);
		data[0] = codeCommande;
		data[1] = 0;
		data[2] = 0;
		data[3] = 0;
	}

	/**
	 * Reverses dat into data, so dat[0] lands in data[3], and dat must have at least four entries.
	 */
	public void setData(int[] dat) {
		data[3] = (dat[0]&0xFF);
		data[2] = (dat[1]&0xFF);
		data[1] = (dat[2]&0xFF);
		data[0] = (dat[3]&0xFF);
	}

	public void setVariation(int value) {
		// Masked to one byte, so 256 is stored as 0 and -1 as 255.
		data[1] = value & 0xff;
	}

	public int getVariation() {
		return data[1] & 0xff;
	}


	public void setVitesse(int value) {
		data[2] = value & 0xff;
	}

	public int getVitesse() {
		return data[2] & 0xff;
	}

	// bit 3 of data[3]: cleared for a teach-in telegram
	public void setLearn(boolean isLearn) {
		data[3] = Fonction.setBit(data[3], 3, !isLearn);
	}

	// bit 2 of data[3]: relative mode
	public void setRelative(boolean isRelative){
		data[3] = Fonction.setBit(data[3], 2, isRelative)&0xFF;
	}

	// bit 1 of data[3]: store final value
	public void setStoreFinalValue(boolean isStoreFinalValue) {
		data[3] = Fonction.setBit(data[3], 1, isStoreFinalValue)&0xFF;
	}


	public boolean isStoreFinalValue() {
		return Fonction.getBit(data[3], 1);
	}

	// bit 0 of data[3]: on/off flag
	public void setON(boolean isON) {
		data[3] = Fonction.setBit(data[3], 0, isON)&0xFF;
	}

	@Override
	public int[] getDataON() {
		// 0x09 sets bits 3 and 0, the same bits that setLearn(false) and setON(true) give, but it
		// clears the relative and store bits chosen earlier.
		data[3] = 0x09;
		return invertData();
	}


	public int[] invertData(){
		// Returns a new array, so changes made to the result do not reach data.
		int[] res = new int[4];
		res[0] = data[3];
		res[1] = data[2];
		res[2] = data[1];
		res[3] = data[0];
		return res;
	}

	@Override
	public int[] getDataOFF() {
		// 0x08 keeps only bit 3, so the on flag in bit 0 is cleared.
		data[3] = 0x08;
		return invertData();
	}

	@Override
	public int[] getDataApprentissage() {
		// Returns the live data array, not a copy, after zeroing the dim level, speed and flags.
		data[0] = codeCommande;
		data[1] = 0;
		data[2] = 0;
		data[3] = 0;
		return  data;
	}


	@Override
	public void setValDefault(boolean isON) {
		// Example: setValDefault(true) stores 100 in data[1] and 0 in data[2], and sets bits 3, 2
		// and 0 of data[3] while leaving bits 4 to 7 as they were, so a zeroed data[3] becomes
		// 0x0D.
		if (isON){
			setVariation(100);
		}else{
			setVariation(0);
		}

		setVitesse(0);
		setLearn(false);
		setRelative(true);
		setStoreFinalValue(false);
		setON(isON);
	}


	@Override
	public String getDescriptionForDataON() {
		// Creates a panel over this command only to read its text, so the description follows the
		// current data.
		return new Eltako_variation_tor_pan(this).getDescriptionforData();
	}


	@Override
	public String getDescriptionForDataOFF() {
		return "OFF";
	}


	@Override
	public ArrayList<JPanel> getJPanelsForON() {
		ArrayList<JPanel> list = new ArrayList<JPanel>();

		list.add(new Eltako_variation_tor_pan(this));
		return list;
	}


	@Override
	public ArrayList<JPanel> getJPanelsForOFF() {
		ArrayList<JPanel> list = new ArrayList<JPanel>();

		list.add(new StringPan("OFF"));
		return list;
	}



	@Override
	public ArrayList<ApprentissagePan> getJPanelsForLearn(int baseID) {
		ArrayList<ApprentissagePan> list = new ArrayList<ApprentissagePan>();

		// getDataApprentissage runs here, so any values set earlier are zeroed once the learn
		// panels are built.
		list.add(new ApprentissagePan(1, baseID,getDataApprentissage()));

		return list;
	}


	@Override
	public boolean isUTE() {
		return false;
	}


	@Override
	public int getStatus() {
		return 0;
	}

}
