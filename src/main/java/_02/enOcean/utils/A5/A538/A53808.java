/*
 * Describes one device profile identified by the inherited RORG, function 0x38 and type 0x08,
 * labelled as a dimmer. Its on/off commands are kept as classes in list, and a command's position
 * in that list is its code. getCommandeTOR turns a code into a class, and getCodeCommandeTOR turns
 * a class back into a code, so both depend on the list order staying the same.
 */
package _02.enOcean.utils.A5.A538;

import _02.enOcean.EnumerationEnOcean;
import _02.enOcean.utils.EEPIdentifier;

import java.util.ArrayList;

public final class A53808 extends A538 implements CommandeOutPut{

	public final static byte TYPE = 0x08;

	/**
	 * The list starts empty, and getCommandeTOR(i) throws IndexOutOfBoundsException for any i at
	 * or beyond its size.
	 */
	ArrayList<Class <? extends EEPCommande4BS>> list = new ArrayList<Class <? extends EEPCommande4BS>>();


	public A53808(){
		super(new EEPIdentifier(RORG, FUNC, TYPE));

	}



	@Override
	public int getCodeCommandeTOR(Class<? extends EEPCommande4BS> cmd) {
		// Returns -1 when cmd is not in list. The index is the same one getCommandeTOR accepts.
		return list.indexOf(cmd);
	}


	@Override
	public String getDescription() {
		return "Variateur";
	}



	@Override
	public Class<? extends EEPCommande4BS> getCommandeTOR(int i) {
		return list.get(i);
	}



	@Override
	public int getNBCommandeTOR() {
		return list.size();
	}



	@Override
	public ArrayList<Class <? extends EEPCommande4BS>> getListeCommandeTOR() {
		// Returns the field itself, so callers that add to or reorder it change every code the
		// other methods report.
		return list;
	}



	@Override
	public boolean withApprentissageValue() {
		return false;
	}



	@Override
	public EnumerationEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
		return EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.AUCUNE;
	}



	@Override
	public ArrayList<Class<? extends EEPCommandeANAL>> getListeCommandeANAL() {
		// Returns null rather than an empty list, so callers must check for null before iterating.
		return null;
	}



}
