/*
 * Fixed layout of the A53003 temperature: eight bits at offset 8, raw 255 paired with scale 0 and
 * raw 0 with scale 40, an inverted range that A53003.isSeuilHaut reports as true.
 */
package _02.enOcean.utils.A5.A530;

import _02.enOcean.EnumerationEnOcean;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

public final class A53003_Temp {

   
    public int getOffset() {
        return 8;
    }

    
    public int getSize() {
        return 8;
    }

    
    public float getValidRangeDebut() {
        return 255;
    }

    
    public float getValidRangeFin() {
        return 0;
    }

    
    public float getScaleDebut() {
        return 0;
    }

    
    public float getScaleFin() {
        return 40;
    }

    
    public EnumerationEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
        return EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.TEMPERATURE;
    }

   
    public UNITE getUnite() {
        return MainPrincipal.BANQUE_UNITE.temperatureHestia;
    }

}
