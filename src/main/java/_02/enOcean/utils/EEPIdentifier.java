/*
 * Key made of a RORG, a function byte and a type byte, used to index the EEPRegistry map. equals
 * and hashCode cover all three fields, and the Rorg is compared with Objects.equals, so matching
 * follows Rorg's own equality.
 */
package _02.enOcean.utils;

import java.util.Objects;

/** Identifiant d'un profil EnOcean : RORG, fonction et type. */
public final class EEPIdentifier {

    private final Rorg rorg;

    private final byte function;

    private final byte type;

    public EEPIdentifier(Rorg rorg, byte function, byte type) {
        this.rorg = rorg;
        this.function = function;
        this.type = type;
    }

    public Rorg getRorg() {
        return rorg;
    }

    public byte getFunction() {
        return function;
    }

    public byte getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EEPIdentifier)) {
            return false;
        }
        EEPIdentifier id = (EEPIdentifier) o;
        return Objects.equals(rorg, id.rorg) && function == id.function && type == id.type;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal identifiers land in the same
        // bucket; the two bytes are boxed for Objects.hash.
        return Objects.hash(rorg, function, type);
    }
}
