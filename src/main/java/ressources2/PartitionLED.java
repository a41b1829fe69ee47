/*
 * Exposes one stored partition-LED parameter as the resource word for every index; name and text
 * accessors return empty strings and setNom ignores its argument.
 */
package ressources2;

import _installation.Installation;

public class PartitionLED extends Ressource {

	
	
	/**
	 * Methode de Ressource
	 */
	public int getIntRessource(int indice) {
		// The mask keeps the low 16 bits, so reads fall in 0 to 65535 whatever the upper bits
		// hold.
		return Installation.getInstance().getParamARMTjrVrai().getPartitionLed1()&0xffff;
	}

	
	
	/**
	 * Methode de Ressource
	 */
	public void setIntRessource(int indice,int val) {
		Installation.getInstance().getParamARMTjrVrai().setPartitionLed1(val);
	}
	
	
	
	

	public void setNom(String s) {		
	}
	

	
	
	public String getNom() {
		return "";
	}

	
	public String getText() {
		return "";
	}

	
	public String getTextCourt() {
		return "";
	}
}
