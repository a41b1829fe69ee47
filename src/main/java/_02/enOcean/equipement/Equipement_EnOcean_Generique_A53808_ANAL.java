/*
 * Defines a generic analog-only A5-38-08 device under ANAL code 0, with
 * CommandeA53808_02_Generique as its only analog command.
 */
package _02.enOcean.equipement;

import _02.enOcean.utils.A5.A538.CommandeA53808_02_Generique;
import _02.enOcean.utils.A5.A538.EEPCommandeANAL;
import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.EEPRegistry;
import _02.enOcean.utils.Rorg;

import java.util.ArrayList;
import java.util.Arrays;

import ressources2.MemoireAnalogiqueV4;
import ressources2.Ressource;
import ressources2.SortieUniverselleV4;

public class Equipement_EnOcean_Generique_A53808_ANAL extends EquipementEnOcean {

	public Equipement_EnOcean_Generique_A53808_ANAL() {
		// codeTOR -1, a null commande4BS and a null switched EEP mean no switched side, so
		// getDescriptionForON and getDescriptionForOFF return "" for it. The resource list order
		// does not affect isCompatibleRessource.
		super(-1, 0, marque_EnOcean.GENERIQUE, fonction_EnOcean.GENERIQUE, "",
		    "A5-38-08", null,
		    new ArrayList<Class<? extends EEPCommandeANAL>>(
		        Arrays.<Class<? extends EEPCommandeANAL>>asList(new Class[] {
		            CommandeA53808_02_Generique.class
		        // generique
		        })),
		    null, EEPRegistry.getInstance().getEEP(
		        new EEPIdentifier(new Rorg((byte) 0xA5), (byte) 0x38, (byte) 0x08)),
		    true, false,
		    new ArrayList<Class<? extends Ressource>>(Arrays.<Class<? extends Ressource>>asList(new Class[] {
		        MemoireAnalogiqueV4.MemoireValeur.class, SortieUniverselleV4.SortieUniverselleValeur.class })));
	}
}
