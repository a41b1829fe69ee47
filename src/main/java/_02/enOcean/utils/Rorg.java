/*
 * Wraps one RORG byte with value equality, so two instances built from the same byte compare equal
 * and can serve as the same map key.
 */
package _02.enOcean.utils;

/** Octet RORG d'un profil EnOcean. */
public final class Rorg {

    private final byte rorgValue;

    public Rorg(byte rorgValue) {
        this.rorgValue = rorgValue;
    }

    public byte getRorgValue() {
        return rorgValue;
    }

    public boolean isVld() {
        // Both sides are bytes, so the comparison works on the sign-extended value -46 and stays
        // correct even though 0xD2 is above 127.
        return rorgValue == (byte) 0xD2;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Rorg && ((Rorg) o).rorgValue == rorgValue;
    }

    @Override
    public int hashCode() {
        // The byte widens with its sign, so (byte) 0xD2 hashes to -46; equal objects always share
        // a hash.
        return rorgValue;
    }
}
