/*
 * Defines the Eltako FSB61NP-230V shutter module as switched only, under TOR code 2. Its command
 * is the type edited by Eltako_volet_tor_pan, and its profile is A5-3F-7F.
 */
package _02.enOcean.equipement;

import _02.enOcean.utils.A5.A53F.CommandeA53F7F_eltako_volet;
import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.EEPRegistry;
import _02.enOcean.utils.Rorg;

import java.util.ArrayList;
import java.util.Arrays;

import ressources2.MemoireAnalogiqueV4;
import ressources2.Ressource;
import ressources2.SortieUniverselleV4;

public class Equipement_EnOcean_Eltako_volet extends EquipementEnOcean {

	public Equipement_EnOcean_Eltako_volet() {
		// codeANAL -1, a null analog command list and a null eepAnal mark the missing analog side.
		// Both flags are true.
		super(2, -1, marque_EnOcean.ELTAKO, fonction_EnOcean.GENERIQUE,
		    "(FSB61NP-230V)", "Micromodule de volet",
		    CommandeA53F7F_eltako_volet.class, null, EEPRegistry
		        .getInstance().getEEP(
		            new EEPIdentifier(new Rorg((byte) 0xA5), (byte) 0x3F,
		                (byte) 0x7F)),
		    null,

		    true, true, new ArrayList<Class<? extends Ressource>>(
		        Arrays.<Class<? extends Ressource>>asList(new Class[] { SortieUniverselleV4.SortieUniverselleValeur.class,
		            MemoireAnalogiqueV4.MemoireValeur.class })));
	}

}
