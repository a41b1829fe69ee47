/*
 * Describes the A5 profile with function 0x07 and type 0x03, which carries two functions,
 * TOR_automatisme and LUMINISOTE, each backed by a helper object that holds fixed offset, size,
 * range, scale and unit values. Each getter that takes a function switches on it and forwards to
 * the matching helper. The single-function getters inherited from the base throw, so callers must
 * go through getFonctions and the overloads that take a function. isSeuilHaut, getPointHestia and
 * getValeurPoint combine these per-function values into a range direction, a base point and a
 * scaled step.
 */
package _02.enOcean.utils.A5.A507;

import _02.enOcean.EnumerationEnOcean.TYPE_FONCTION_ENOCEAN;
import _02.enOcean.utils.A5.A504.MultiFonction;
import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

import java.util.ArrayList;

public final class A50703 extends A507 implements MultiFonction {

    public static final byte TYPE = 0x03;

    /**
     * Fixed values for TOR_automatisme, read by every switch below.
     */
    A50703_TOR tor = new A50703_TOR();

    /**
     * Fixed values for LUMINISOTE, read by every switch below.
     */
    A50703_Lux lux = new A50703_Lux();

    @Override
    public boolean isSeuilHaut(TYPE_FONCTION_ENOCEAN fct) {
        // True only when the raw range runs downward, start above end; both helpers run upward, so
        // each listed function gives false.
        return getValidRangeDebut(fct)>getValidRangeFin(fct);
    }

    @Override
    public int getPointHestia(TYPE_FONCTION_ENOCEAN fct) {
        // For a downward range the scale end pairs with the smallest raw value, so it becomes the
        // base point; otherwise the scale start is used, which is 0 for both listed functions.
        if(isSeuilHaut(fct)){
            return getUnite(fct).getValeurForParam(getScaleFin(fct));
        }
        return getUnite(fct).getValeurForParam(getScaleDebut(fct));
    }
    
        @Override
    public int getValeurPoint(TYPE_FONCTION_ENOCEAN fct) {
        // Absolute spans make the result independent of range direction. For LUMINISOTE both spans
        // are 1000, the ratio is 1, and the result is 1024 divided by the unit's increment,
        // truncated toward zero by intValue.
        float nbValeur = getValidRangeFin(fct)-getValidRangeDebut(fct);
        nbValeur = Math.abs(nbValeur);
        float nbValeurEchelle = getScaleFin(fct)-getScaleDebut(fct);
        nbValeurEchelle=Math.abs(nbValeurEchelle);
        // A function outside the switches gets a null unit from getUnite, so this line throws
        // NullPointerException.
        double coef = 1.0/getUnite(fct).getIncrement();
        Double res =nbValeurEchelle/nbValeur*coef*1024;
        return res.intValue();
    }

    public A50703() {
        super(new EEPIdentifier(RORG, FUNC, TYPE));
    }

    /**
     * Single-function getters throw; only the overloads that take a function return values for
     * this profile.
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
        return "Occupancy with 10-bit illination measurement";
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
        // Functions not listed fall through to 0, and a null fct makes the enum switch throw
        // NullPointerException; the five switches below follow the same rule.
        switch(fct){
            case TOR_automatisme:
                return tor.getOffset();
            case LUMINISOTE:
                return lux.getOffset();
        }
        return 0;
    }

    @Override
    public int getSize(TYPE_FONCTION_ENOCEAN fct) {
        switch(fct){
            case TOR_automatisme:
                return tor.getSize();
            case LUMINISOTE:
                return lux.getSize();
        }
        return 0;
    }

    @Override
    public float getValidRangeDebut(TYPE_FONCTION_ENOCEAN fct) {
        switch(fct){
            case TOR_automatisme:
                return tor.getValidRangeDebut();
            case LUMINISOTE:
                return lux.getValidRangeDebut();
        }
        return 0;
    }

    @Override
    public float getValidRangeFin(TYPE_FONCTION_ENOCEAN fct) {
        switch(fct){
            case TOR_automatisme:
                return tor.getValidRangeFin();
            case LUMINISOTE:
                return lux.getValidRangeFin();
        }
        return 0;
    }

    @Override
    public float getScaleDebut(TYPE_FONCTION_ENOCEAN fct) {
        switch(fct){
            case TOR_automatisme:
                return tor.getScaleDebut();
            case LUMINISOTE:
                return lux.getScaleDebut();
        }
        return 0;
    }

    @Override
    public float getScaleFin(TYPE_FONCTION_ENOCEAN fct) {
        switch(fct){
            case TOR_automatisme:
                return tor.getScaleFin();
            case LUMINISOTE:
                return lux.getScaleFin();
        }
        return 0;
    }

    @Override
    public ArrayList<TYPE_FONCTION_ENOCEAN> getFonctions() {
        ArrayList<TYPE_FONCTION_ENOCEAN> list = new ArrayList<>();
        list.add(TYPE_FONCTION_ENOCEAN.TOR_automatisme);
        list.add(TYPE_FONCTION_ENOCEAN.LUMINISOTE);
        return list;
    }

    @Override
    public UNITE getUnite(TYPE_FONCTION_ENOCEAN fct) {
        // Returns null for a function not listed, which getPointHestia and getValeurPoint then
        // dereference.
        switch(fct){
            case TOR_automatisme:
                return tor.getUnite();
            case LUMINISOTE:
                return lux.getUnite();
        }
        return null;
    }






}
