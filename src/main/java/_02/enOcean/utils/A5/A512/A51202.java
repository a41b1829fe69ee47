/*
 * Gas counter profile A5-12-02; everything except type 0x02 and its label comes from
 * MultiFonctionChannel.
 */
package _02.enOcean.utils.A5.A512;

/** Compteur de gaz (A5-12-02). */
public final class A51202 extends MultiFonctionChannel {

    public static final byte TYPE = 0x02;

    public A51202() {
        super(TYPE);
    }

    @Override
    public String getDescription() {
        return "Gas";
    }
}
