/*
 * Lets a profile offer its on/off command classes by index and its analog command classes as a
 * list.
 */
package _02.enOcean.utils.A5.A538;

import java.util.ArrayList;

public interface CommandeOutPut {

	public int getNBCommandeTOR();


	public ArrayList<Class <? extends EEPCommande4BS>> getListeCommandeTOR();

	public int getCodeCommandeTOR(Class <? extends EEPCommande4BS> cmd);

	public Class<? extends EEPCommande4BS>  getCommandeTOR(int i);

	public ArrayList <Class<? extends EEPCommandeANAL> > getListeCommandeANAL();

}
