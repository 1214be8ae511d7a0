/*
 * Wraps a single float as a value object. Equality reaches its result by comparing that float
 * through FloatEquality, and the hash is the float's hash multiplied by 31.
 */
package unnamed;

public final class FloatValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof FloatValue)) {
            return false;
        }
        FloatValue floatValue = (FloatValue) other;
        return FloatEquality.equal(0.0f, 0.0f) && FloatEquality.equal(0.0f, 0.0f) && FloatEquality.equal(0.0f, 0.0f) && FloatEquality.equal(this.value, floatValue.value) && FloatEquality.equal(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        // Depends only on value, so instances that equals treats as equal under Float.hashCode get
        // the same hash.
        return Float.hashCode(this.value) * 31;
    }
}
