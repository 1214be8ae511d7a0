/*
 * Wraps a single EnumValue, and takes equality, hashing and the string form from that value alone.
 */
package unnamed;

public final class PSchema implements SchemaItem {

    public final EnumValue value;

    public PSchema(EnumValue value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PSchema)) {
            return false;
        } else {
            // Instances are equal exactly when their values are equal; a null value makes equals
            // and hashCode throw NullPointerException.
            EnumValue value2 = ((PSchema) other).value;
            return this.value.equals(value2);
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "PSchema(value=" + this.value + ")";
    }
}
