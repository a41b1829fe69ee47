/*
 * Plain counter profile A5-12-00; everything except type 0x00 and its label comes from
 * MultiFonctionChannel.
 */
package _02.enOcean.utils.A5.A512;

/** Compteur (A5-12-00). */
public final class A51200 extends MultiFonctionChannel {

    public static final byte TYPE = 0x00;

    public A51200() {
        super(TYPE);
    }

    @Override
    public String getDescription() {
        return "Counter";
    }
}
