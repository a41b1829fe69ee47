/*
 * Defines the Eltako FUD61NPN-230V dimmer as a device with both a switched and an analog side. It
 * uses TOR code 3 and ANAL code 1, which are its keys in the two registries. Its switched command
 * is CommandeA53808_02_Eltako and its only analog command is CommandeA53808_02_Eltako_anal.
 */
package _02.enOcean.equipement;

import _02.enOcean.utils.A5.A538.CommandeA53808_02_Eltako;
import _02.enOcean.utils.A5.A538.CommandeA53808_02_Eltako_anal;
import _02.enOcean.utils.A5.A538.EEPCommandeANAL;
import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.EEPRegistry;
import _02.enOcean.utils.Rorg;

import java.util.ArrayList;
import java.util.Arrays;

import ressources2.MemoireAnalogiqueV4;
import ressources2.Ressource;
import ressources2.SortieUniverselleV4;

public class Equipement_EnOcean_Eltako_variation extends EquipementEnOcean {

	/**
	 * Both EEP arguments look up the same A5-38-08 profile, so the switched and analog sides share
	 * it. withRetourEtat is true and withBlocageObligatoire false. SortieUniverselleValeur and
	 * MemoireValeur are the accepted resource classes.
	 */
	public Equipement_EnOcean_Eltako_variation() {
		super(3, 1, marque_EnOcean.ELTAKO, fonction_EnOcean.GENERIQUE,
		    "(FUD61NPN-230V)", "Micromodule de variation",
		    CommandeA53808_02_Eltako.class, new ArrayList<Class<? extends EEPCommandeANAL>>(
		        Arrays.<Class<? extends EEPCommandeANAL>>asList(new Class[] {
		            CommandeA53808_02_Eltako_anal.class
		        })), EEPRegistry
		        .getInstance().getEEP(
		            new EEPIdentifier(new Rorg((byte) 0xA5), (byte) 0x38,
		                (byte) 0x08)),
		    EEPRegistry
		        .getInstance().getEEP(
		            new EEPIdentifier(new Rorg((byte) 0xA5), (byte) 0x38,
		                (byte) 0x08)),

		    true, false,
		    new ArrayList<Class<? extends Ressource>>(Arrays.<Class<? extends Ressource>>asList(new Class[] {
		        SortieUniverselleV4.SortieUniverselleValeur.class, MemoireAnalogiqueV4.MemoireValeur.class })));
	}
}
