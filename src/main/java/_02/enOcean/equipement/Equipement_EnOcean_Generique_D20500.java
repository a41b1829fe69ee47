/*
 * Defines a generic analog-only D2-05-00 device with function D20500 under ANAL code 0. In the
 * analog registry it shares that code with the A5-38-08 generic device and is told apart by its
 * profile.
 */
package _02.enOcean.equipement;

import _02.enOcean.utils.A5.A538.EEPCommandeANAL;
import _02.enOcean.utils.D2.CommandeD2_05_00_Generique;
import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.EEPRegistry;
import _02.enOcean.utils.Rorg;

import java.util.ArrayList;
import java.util.Arrays;

import ressources2.MemoireAnalogiqueV4;
import ressources2.Ressource;
import ressources2.SortieUniverselleV4;

public class Equipement_EnOcean_Generique_D20500 extends EquipementEnOcean {
	public Equipement_EnOcean_Generique_D20500() {
		// There is no switched side, since codeTOR is -1 and the switched command and EEP are
		// null. withRetourEtat and withBlocageObligatoire are both true.
		super(-1, 0, marque_EnOcean.GENERIQUE, fonction_EnOcean.D20500, "",
		    "D2-05-00", null,
		    new ArrayList<Class<? extends EEPCommandeANAL>>(
		        Arrays.<Class<? extends EEPCommandeANAL>>asList(new Class[] {
		            CommandeD2_05_00_Generique.class
		        // generique
		        })),
		    null, EEPRegistry.getInstance().getEEP(
		        new EEPIdentifier(new Rorg((byte) 0xD2), (byte) 0x05, (byte) 0x00)),
		    true, true,
		    new ArrayList<Class<? extends Ressource>>(Arrays.<Class<? extends Ressource>>asList(new Class[] {
		        SortieUniverselleV4.SortieUniverselleValeur.class, MemoireAnalogiqueV4.MemoireValeur.class })));
	}
}
