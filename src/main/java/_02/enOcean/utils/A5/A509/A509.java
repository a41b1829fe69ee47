/*
 * Base for the A5-09 gas-sensor profiles: every layout, range and unit getter of A5 forwards to
 * the FonctionEnOcean in fct. The inherited isSeuilHaut, getPointHestia and getValeurPoint call
 * those getters, so they follow fct too.
 */
package _02.enOcean.utils.A5.A509;

import _02.enOcean.utils.A5.A5;
import _02.enOcean.utils.EEPIdentifier;

import _uiTools.UNITE;

/** Famille de profils A5-09 : capteurs de gaz. */
public abstract class A509 extends A5 {

    /**
     * A subclass must assign this before any getter is called, or each forwarding getter throws
     * NullPointerException.
     */
    protected FonctionEnOcean fct;

    public A509(EEPIdentifier idEEP) {
        super(idEEP);
    }

    @Override
    public int getOffset() {
        return fct.getOffset();
    }

    @Override
    public int getSize() {
        return fct.getSize();
    }

    @Override
    public float getValidRangeDebut() {
        return fct.getValidRangeDebut();
    }

    @Override
    public float getValidRangeFin() {
        return fct.getValidRangeFin();
    }

    @Override
    public float getScaleDebut() {
        return fct.getScaleDebut();
    }

    @Override
    public float getScaleFin() {
        return fct.getScaleFin();
    }

    @Override
    public UNITE getUnite() {
        return fct.getUnite();
    }
}
