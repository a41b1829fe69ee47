/*
 * Base for analog commands that hold a code, a label and an eight-entry data array, which
 * subclasses fill for sending, teach-in and their editing panels.
 */
package _02.enOcean.utils.A5.A538;

import _02.enOcean.equipement.ApprentissagePan;

import java.util.ArrayList;

import javax.swing.JPanel;

public abstract class EEPCommandeANAL {

	public  int codeCommande;

	public  String description;


	public int[] data;

	public EEPCommandeANAL(int codeCommande, String desc){
		this.codeCommande  = codeCommande;
		this.description = desc;
		// The array always has eight entries, so getSizeData returns 8 and subclasses may use
		// data[0] to data[7].
		data = new int[8];
	}


	public int getCodeCommande() {
		return codeCommande;
	}


	public String getDescription(){
		return description;
	}


	public abstract String getDescriptifData();

	public abstract String getDescriptionForDataAnal();


	public abstract int[] getDataApprentissage();

	public abstract int[] getDataAnal();


	public abstract void setValDefault();


	public abstract void setData(int[] dat);


	public abstract boolean isUTE();


	public abstract ArrayList<JPanel> getJPanelsForAnal();

	public abstract  ArrayList<ApprentissagePan> getJPanelsForLearn(int baseID);


	public int getSizeData(){
		return data.length;
	}




}
