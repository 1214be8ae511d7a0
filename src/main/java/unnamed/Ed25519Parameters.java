/*
 * Ed25519 parameters identified only by their variant. Two instances are equal exactly when their
 * variants are the same reference, and the hash combines the class with the variant.
 */
package unnamed;

import java.util.Objects;

public final class Ed25519Parameters extends kk4 {
    public final ua2 variant;

    public Ed25519Parameters(ua2 variant) {
        this.variant = variant;
    }

    @Override
    public final boolean a() {
        // a() is true for every variant except ua2.e.
        if (this.variant != ua2.e) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null or foreign-typed argument fails the instanceof test and returns false.
        if (!(obj instanceof Ed25519Parameters) || ((Ed25519Parameters) obj).variant != this.variant) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Ed25519Parameters.class, this.variant);
    }

    @Override
    public final String toString() {
        String str = "(variant: " + this.variant + ")";
        return "Ed25519 Parameters " + str;
    }
}
