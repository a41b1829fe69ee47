/*
 * Constant descriptor for the humidity reading of A50402: offset 8, size 8, raw range 0 to 250
 * mapped onto 0 to 100 percent, the same values A50401_Humidity returns.
 */
package _02.enOcean.utils.A5.A504;

import _02.enOcean.EnumerationEnOcean;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

public final class A50402_Humidity{

    public int getOffset() {
	return 8;
    }


    public int getSize(){
	return 8;
    }
    
    public float getValidRangeDebut() {
	return 0.0f;
    }

    public float getValidRangeFin() {
	return  250.0f;
    }

    public float getScaleDebut() {
	return 0.0f;
    }

    public float getScaleFin() {
	// Against the raw end of 250, this gives a ratio of 0.4 in A504.getValeurPoint.
	return 100.0f;
    }

    public EnumerationEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
	return EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.HUMIDITE;
    }

    public UNITE getUnite() {
	return MainPrincipal.BANQUE_UNITE.pourcentageHestia;
    }

}
