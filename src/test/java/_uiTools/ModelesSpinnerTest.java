/*
 * Checks how two spinner models step their values. The first is a numeric model built from a unit
 * taken from BanqueUnite. The second is a date model holding a duration that is bounded between a
 * minimum and a maximum and that steps by a chosen Calendar field.
 */
package _uiTools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dranonor.BanqueUnite;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import org.junit.jupiter.api.Test;

/** Pas des modèles de spinner : unité d'affichage et durées bornées. */
class ModelesSpinnerTest {

    @Test
    void pasDUneUniteSurLesValeursGardees() {
        // The model starts at 0.0, and the assertions show a step of 0.1 for this unit, so 21.5
        // moves to 21.6 going up and to 21.4 going down.
        SpinnerModelPerso m = new SpinnerModelPerso(new BanqueUnite().getDeltaTemp());
        assertEquals(0.0, m.getValue());
        m.setValue(21.5);
        assertEquals(21.6, m.getNextValue());
        assertEquals(21.4, m.getPreviousValue());
        // une valeur saisie entre deux pas retombe sur un pas
        m.setValue(0.349);
        // 0.349 lies between two steps, and the next value snaps up to the step 0.4 rather than
        // giving 0.449.
        assertEquals(0.4, m.getNextValue());
    }

    /**
     * Builds the duration as a Date counted from the epoch in GMT, so the same h:m:s always gives
     * the same millisecond count whatever the default time zone is. clear() zeroes the
     * milliseconds, which lets two calls with the same arguments compare equal.
     */
    private static Date duree(int h, int m, int s) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        c.clear();
        c.set(1970, 0, 1, h, m, s);
        return c.getTime();
    }

    @Test
    void dureeBorneeAuPasDuChamp() {
        // The bounds run from 2 s to 4 min 15 s, and each step is one second.
        DataModelPerso m = new DataModelPerso(duree(0, 0, 2), duree(0, 4, 15), Calendar.SECOND);
        assertEquals(duree(0, 0, 2), m.getValue());
        // At the minimum, stepping down stays on the minimum instead of going below it.
        assertEquals(duree(0, 0, 2), m.getPreviousValue());
        assertEquals(duree(0, 0, 3), m.getNextValue());
        m.setValue(duree(0, 4, 14));
        // 4:14 plus one second lands exactly on the maximum, 4:15.
        assertEquals(duree(0, 4, 15), m.getNextValue());
        m.setCalendarField(Calendar.MINUTE);
        // With a one-minute step, 4:14 plus a minute would be 5:14, so the value is held at the
        // maximum of 4:15. Stepping down gives 3:14, because the value itself is still 4:14.
        assertEquals(duree(0, 4, 15), m.getNextValue());
        assertEquals(duree(0, 3, 14), m.getPreviousValue());
    }
}
