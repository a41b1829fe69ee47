/*
 * Defines the F6-02-01 rocker-switch profile: its identifier, the five data bytes it knows, and
 * for each byte an RPSAction with a long and a short label, registered through addAction.
 * CommandeF6_02_01 sends these constants and looks up a byte's short label through
 * getActionForData.
 */
package _02.enOcean.utils.F6;

import _02.enOcean.EnumerationEnOcean;
import _02.enOcean.utils.EEPIdentifier;
import _02.enOcean.utils.Rorg;
import _02.enOcean.utils.TOREEP;

/**
 * Interrupteur à bascule F6-02-01 : un octet, R1 (bits 7..5) et EB (bit 4) pour le premier bouton.
 */
public final class F60201 extends TOREEP {

    public static final Rorg RORG = new Rorg((byte) 0xF6);

    public static final byte FUNC = 0x02;

    public static final byte TYPE = 0x01;

    /**
     * Bit 4 is set for a press, bit 5 selects button 0 over I, and bit 6 selects rocker B over A;
     * for example 0x70 is rocker B, button 0, pressed. 0x00 is the release.
     */
    public static final int AI = 0x10;
    public static final int A0 = 0x30;
    public static final int BI = 0x50;
    public static final int B0 = 0x70;
    public static final int RELACHE = 0x00;

    public F60201() {
        super(new EEPIdentifier(RORG, FUNC, TYPE));
        addAction(AI, new RPSAction(AI, "Bascule A, bouton I appuyé", "A I"));
        addAction(A0, new RPSAction(A0, "Bascule A, bouton 0 appuyé", "A 0"));
        addAction(BI, new RPSAction(BI, "Bascule B, bouton I appuyé", "B I"));
        addAction(B0, new RPSAction(B0, "Bascule B, bouton 0 appuyé", "B 0"));
        addAction(RELACHE, new RPSAction(RELACHE, "Bouton relâché", "Relâché"));
    }

    @Override
    public String getDescription() {
        return "Light and Blind Control - Application Style 1";
    }

    @Override
    public EnumerationEnOcean.TYPE_FONCTION_ENOCEAN getFonction() {
        return EnumerationEnOcean.TYPE_FONCTION_ENOCEAN.TOR;
    }

    @Override
    public boolean withApprentissageValue() {
        return false;
    }
}
