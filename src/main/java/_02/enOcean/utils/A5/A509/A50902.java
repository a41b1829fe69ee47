/*
 * Describes the A5 profile with function 0x09 and type 0x02, which exposes two functions, GAZ and
 * TEMPERATURE, each held in a FonctionEnOcean built from fixed numbers and a unit. Every getter
 * that takes a function switches on it and reads the matching field. The single-function getters
 * throw, so callers list functions with getFonctions and then query each one. isSeuilHaut,
 * getPointHestia and getValeurPoint build on those per-function getters, so they inherit the
 * fallback values for functions not listed.
 */
package _02.enOcean.utils.A5.A509;

import _02.enOcean.EnumerationEnOcean.TYPE_FONCTION_ENOCEAN;
import _02.enOcean.utils.A5.A504.MultiFonction;
import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.util.ArrayList;

public final class A50902 extends A509 implements MultiFonction {

    public static final byte TYPE = 0x02;

    /**
     * Temperature function built with the temperatureHestia unit; its offset, size, ranges and
     * unit are read back through the getters below.
     */
    FonctionEnOcean temperature = new FonctionEnOcean(16, 8, 0, 255, 0, 51, MainPrincipal.BANQUE_UNITE.temperatureHestia);

    /**
     * Gas function built with the pollution unit; it differs from temperature in its first and
     * sixth constructor values.
     */
    FonctionEnOcean gaz = new FonctionEnOcean(8, 8, 0, 255, 0, 1020, MainPrincipal.BANQUE_UNITE.pollution);

    public A50902() {
        // The function byte is written here as the literal 0x09, together with the inherited RORG
        // and this TYPE.
        super(new EEPIdentifier(RORG, (byte) 0x09, TYPE));
    }

    /**
     * Single-function getters throw for this profile; values come only from the overloads that
     * take a function.
     */
    @Override
    public int getOffset() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getSize() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public float getValidRangeDebut() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public float getValidRangeFin() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public float getScaleDebut() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public float getScaleFin() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getDescription() {
        return "Gas Sensor 0 to 1020 ppm";
    }

    @Override
    public TYPE_FONCTION_ENOCEAN getFonction() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public UNITE getUnite() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getOffset(TYPE_FONCTION_ENOCEAN fct) {
        // Functions not listed return 0 and a null fct throws NullPointerException; the size,
        // range and scale switches below behave the same way.
        switch (fct) {
            case GAZ:
                return gaz.getOffset();
            case TEMPERATURE:
                return temperature.getOffset();
        }
        return 0;
    }

    @Override
    public int getSize(TYPE_FONCTION_ENOCEAN fct) {
        switch (fct) {
            case GAZ:
                return gaz.getSize();
            case TEMPERATURE:
                return temperature.getSize();
        }
        return 0;
    }

    @Override
    public float getValidRangeDebut(TYPE_FONCTION_ENOCEAN fct) {
        switch (fct) {
            case GAZ:
                return gaz.getValidRangeDebut();
            case TEMPERATURE:
                return temperature.getValidRangeDebut();
        }
        return 0;
    }

    @Override
    public float getValidRangeFin(TYPE_FONCTION_ENOCEAN fct) {
        switch (fct) {
            case GAZ:
                return gaz.getValidRangeFin();
            case TEMPERATURE:
                return temperature.getValidRangeFin();
        }
        return 0;
    }

    @Override
    public float getScaleDebut(TYPE_FONCTION_ENOCEAN fct) {
        switch (fct) {
            case GAZ:
                return gaz.getScaleDebut();
            case TEMPERATURE:
                return temperature.getScaleDebut();
        }
        return 0;
    }

    @Override
    public float getScaleFin(TYPE_FONCTION_ENOCEAN fct) {
        switch (fct) {
            case GAZ:
                return gaz.getScaleFin();
            case TEMPERATURE:
                return temperature.getScaleFin();
        }
        return 0;
    }

    @Override
    public ArrayList<TYPE_FONCTION_ENOCEAN> getFonctions() {
        // A fresh list is built on each call, GAZ first and TEMPERATURE second.
        ArrayList<TYPE_FONCTION_ENOCEAN> list = new ArrayList<>();
        list.add(TYPE_FONCTION_ENOCEAN.GAZ);
        list.add(TYPE_FONCTION_ENOCEAN.TEMPERATURE);

        return list;
    }

    @Override
    public UNITE getUnite(TYPE_FONCTION_ENOCEAN fct) {
        // A function not listed yields null, which the methods at the end dereference.
        switch (fct) {
            case GAZ:
                return gaz.getUnite();
            case TEMPERATURE:
                return temperature.getUnite();
        }
        return null;
    }

    @Override
    public boolean isSeuilHaut(TYPE_FONCTION_ENOCEAN fct) {
        // True only when the raw range start lies above its end, which picks the scale end in
        // getPointHestia.
        return getValidRangeDebut(fct) > getValidRangeFin(fct);
    }

    @Override
    public int getPointHestia(TYPE_FONCTION_ENOCEAN fct) {
        // The scale bound paired with the smallest raw value is passed to the unit's
        // getValeurForParam: the scale end for a downward range, the scale start otherwise.
        if (isSeuilHaut(fct)) {
            return getUnite(fct).getValeurForParam(getScaleFin(fct));
        }
        return getUnite(fct).getValeurForParam(getScaleDebut(fct));
    }

    @Override
    public int getValeurPoint(TYPE_FONCTION_ENOCEAN fct) {
        // Absolute spans keep the result positive for either direction. Example: a raw range 0 to
        // 255 and a scale 0 to 51 give 51/255 = 0.2; with an increment of 0.1 the result is 0.2 ×
        // 10 × 1024 = 2048, cut toward zero by intValue.
        float nbValeur = getValidRangeFin(fct) - getValidRangeDebut(fct);
        nbValeur = Math.abs(nbValeur);
        float nbValeurEchelle = getScaleFin(fct) - getScaleDebut(fct);
        nbValeurEchelle = Math.abs(nbValeurEchelle);
        // A function not listed reaches this line with a null unit and throws
        // NullPointerException.
        double coef = 1.0 / getUnite(fct).getIncrement();
        Double res = nbValeurEchelle / nbValeur * coef * 1024;
        return res.intValue();
    }

    @Override
    public boolean withApprentissageValue() {
        return false;
    }

}
