package _02.enOcean.equipement;

import java.util.Collection;
import java.util.HashMap;

/**
 * Singleton keyed by codeTOR, with one device per key.
 */
public final class EquipementEnOceanRegistryTOR {
	private static EquipementEnOceanRegistryTOR theInstance;

	public static synchronized EquipementEnOceanRegistryTOR getInstance() {
		if (theInstance == null) {
			theInstance = new EquipementEnOceanRegistryTOR();
		}
		return theInstance;
	}

	HashMap<Integer, EquipementEnOcean> eeps;

	private EquipementEnOceanRegistryTOR() {
		eeps = new HashMap<Integer, EquipementEnOcean>();
		eeps.put(0, new Equipement_EnOcean_Generique_F60201_TOR());
		eeps.put(1, new Equipement_EnOcean_NodON_Prise());
		eeps.put(2, new Equipement_EnOcean_Eltako_volet());
		eeps.put(3, new Equipement_EnOcean_Eltako_variation()); // (FUD61NPN-230V)
		eeps.put(4, new Equipement_EnOcean_Eltako_variation_tap());
		eeps.put(5, new Equipement_EnOcean_NodON_MicroModule2ch());
		eeps.put(6, new Equipement_EnOcean_NodON_Volet());
		eeps.put(7, new Equipement_EnOcean_Eltako_volet_tap());
	}

	/**
	 * HashMap.get returns null for an unknown code; it does not throw.
	 */
	public EquipementEnOcean getEquipementFromCode(int code) {
		try {
			return eeps.get(code);
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * This is a view backed by the map, so removing from it changes the registry.
	 */
	public Collection<EquipementEnOcean> getAllEquipement() {
		return eeps.values();
	}
}
