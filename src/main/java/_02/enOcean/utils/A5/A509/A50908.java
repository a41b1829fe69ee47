/*
 * Configures the A5 profile with function 0x09 and type 0x08 as a single gas function stored in
 * the inherited fct field, with the pollution unit.
 */
package _02.enOcean.utils.A5.A509;

import _02.enOcean.EnumerationEnOcean.TYPE_FONCTION_ENOCEAN;
import _02.enOcean.utils.EEPIdentifier;

import dranonor.MainPrincipal;

public final class A50908 extends A509 {

    public static final byte TYPE = 0x08;

    public A50908() {
        super(new EEPIdentifier(RORG, (byte) 0x09, TYPE));
        // Built only after super returns; A50909 uses identical numbers and unit.
        fct = new FonctionEnOcean(16, 8, 0, 255, 0, 2000, MainPrincipal.BANQUE_UNITE.pollution);

    }

    @Override
    public String getDescription() {
        return "Gas Sensor 0 to 2000 ppm";
    }

    @Override
    public boolean withApprentissageValue() {
        return false;
    }

    @Override
    public TYPE_FONCTION_ENOCEAN getFonction() {
        return TYPE_FONCTION_ENOCEAN.GAZ;
    }

}
