/*
 * Describes the A5 profile with function 0x09 and type 0x04, which exposes three functions, GAZ,
 * TEMPERATURE and HUMIDITE, each held in a FonctionEnOcean built from fixed numbers and a unit.
 * Getters that take a function dispatch through a switch to the matching field. The
 * single-function getters throw, so callers enumerate getFonctions and query each function. The
 * threshold and scaling methods at the end combine those per-function values.
 */
package _02.enOcean.utils.A5.A509;

import _02.enOcean.EnumerationEnOcean.TYPE_FONCTION_ENOCEAN;
import _02.enOcean.utils.A5.A504.MultiFonction;
import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.util.ArrayList;

public final class A50904 extends A509 implements MultiFonction {

    public static final byte TYPE = 0x04;

    /**
     * Same temperature settings as in A50902, with the temperatureHestia unit.
     */
    FonctionEnOcean temperature = new FonctionEnOcean(16, 8, 0, 255, 0, 51, MainPrincipal.BANQUE_UNITE.temperatureHestia);

    /**
     * Gas function with the pollution unit; its sixth constructor value, 2550, matches the span
     * given in the description.
     */
    FonctionEnOcean gaz = new FonctionEnOcean(8, 8, 0, 255, 0, 2550, MainPrincipal.BANQUE_UNITE.pollution);

    /**
     * Humidity function with a percentage unit, built with a start value of 0 and unlike the other
     * two fields.
     */
    FonctionEnOcean humidity = new FonctionEnOcean(0, 8, 0, 200, 0, 100, MainPrincipal.BANQUE_UNITE.pourcentageHestia);

    public A50904() {
        // The function byte is the literal 0x09, joined with the inherited RORG and this TYPE.
        super(new EEPIdentifier(RORG, (byte) 0x09, TYPE));
    }

    /**
     * Single-function getters throw here; every value is reached through the overloads that take a
     * function.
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
        return "Gas Sensor 0 to 2550 ppm";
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
        // Each of the three functions maps to its field; any other function returns 0 and a null
        // fct throws NullPointerException, as in the switches that follow.
        switch (fct) {
            case GAZ:
                return gaz.getOffset();
            case TEMPERATURE:
                return temperature.getOffset();
            case HUMIDITE:
                return humidity.getOffset();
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
            case HUMIDITE:
                return humidity.getSize();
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
            case HUMIDITE:
                return humidity.getValidRangeDebut();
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
            case HUMIDITE:
                return humidity.getValidRangeFin();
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
            case HUMIDITE:
                return humidity.getScaleDebut();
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
            case HUMIDITE:
                return humidity.getScaleFin();
        }
        return 0;
    }

    @Override
    public ArrayList<TYPE_FONCTION_ENOCEAN> getFonctions() {
        // A new list is created on every call in the order GAZ, TEMPERATURE, HUMIDITE.
        ArrayList<TYPE_FONCTION_ENOCEAN> list = new ArrayList<>();
         list.add(TYPE_FONCTION_ENOCEAN.GAZ);
        list.add(TYPE_FONCTION_ENOCEAN.TEMPERATURE);
        list.add(TYPE_FONCTION_ENOCEAN.HUMIDITE);
        return list;
    }

    @Override
    public UNITE getUnite(TYPE_FONCTION_ENOCEAN fct) {
        // Returns null for a function not listed; getPointHestia and getValeurPoint do not check
        // for it.
        switch (fct) {
            case GAZ:
                return gaz.getUnite();
            case TEMPERATURE:
                return temperature.getUnite();
             case HUMIDITE:
                return humidity.getUnite();
        }
        return null;
    }

    @Override
    public boolean isSeuilHaut(TYPE_FONCTION_ENOCEAN fct) {
        // A raw range whose start exceeds its end counts as downward and selects the scale end as
        // the base point.
        return getValidRangeDebut(fct) > getValidRangeFin(fct);
    }

    @Override
    public int getPointHestia(TYPE_FONCTION_ENOCEAN fct) {
        // The chosen scale bound, start or end, is turned into a point by the function's unit
        // through getValeurForParam.
        if (isSeuilHaut(fct)) {
            return getUnite(fct).getValeurForParam(getScaleFin(fct));
        }
        return getUnite(fct).getValeurForParam(getScaleDebut(fct));
    }

    @Override
    public int getValeurPoint(TYPE_FONCTION_ENOCEAN fct) {
        // Example with a raw range 0 to 200 and a scale 0 to 100: the spans give 100/200 = 0.5,
        // and with an increment of 0.5 the result is 0.5 × 2 × 1024 = 1024.
        float nbValeur = getValidRangeFin(fct) - getValidRangeDebut(fct);
        nbValeur = Math.abs(nbValeur);
        float nbValeurEchelle = getScaleFin(fct) - getScaleDebut(fct);
        nbValeurEchelle = Math.abs(nbValeurEchelle);
        // A null unit, for a function not listed, throws NullPointerException at this call.
        double coef = 1.0 / getUnite(fct).getIncrement();
        Double res = nbValeurEchelle / nbValeur * coef * 1024;
        return res.intValue();
    }

    @Override
    public boolean withApprentissageValue() {
        return false;
    }

}
