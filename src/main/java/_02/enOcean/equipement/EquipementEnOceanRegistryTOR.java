/*
 * Holds the single, lazily built map from switched code to device, with one model under each key
 * from 0 to 7. The keys follow the codeTOR values the device classes pass up; for example, key 2
 * holds Eltako_volet, which passes 2.
 */
package _02.enOcean.equipement;

import java.util.Collection;
import java.util.HashMap;

public final class EquipementEnOceanRegistryTOR {
	private static EquipementEnOceanRegistryTOR theInstance;

	public static synchronized EquipementEnOceanRegistryTOR getInstance() {
		if (theInstance == null) {
			theInstance = new EquipementEnOceanRegistryTOR();
		}
		return theInstance;
	}

	HashMap<Integer, EquipementEnOcean> equipements;

	private EquipementEnOceanRegistryTOR() {
		equipements = new HashMap<Integer, EquipementEnOcean>();
		equipements.put(0, new Equipement_EnOcean_Generique_F60201_TOR());
		equipements.put(1, new Equipement_EnOcean_NodON_Prise());
		equipements.put(2, new Equipement_EnOcean_Eltako_volet());
		equipements.put(3, new Equipement_EnOcean_Eltako_variation()); // (FUD61NPN-230V)
		equipements.put(4, new Equipement_EnOcean_Eltako_variation_tap());
		equipements.put(5, new Equipement_EnOcean_NodON_MicroModule2ch());
		equipements.put(6, new Equipement_EnOcean_NodON_Volet());
		equipements.put(7, new Equipement_EnOcean_Eltako_volet_tap());
	}

	/**
	 * HashMap.get already returns null for an unknown code, so the caller gets null in that case.
	 */
	public EquipementEnOcean getEquipementFromCode(int code) {
		try {
			return equipements.get(code);
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Returns the map's live values view rather than a copy. The HashMap contract leaves its order
	 * unspecified.
	 */
	public Collection<EquipementEnOcean> getAllEquipement() {
		return equipements.values();
	}
}
