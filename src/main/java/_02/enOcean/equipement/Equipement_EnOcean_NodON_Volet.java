/*
 * Describes a NodON shutter micromodule to the shared EnOcean equipment base class: brand, label,
 * the F6 command class with its F6-02-01 profile, the D2 command class with its D2-05-00 profile,
 * and the resource value types it can drive.
 */
package _02.enOcean.equipement;

import _02.enOcean.utils.D2.CommandeD2_05_00_MicroModule_nodOn_volet;
import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.EEPRegistry;
import _02.enOcean.utils.F6.CommandeF6_02_01_Volet_NodON;
import _02.enOcean.utils.Rorg;

import java.util.ArrayList;
import java.util.Arrays;

import ressources2.MemoireAnalogiqueV4;
import ressources2.SortieUniverselleV4;

public class Equipement_EnOcean_NodON_Volet extends EquipementEnOcean {

    public Equipement_EnOcean_NodON_Volet() {
        // Each profile is fetched from the EEPRegistry singleton at construction, and the result
        // of getEEP is passed on as is; both boolean flags are true, unlike the thermostatic head.
        super(6, 2, marque_EnOcean.NODON, fonction_EnOcean.GENERIQUE, "", "Micromodule de volet (SIN-2-RS-01)", CommandeF6_02_01_Volet_NodON.class,
                new ArrayList<>(Arrays.asList(CommandeD2_05_00_MicroModule_nodOn_volet.class)),
                EEPRegistry.getInstance().getEEP(new EEPIdentifier(new Rorg((byte) 0xF6), (byte) 0x02, (byte) 0x01)),
                EEPRegistry.getInstance().getEEP(new EEPIdentifier(new Rorg((byte) 0xD2), (byte) 0x05, (byte) 0x00)), true, true, new ArrayList<>(Arrays.asList(SortieUniverselleV4.SortieUniverselleValeur.class, MemoireAnalogiqueV4.MemoireValeur.class)));
    }
}
