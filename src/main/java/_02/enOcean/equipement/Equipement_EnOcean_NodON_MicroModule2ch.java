/*
 * Describes the NodON SIN-2-01 two-channel module as switched only, under TOR code 5, with profile
 * D2-01-00, no analog side and a null resource list.
 */
package _02.enOcean.equipement;

import _02.enOcean.utils.D2.CommandeD2_01_XX_MicroModule_nodOn2ch;
import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.EEPRegistry;
import _02.enOcean.utils.Rorg;

public class Equipement_EnOcean_NodON_MicroModule2ch extends EquipementEnOcean {

	public Equipement_EnOcean_NodON_MicroModule2ch() {
		super(5, -1, marque_EnOcean.NODON, fonction_EnOcean.GENERIQUE, "",
		    "Micromodule 2 canaux (SIN-2-01)", CommandeD2_01_XX_MicroModule_nodOn2ch.class, null,
		    EEPRegistry.getInstance().getEEP(
		        new EEPIdentifier(new Rorg((byte) 0xD2), (byte) 0x01, (byte) 0x00)),
		    null, true, false, null);
	}

}
