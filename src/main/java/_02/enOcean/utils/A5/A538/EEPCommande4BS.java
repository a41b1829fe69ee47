/*
 * Base for on/off commands. Each command holds a code, a label and a data array whose size is
 * fixed at construction. Subclasses fill that array to produce on, off and teach-in values, and
 * supply the panels that edit it.
 */
package _02.enOcean.utils.A5.A538;

import _02.enOcean.equipement.ApprentissagePan;

import java.util.ArrayList;

import javax.swing.JPanel;

public abstract class EEPCommande4BS {


	public  int codeCommande;

	public  String description;


	public int[] data;

	public EEPCommande4BS(int commande, String desc, int size){
		this.codeCommande  = commande;
		this.description = desc;
		// getSizeData reports this length, and subclasses index data directly, so size must cover
		// their highest index.
		data = new int[size];
	}


	public String getDescription(){
		return description;
	}

	public abstract int[] getDataON();


	public abstract int[] getDataApprentissage();

	public abstract String getDescriptionForDataON();


	public abstract int[] getDataOFF();

	public abstract String getDescriptionForDataOFF();


	public abstract int getStatus();


	public int getSizeData(){
		return data.length;
	}

	public abstract boolean isUTE();

	public abstract ArrayList<JPanel> getJPanelsForON();

	public abstract ArrayList<JPanel> getJPanelsForOFF();


	public abstract void setValDefault(boolean isON);


	public abstract void setData(int[] dat);

	public abstract  ArrayList<ApprentissagePan> getJPanelsForLearn(int baseID);
}
