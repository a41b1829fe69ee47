/*
 * Electricity counter profile A5-12-01; everything except type 0x01 and its label comes from
 * MultiFonctionChannel.
 */
package _02.enOcean.utils.A5.A512;

/** Compteur d'électricité (A5-12-01). */
public final class A51201 extends MultiFonctionChannel {

    public static final byte TYPE = 0x01;

    public A51201() {
        super(TYPE);
    }

    @Override
    public String getDescription() {
        return "Electricity";
    }
}
