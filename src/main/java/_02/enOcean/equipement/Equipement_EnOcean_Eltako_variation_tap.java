/*
 * Defines the Eltako TF61D-230V dimmer with switched code 4 and analog code 3, using the tap
 * versions of the Eltako switched and analog commands.
 */
package _02.enOcean.equipement;

import _02.enOcean.utils.A5.A538.CommandeA53808_02_Eltako_anal_tap;
import _02.enOcean.utils.A5.A538.CommandeA53808_02_Eltako_tap;
import _02.enOcean.utils.A5.A538.EEPCommandeANAL;
import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.EEPRegistry;
import _02.enOcean.utils.Rorg;

import java.util.ArrayList;
import java.util.Arrays;

import ressources2.MemoireAnalogiqueV4;
import ressources2.Ressource;
import ressources2.SortieUniverselleV4;

public class Equipement_EnOcean_Eltako_variation_tap extends EquipementEnOcean {
	public Equipement_EnOcean_Eltako_variation_tap() {
		// Both sides use the A5-38-08 profile. In the analog registry it comes first under code 3,
		// so a lookup with code 3 and that profile returns this device before the other entry
		// under the same code. withRetourEtat is true, withBlocageObligatoire false, and it
		// accepts SortieUniverselleValeur and MemoireValeur.
		super(4, 3, marque_EnOcean.ELTAKO, fonction_EnOcean.GENERIQUE,
		        "(TF61D-230V)", "Micromodule de variation",
		        CommandeA53808_02_Eltako_tap.class,
		        new ArrayList<Class<? extends EEPCommandeANAL>>(
		            Arrays.<Class<? extends EEPCommandeANAL>>asList(new Class[] {
		                CommandeA53808_02_Eltako_anal_tap.class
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
