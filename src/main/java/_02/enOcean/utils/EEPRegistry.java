/*
 * Lazily built singleton that holds one instance of each known EnOcean profile, keyed by its
 * EEPIdentifier. The private constructor registers every profile in a fixed order. Because the map
 * is a LinkedHashMap, getListEEPForRORG returns profiles in that same order for the menus. After
 * construction the map is only read, through getEEP for a full triplet or getListEEPForRORG for a
 * whole family.
 */
package _02.enOcean.utils;

import _02.enOcean.utils.A5.A502.A502Capteur;
import _02.enOcean.utils.A5.A504.A50401;
import _02.enOcean.utils.A5.A504.A50402;
import _02.enOcean.utils.A5.A504.A50403;
import _02.enOcean.utils.A5.A507.A50703;
import _02.enOcean.utils.A5.A509.A50902;
import _02.enOcean.utils.A5.A509.A50904;
import _02.enOcean.utils.A5.A509.A50908;
import _02.enOcean.utils.A5.A509.A50909;
import _02.enOcean.utils.A5.A512.A51200;
import _02.enOcean.utils.A5.A512.A51201;
import _02.enOcean.utils.A5.A512.A51202;
import _02.enOcean.utils.A5.A512.A51203;
import _02.enOcean.utils.A5.A520.A52001;
import _02.enOcean.utils.A5.A530.A53003;
import _02.enOcean.utils.A5.A538.A53808;
import _02.enOcean.utils.A5.A53F.A53F7F;
import _02.enOcean.utils.D2.D20100;
import _02.enOcean.utils.D2.D20500;
import _02.enOcean.utils.F6.F60201;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Registre des profils EnOcean connus : une seule instance par profil, rangées dans l'ordre des
 * menus. Ne dépend pas des registres d'équipements, qui l'appellent à leur construction.
 */
public final class EEPRegistry {

    /**
     * Created on the first getInstance call, under that method's lock.
     */
    private static EEPRegistry instance;

    /**
     * Insertion-ordered, so iteration follows the order of the ajoute calls below.
     */
    private final LinkedHashMap<EEPIdentifier, EEP> eeps = new LinkedHashMap<EEPIdentifier, EEP>();

    private EEPRegistry() {
        // The F6 rocker switch comes first, then the A5 families by FUNC, then D2; within each
        // RORG this is the menu order.
        ajoute(new F60201());

        // A5-02 : capteurs de température, plage brute inversée
        ajoute(new A502Capteur((byte) 0x01, false, -40, 0, "-40°C to 0°C"));
        // Each 8-bit A502Capteur uses offset 16 and size 8, and its raw range runs from 255 down
        // to 0. For type 0x02, raw 255 gives -30 and raw 0 gives +10, a span of 40 degrees over
        // 255 points.
        ajoute(new A502Capteur((byte) 0x02, false, -30, 10, "-30°C to +10°C"));
        ajoute(new A502Capteur((byte) 0x03, false, -20, 20, "-20°C to +20°C"));
        ajoute(new A502Capteur((byte) 0x04, false, -10, 30, "-10°C to +30°C"));
        ajoute(new A502Capteur((byte) 0x05, false, 0, 40, "0°C to +40°C"));
        ajoute(new A502Capteur((byte) 0x06, false, 10, 50, "+10°C to +50°C"));
        ajoute(new A502Capteur((byte) 0x07, false, 20, 60, "+20°C to +60°C"));
        ajoute(new A502Capteur((byte) 0x08, false, 30, 70, "+30°C to +70°C"));
        ajoute(new A502Capteur((byte) 0x09, false, 40, 80, "+40°C to +80°C"));
        ajoute(new A502Capteur((byte) 0x0A, false, 50, 90, "+50°C to +90°C"));
        ajoute(new A502Capteur((byte) 0x0B, false, 60, 100, "+60°C to +100°C"));
        // The types jump from 0x0B to 0x10; sensors 0x10..0x1B each span 80 degrees instead of 40,
        // which doubles the step per raw point.
        ajoute(new A502Capteur((byte) 0x10, false, -60, 20, "-60°C to +20°C"));
        ajoute(new A502Capteur((byte) 0x11, false, -50, 30, "-50°C to +30°C"));
        ajoute(new A502Capteur((byte) 0x12, false, -40, 40, "-40°C to +40°C"));
        ajoute(new A502Capteur((byte) 0x13, false, -30, 50, "-30°C to +50°C"));
        ajoute(new A502Capteur((byte) 0x14, false, -20, 60, "-20°C to +60°C"));
        ajoute(new A502Capteur((byte) 0x15, false, -10, 70, "-10°C to +70°C"));
        ajoute(new A502Capteur((byte) 0x16, false, 0, 80, "0°C to +80°C"));
        ajoute(new A502Capteur((byte) 0x17, false, 10, 90, "+10°C to +90°C"));
        ajoute(new A502Capteur((byte) 0x18, false, 20, 100, "+20°C to +100°C"));
        ajoute(new A502Capteur((byte) 0x19, false, 30, 110, "+30°C to +110°C"));
        ajoute(new A502Capteur((byte) 0x1A, false, 40, 120, "+40°C to +120°C"));
        ajoute(new A502Capteur((byte) 0x1B, false, 50, 130, "+50°C to +130°C"));
        // The 10-bit types use offset 14 and raw values 1023..0. For 0x20, 51.2 degrees over 1023
        // points is about 0.05 degrees per point before unit scaling.
        ajoute(new A502Capteur((byte) 0x20, true, -10f, 41.2f, "-10°C to +41.2°C"));
        ajoute(new A502Capteur((byte) 0x30, true, -40f, 62.3f, "-40°C to +62.3°C"));

        // Each of these profiles carries its own identifier; A5-12 types 00..03 share their layout
        // through MultiFonctionChannel.
        ajoute(new A50401());
        ajoute(new A50402());
        ajoute(new A50403());
        ajoute(new A50703());
        ajoute(new A50902());
        ajoute(new A50904());
        ajoute(new A50908());
        ajoute(new A50909());
        ajoute(new A51200());
        ajoute(new A51201());
        ajoute(new A51202());
        ajoute(new A51203());
        ajoute(new A52001());
        ajoute(new A53003());
        ajoute(new A53808());
        ajoute(new A53F7F());

        ajoute(new D20100());
        ajoute(new D20500());
    }

    private void ajoute(EEP eep) {
        // Keyed by identifier: a second profile with the same triplet would replace the stored
        // value but keep the first one's place in the order.
        eeps.put(eep.getEEPIdentifier(), eep);
    }

    /**
     * Synchronized, so concurrent first calls build only one registry.
     */
    public static synchronized EEPRegistry getInstance() {
        if (instance == null) {
            instance = new EEPRegistry();
        }
        return instance;
    }

    // null si le triplet est inconnu
    public EEP getEEP(EEPIdentifier id) {
        // The lookup relies on EEPIdentifier equality, so a newly built identifier with the same
        // three values finds the entry.
        return eeps.get(id);
    }

    /**
     * Scans in registration order and builds a new list on each call; the list is empty when no
     * profile has that RORG.
     */
    public ArrayList<EEP> getListEEPForRORG(Rorg rorg) {
        ArrayList<EEP> list = new ArrayList<EEP>();
        for (EEP eep : eeps.values()) {
            if (eep.getEEPIdentifier().getRorg().equals(rorg)) {
                list.add(eep);
            }
        }
        return list;
    }
}
