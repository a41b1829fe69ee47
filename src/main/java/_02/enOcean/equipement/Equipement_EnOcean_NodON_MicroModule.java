/*
 * Describes the NodON SIN-1-01 one-channel module as switched only. It uses the NodON F6-02-01
 * command, codeTOR 4 and a null resource list.
 */
package _02.enOcean.equipement;

import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.EEPRegistry;
import _02.enOcean.utils.F6.CommandeF6_02_01_NodON;
import _02.enOcean.utils.Rorg;

public class Equipement_EnOcean_NodON_MicroModule extends EquipementEnOcean {

	public Equipement_EnOcean_NodON_MicroModule() {
		super(4, -1, marque_EnOcean.NODON, fonction_EnOcean.GENERIQUE, "",
		    "Micromodule 1 canal (SIN-1-01)", CommandeF6_02_01_NodON.class, null,
		    EEPRegistry.getInstance().getEEP(
		        new EEPIdentifier(new Rorg((byte) 0xF6), (byte) 0x02, (byte) 0x01)),
		    null, true, false, null);
	}

}
