/*
 * Holds the single, lazily built set of devices that have an analog side, grouped by analog code.
 * Code 0 holds two generic profiles, codes 1 and 2 hold one device each, and code 3 holds two
 * devices that share the code. Because one code can hold several devices, lookup takes both the
 * code and an EEP, and the EEP chooses among them. These instances are built separately from those
 * in the switched registry, even for the same model.
 */
package _02.enOcean.equipement;

import _02.enOcean.utils.EEP;

import java.util.ArrayList;
import java.util.HashMap;

import ressources2.RessourceAffectee;

public final class EquipementEnOceanRegistryANAL {
	private static EquipementEnOceanRegistryANAL theInstance;

	/**
	 * Being synchronized means concurrent first calls still build only one instance.
	 */
	public static synchronized EquipementEnOceanRegistryANAL getInstance() {
		if (theInstance == null) {
			theInstance = new EquipementEnOceanRegistryANAL();
		}
		return theInstance;
	}

	HashMap<Integer, ArrayList<EquipementEnOcean>> equipements;

	private EquipementEnOceanRegistryANAL() {
		equipements = new HashMap<Integer, ArrayList<EquipementEnOcean>>();

		ArrayList<EquipementEnOcean> generiques = new ArrayList<EquipementEnOcean>();
		generiques.add(new Equipement_EnOcean_Generique_A53808_ANAL());
		generiques.add(new Equipement_EnOcean_Generique_D20500());

		ArrayList<EquipementEnOcean> eltakoVariations = new ArrayList<EquipementEnOcean>();
		eltakoVariations.add(new Equipement_EnOcean_Eltako_variation());

		ArrayList<EquipementEnOcean> nodonVolets = new ArrayList<EquipementEnOcean>();
		nodonVolets.add(new Equipement_EnOcean_NodON_Volet());

		ArrayList<EquipementEnOcean> eltakoVariationsTap = new ArrayList<EquipementEnOcean>();
		eltakoVariationsTap.add(new Equipement_EnOcean_Eltako_variation_tap());
		// même code 3, profil A5-20-01 : distinguée par son eepANAL
		eltakoVariationsTap.add(new Equipement_EnOcean_UbiWizz_tete_thermostatique());

		equipements.put(0, generiques);
		equipements.put(1, eltakoVariations); // (FUD61NPN-230V)
		equipements.put(2, nodonVolets);
		equipements.put(3, eltakoVariationsTap);

	}

	/**
	 * Returns the first device in the code's list whose eepANAL equals eep, or null if none
	 * matches. An unknown code gives a null list, and the exception this causes is caught, so that
	 * case also returns null.
	 */
	public EquipementEnOcean getEquipementANALFromCode(int codeEquipement,
			EEP eep) {
		try {
			ArrayList<EquipementEnOcean> list = equipements.get(codeEquipement);
			for (EquipementEnOcean equipement : list) {
				if (equipement.eepANAL.equals(eep)) {
					return equipement;
				}
			}
			return null;
		} catch (Exception ex) {
			return null;

		}
	}

	/**
	 * Reads keys 0 to size-1 in order, so it relies on the keys running from 0 without gaps. With
	 * the four keys here, it joins codes 0 to 3.
	 */
	public ArrayList<EquipementEnOcean> getAllEquipement() {
		ArrayList<EquipementEnOcean> list = new ArrayList<EquipementEnOcean>();
		for (int i = 0; i < equipements.size(); i++) {
			list.addAll(equipements.get(i));
		}
		return list;
	}

	/**
	 * Keeps only the devices whose resource list contains r's exact class, in the same order.
	 */
	public ArrayList<EquipementEnOcean> getAllEquipement(RessourceAffectee r) {
		ArrayList<EquipementEnOcean> listAll = getAllEquipement();
		ArrayList<EquipementEnOcean> listRetour = new ArrayList<EquipementEnOcean>();
		EquipementEnOcean equipTmp;
		for (int i = 0; i < listAll.size(); i++) {
			equipTmp = listAll.get(i);
			if (equipTmp.isCompatibleRessource(r)) {
				listRetour.add(equipTmp);
			}
		}
		return listRetour;
	}
}
