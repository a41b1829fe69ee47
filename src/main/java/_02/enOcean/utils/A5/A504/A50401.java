/*
 * Describes the A5-04-01 profile, which reports humidity and temperature from one telegram. Each
 * per-function getter switches on the requested function and forwards to the matching field,
 * A50401_Humidity or A50401_Temperature, which hold constant offsets, sizes, raw valid ranges and
 * physical scales. A504 combines these values in getPointHestia and getValeurPoint. Only the two
 * functions listed by getFonctions have branches; any other function falls to a default of zero or
 * null.
 */
package _02.enOcean.utils.A5.A504;

import _02.enOcean.EnumerationEnOcean;
import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

import java.util.ArrayList;

/**
 * Capteur de température (0°C à 40°C) et d'humidité (0% à 100%).<br>
 * Chaque fonction est déléguée à l'objet température ou humidité.<br>
 */
public final class A50401 extends A504 implements MultiFonction {

    /**
     * Type de la Fonction.
     */
    public static final byte TYPE = 0x01;

    /**
     * Mesure de température
     */
    A50401_Temperature temperature = new A50401_Temperature();

    /**
     * Humidity descriptor; like the temperature field it holds only constant getters and no state.
     */
    A50401_Humidity humidity = new A50401_Humidity();

    /**
     * Constructeur d'une A5-04-1!
     */
    public A50401() {
	// Combines the RORG constant in scope with FUNC 0x04 and TYPE 0x01 to identify this profile.
	super(new EEPIdentifier(RORG, A504.FUNC, A50401.TYPE));
    }
    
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
	return "Temperature and Humidity Sensor 0°C to 40°C and 0% to 100%";
    }

    @Override
    public EnumerationEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
	throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public UNITE getUnite() {
	throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getOffset(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct) {
	// A null function makes the switch throw a NullPointerException. HUMIDITE data sits at offset
	// 8 and TEMPERATURE data at offset 16, and getSize gives 8 for each.
	switch (fct) {
	    case HUMIDITE:
		return this.humidity.getOffset();
	    case TEMPERATURE:
		return this.temperature.getOffset();
	    default:
		return 0;
	}
    }

    @Override
    public int getSize(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct) {
	switch (fct) {
	    case HUMIDITE:
		return this.humidity.getSize();
	    case TEMPERATURE:
		return this.temperature.getSize();
	    default:
		return 0;
	}
    }

    @Override
    public float getValidRangeDebut(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct) {
	// Both functions start their raw valid range at 0. An unlisted function gets 0 here and 0 from
	// getValidRangeFin, so A504.getValeurPoint would see a zero width.
	switch (fct) {
	    case HUMIDITE:
		return this.humidity.getValidRangeDebut();
	    case TEMPERATURE:
		return this.temperature.getValidRangeDebut();
	    default:
		return 0.0f;
	}
    }

    @Override
    public float getValidRangeFin(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct) {
	switch (fct) {
	    case HUMIDITE:
		return this.humidity.getValidRangeFin();
	    case TEMPERATURE:
		return this.temperature.getValidRangeFin();
	    default:
		return 0.0f;
	}
    }

    @Override
    public float getScaleDebut(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct) {
	switch (fct) {
	    case HUMIDITE:
		return this.humidity.getScaleDebut();
	    case TEMPERATURE:
		return this.temperature.getScaleDebut();
	    default:
		return 0.0f;
	}
    }

    /**
     * The scale ends at 100 for humidity and 40 for temperature, so against a raw end of 250 the
     * ratios are 0.4 and 0.16.
     */
    @Override
    public float getScaleFin(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct) {
	switch (fct) {
	    case HUMIDITE:
		return this.humidity.getScaleFin();
	    case TEMPERATURE:
		return this.temperature.getScaleFin();
	    default:
		return 0.0f;
	}
    }

    /**
     * Builds a new list on each call, humidity first and then temperature, so a caller that
     * changes it does not affect this object.
     */
    @Override
    public ArrayList<EnumerationEnOcean.TYPE_FONCTION_ENOCEAN> getFonctions() {
	ArrayList<EnumerationEnOcean.TYPE_FONCTION_ENOCEAN> list = new ArrayList<>();
	list.add(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.HUMIDITE);
	list.add(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.TEMPERATURE);
	return list;
    }

    @Override
    public UNITE getUnite(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct) {
	// Returns null for any function outside getFonctions. A504.getPointHestia and getValeurPoint
	// call methods on this result, so they must be given HUMIDITE or TEMPERATURE.
	switch (fct) {
	    case HUMIDITE:
		return this.humidity.getUnite();
	    case TEMPERATURE:
		return this.temperature.getUnite();
	    default:
		return null;
	}
    }

}
