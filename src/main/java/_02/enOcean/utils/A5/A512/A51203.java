/*
 * Water counter profile A5-12-03; everything except type 0x03 and its label comes from
 * MultiFonctionChannel.
 */
package _02.enOcean.utils.A5.A512;

/** Compteur d'eau (A5-12-03). */
public final class A51203 extends MultiFonctionChannel {

    public static final byte TYPE = 0x03;

    public A51203() {
        super(TYPE);
    }

    @Override
    public String getDescription() {
        return "Water";
    }
}
