/*
 * Defines the Eltako TF61J-230V shutter module as switched only, under TOR code 7. It uses the
 * same A5-3F-7F profile as Equipement_EnOcean_Eltako_volet but with the tap command class.
 */
package _02.enOcean.equipement;

import _02.enOcean.utils.A5.A53F.CommandeA53F7F_eltako_volet_tap;
import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.EEPRegistry;
import _02.enOcean.utils.Rorg;

import java.util.ArrayList;
import java.util.Arrays;

import ressources2.MemoireAnalogiqueV4;
import ressources2.Ressource;
import ressources2.SortieUniverselleV4;

public class Equipement_EnOcean_Eltako_volet_tap extends EquipementEnOcean {

	public Equipement_EnOcean_Eltako_volet_tap() {
		// codeANAL -1 and the null analog arguments mean no analog side. Both flags are true.
		super(7, -1,
		        marque_EnOcean.ELTAKO, fonction_EnOcean.GENERIQUE,
		        "(TF61J-230V)", "Micromodule de volet",
		        CommandeA53F7F_eltako_volet_tap.class, null,
		        EEPRegistry.getInstance().getEEP(
		            new EEPIdentifier(new Rorg((byte) 0xA5), (byte) 0x3F, (byte) 0x7F)),
		        null,

		        true, true, new ArrayList<Class<? extends Ressource>>(
		            Arrays.<Class<? extends Ressource>>asList(new Class[] { SortieUniverselleV4.SortieUniverselleValeur.class,
		                MemoireAnalogiqueV4.MemoireValeur.class })));
	}

}
