/*
 * Describes the A5-30-03 profile as a multi-function device joining a one-bit binary input and an
 * eight-bit temperature, each laid out by a helper object. Every per-function getter switches on
 * the requested function and forwards to tor or temp, returning 0, or null for the unit, for any
 * other function. The inherited getters without a function all throw
 * UnsupportedOperationException, so callers must use the overloads taking a function. isSeuilHaut,
 * getPointHestia and getValeurPoint derive conversion values from the forwarded ranges and units.
 */
package _02.enOcean.utils.A5.A530;

import _02.enOcean.EnumerationEnOcean;
import _02.enOcean.utils.A5.A504.MultiFonction;
import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

import java.util.ArrayList;

public final class A53003 extends A530 implements MultiFonction {

    public static final byte TYPE = 0x03;
    /**
     * Both helpers are created in the constructor and never reassigned; the switch getters rely on
     * them being non-null.
     */
    A53003_TOR tor;
    A53003_Temp temp;

    // vrai si la plage de valeurs est inversée
    public boolean isSeuilHaut(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        // TEMPERATURE gives 255 > 0, so true; TOR_automatisme gives 0 > 1, so false; any other
        // function gives 0 > 0, so false.
        return getValidRangeDebut(fct) > getValidRangeFin(fct);
    }

    public int getPointHestia(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        // With an inverted range the scale end is used: TEMPERATURE passes 40 to its unit's
        // getValeurForParam, while TOR_automatisme passes its scale start 0. For an unhandled
        // function getUnite returns null and this throws NullPointerException.
        if (isSeuilHaut(fct)) {
            return getUnite(fct).getValeurForParam(getScaleFin(fct));
        } else {
            return getUnite(fct).getValeurForParam(getScaleDebut(fct));
        }
    }

    public int getValeurPoint(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        // Spans are taken as absolute values so an inverted range, such as the temperature's 255
        // to 0, still gives a positive count.
        float nbValeur = (getValidRangeFin(fct) - getValidRangeDebut(fct));
        nbValeur = Math.abs(nbValeur);

        float nbValeurEchelle = (getScaleFin(fct) - getScaleDebut(fct));
        nbValeurEchelle = Math.abs(nbValeurEchelle);

        double coef = 1d / (getUnite(fct).getIncrement());

        // Scale units per raw step, divided by the unit increment, times 1024, then truncated by
        // intValue. TEMPERATURE: 40 / 255 is about 0.157, and with an increment of 1 this gives
        // 160.6, returned as 160; TOR_automatisme with an increment of 1 gives 1 / 1 * 1024 =
        // 1024.
        Double res = ((nbValeurEchelle / nbValeur) * coef) * 1024d;
        return res.intValue();
    }


    public A53003() {
        super(new EEPIdentifier(RORG, A530.FUNC, TYPE));
        // Helpers are built right after super so every per-function getter can use them.
        tor = new A53003_TOR();
        temp = new A53003_Temp();
    }

    @Override
    public int getOffset() {
        // The function-less getters here all throw; use the overloads taking a function instead.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getSize() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public float getValidRangeDebut() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public float getValidRangeFin() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public float getScaleDebut() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public float getScaleFin() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getDescription() {
        return "4 digital Inputs, Wake and Temperature";
    }

    @Override
    public EnumerationEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public UNITE getUnite() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    // // INTERFACE
    public int getOffset(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        // A null fct makes the enum switch throw NullPointerException; unlisted functions fall to
        // 0.
        switch (fct) {
            case TOR_automatisme:
                return tor.getOffset();
            case TEMPERATURE:
                return temp.getOffset();
            default:
                return 0;
        }
    }

    public int getSize(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        switch (fct) {
            case TOR_automatisme:
                return tor.getSize();
            case TEMPERATURE:
                return temp.getSize();
            default:
                return 0;
        }
    }

    public float getValidRangeDebut(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        switch (fct) {
            case TOR_automatisme:
                return tor.getValidRangeDebut();
            case TEMPERATURE:
                return temp.getValidRangeDebut();
            default:
                return 0;
        }
    }

    public float getValidRangeFin(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        switch (fct) {
            case TOR_automatisme:
                return tor.getValidRangeFin();
            case TEMPERATURE:
                return temp.getValidRangeFin();

            default:
                return 0;
        }
    }

    public float getScaleDebut(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        switch (fct) {
            case TOR_automatisme:
                return tor.getScaleDebut();
            case TEMPERATURE:
                return temp.getScaleDebut();
            default:
                return 0;
        }
    }

    public float getScaleFin(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        switch (fct) {
            case TOR_automatisme:
                return tor.getScaleFin();
            case TEMPERATURE:
                return temp.getScaleFin();

            default:
                return 0;
        }
    }

    public ArrayList<EnumerationEnOcean.TYPE_FONCTION_ENOCEAN> getFonctions() {
        // New list on each call, binary input first and temperature second; these are the only
        // functions the switch getters handle.
        ArrayList<EnumerationEnOcean.TYPE_FONCTION_ENOCEAN> list = new ArrayList<EnumerationEnOcean.TYPE_FONCTION_ENOCEAN>();
        list.add(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.TOR_automatisme);
        list.add(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.TEMPERATURE);
        return list;
    }

    public UNITE getUnite(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct) {
        switch (fct) {
            case TOR_automatisme:
                return tor.getUnite();
            case TEMPERATURE:
                return temp.getUnite();
            default:
                // getPointHestia and getValeurPoint dereference this result, so an unlisted
                // function fails there.
                return null;
        }
    }
}
