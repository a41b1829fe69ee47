/*
 * Abstract base for A5-04 profiles that expose several functions from one telegram. Subclasses
 * supply the per-function offsets, ranges, scales and units. The two shared methods here combine a
 * function's raw valid range and physical scale into values for that function's unit.
 */
package _02.enOcean.utils.A5.A504;

import _02.enOcean.EnumerationEnOcean;
import _02.enOcean.utils.A5.A5;
import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

/**
 * Famille de profils A5-04 : capteurs de température et d'humidité.
 */
public abstract class A504 extends A5 implements MultiFonction { 

    public static final byte FUNC = 0x04;

    /**
     * Constructeur d'une A504!
     *
     * @param idEEP identifiant de protocole.
     */
    public A504(EEPIdentifier idEEP) {
	super(idEEP);
    }
    
    @Override
    public abstract EnumerationEnOcean.TYPE_FONCTION_ENOCEAN getFonction();

    @Override
    public abstract UNITE getUnite();
    
    @Override
    public boolean isSeuilHaut(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct) {
	// True only when the raw range runs downward; for the sensors in this package the test is 0 >
	// 250, which is false.
	return  getValidRangeDebut(fct) >  getValidRangeFin(fct);
    }

    @Override
    public int getPointHestia(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct) {
	
	if(this.isSeuilHaut(fct)){
	    return this.getUnite(fct).getValeurForParam(getScaleFin(fct));
	}else{
	    return this.getUnite(fct).getValeurForParam(getScaleDebut(fct));
	}
	
    }

    @Override
    public int getValeurPoint(EnumerationEnOcean.TYPE_FONCTION_ENOCEAN fct) {
	// Result is scale width over raw width, divided by the unit increment, times 1024. For A50401
	// temperature, 40/250 = 0.16; an increment of 0.1 would give 0.16 × 10 × 1024 = 1638.4,
	// truncated to 1638. Math.abs lets reversed ranges count as positive widths.
	float nbValeur=getValidRangeFin(fct)-getValidRangeDebut(fct);
	nbValeur=Math.abs(nbValeur);
	
	float nbValeurEchelle=getScaleFin(fct)-getScaleDebut(fct);
	nbValeurEchelle=Math.abs(nbValeurEchelle);
	double coef = 1D / this.getUnite(fct).getIncrement();
	Double res = (nbValeurEchelle / nbValeur) * coef * 1024D;
	return res.intValue();
    }

    	@Override
    public boolean withApprentissageValue() {
	return false;
    }

}
