/*
 * Pairs a float alpha with an AnimSpec as a value, with equals, hashCode and toString all based on
 * both fields.
 */
package unnamed;

public final class FadeSpec {
    public final float alpha;
    public final AnimSpec animationSpec;

    public FadeSpec(float alpha, AnimSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FadeSpec)) {
            return false;
        }
        FadeSpec fadeSpec = (FadeSpec) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode, so equal instances hash equally.
        if (Float.compare(this.alpha, fadeSpec.alpha) != 0) {
            return false;
        }
        return ContinuationUtils.areEqual(this.animationSpec, fadeSpec.animationSpec);
    }

    @Override
    public final int hashCode() {
        // Adds 31 times the alpha hash to the spec's hash, so hashCode requires a non-null
        // animationSpec.
        return this.animationSpec.hashCode() + (Float.hashCode(this.alpha) * 31);
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ')';
    }
}
