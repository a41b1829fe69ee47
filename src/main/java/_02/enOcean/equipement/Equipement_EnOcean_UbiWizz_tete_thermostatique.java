/*
 * Describes a UbiWizz thermostatic head to the shared EnOcean equipment base class, with no single
 * command class and one A5-20-01 command class in the list.
 */
package _02.enOcean.equipement;

import _02.enOcean.utils.A5.A520.CommandeA52001_TeteThermo_anal;
import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.EEPRegistry;
import _02.enOcean.utils.Rorg;

import java.util.ArrayList;
import java.util.Arrays;

import ressources2.MemoireAnalogiqueV4;
import ressources2.ZoneV4;

public class Equipement_EnOcean_UbiWizz_tete_thermostatique extends EquipementEnOcean {

    public Equipement_EnOcean_UbiWizz_tete_thermostatique() {
        // Both profile arguments use the same A5-20-01 identifier, both flags are false, and the
        // value types are ZoneV4.ConsigneIN_OUTEnCours and MemoireAnalogiqueV4.MemoireValeur.
        super(-1, 3, marque_EnOcean.UBIWIZZ, fonction_EnOcean.GENERIQUE, "", "Tête thermostatique", null,
                new ArrayList<>(Arrays.asList(CommandeA52001_TeteThermo_anal.class)),
                EEPRegistry.getInstance().getEEP(new EEPIdentifier(new Rorg((byte) 0xA5), (byte) 0x20, (byte) 0x01)),
                EEPRegistry.getInstance().getEEP(new EEPIdentifier(new Rorg((byte) 0xA5), (byte) 0x20, (byte) 0x01)), false, false, new ArrayList<>(Arrays.asList(ZoneV4.ConsigneIN_OUTEnCours.class, MemoireAnalogiqueV4.MemoireValeur.class)));
    }
}
