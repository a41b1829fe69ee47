package _02.enOcean.equipement;

import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.EEPRegistry;
import _02.enOcean.utils.F6.CommandeF6_02_01;
import _02.enOcean.utils.Rorg;

/**
 * Switched only, under TOR key 0. listeRessource is null, so isCompatibleRessource must not be
 * called on it.
 */
public class Equipement_EnOcean_Generique_F60201_TOR extends EquipementEnOcean {
	public Equipement_EnOcean_Generique_F60201_TOR() {
		super(0, -1, marque_EnOcean.GENERIQUE, fonction_EnOcean.GENERIQUE, "",
		    "Tout ou Rien", CommandeF6_02_01.class,
		    null, EEPRegistry.getInstance().getEEP(
		        new EEPIdentifier(new Rorg((byte) 0xF6), (byte) 0x02, (byte) 0x01)),
		    null, false, false, null);
	}
}
