/*
 * Constant descriptor for the temperature reading of A50402: offset 16, size 8, raw range 0 to 250
 * mapped onto -20 to 60 in the temperature unit.
 */
package _02.enOcean.utils.A5.A504;

import _02.enOcean.EnumerationEnOcean;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

public final class A50402_Temperature {

    public int getOffset() {
	return 16;
    }

    public int getSize() {
	return 8;
    }

    public float getValidRangeDebut() {
	return 0.0f;
    }

    public float getValidRangeFin() {
	return 250.0f;
    }

    public float getScaleDebut() {
	// A scale that starts below zero still gives a positive width, because A504 takes the absolute
	// value: 60 - (-20) = 80.
	return -20.0f;
    }

    public float getScaleFin() {
	return 60.0f;
    }

    public EnumerationEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
	return EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.TEMPERATURE;
    }

    public UNITE getUnite() {
	return MainPrincipal.BANQUE_UNITE.temperatureHestia;
    }

}
