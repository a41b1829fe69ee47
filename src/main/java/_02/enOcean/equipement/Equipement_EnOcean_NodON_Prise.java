/*
 * Describes the NodON ASP-2-1-00 plug, whose designation also names the SIN-1-01 module. It is
 * switched under TOR code 1 with the same NodON F6-02-01 command as
 * Equipement_EnOcean_NodON_MicroModule, but it accepts SortieUniverselleValeur and MemoireValeur
 * resources.
 */
package _02.enOcean.equipement;

import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.EEPRegistry;
import _02.enOcean.utils.F6.CommandeF6_02_01_NodON;
import _02.enOcean.utils.Rorg;

import java.util.ArrayList;
import java.util.Arrays;

import ressources2.MemoireAnalogiqueV4;
import ressources2.Ressource;
import ressources2.SortieUniverselleV4;

public class Equipement_EnOcean_NodON_Prise extends EquipementEnOcean {

	public Equipement_EnOcean_NodON_Prise() {
		super(1, -1, marque_EnOcean.NODON, fonction_EnOcean.GENERIQUE, "",
		    "Prise intelligente (ASP-2-1-00), MicroModule 1 canal (SIN-1-01)",
		    CommandeF6_02_01_NodON.class, null,
		    EEPRegistry.getInstance().getEEP(
		        new EEPIdentifier(new Rorg((byte) 0xF6), (byte) 0x02, (byte) 0x01)),
		    null, true, false, new ArrayList<Class<? extends Ressource>>(
		        Arrays.<Class<? extends Ressource>>asList(new Class[] { SortieUniverselleV4.SortieUniverselleValeur.class,
		            MemoireAnalogiqueV4.MemoireValeur.class })));
	}
}
