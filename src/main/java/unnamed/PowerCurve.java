/*
 * Maps a double through a power curve. Negative inputs are first clamped to 0. Variant 0 then
 * takes the exponent-th root, and any other variant raises the input to the exponent.
 */
package unnamed;

public final class PowerCurve implements DoubleMapper {
    // 0 raises to 1 / exponent, any other value raises to exponent
    public final byte variant;
    public final double exponent;

    public PowerCurve(double exponent, byte variant) {
        this.variant = variant;
        this.exponent = exponent;
    }

    @Override
    public final double apply(double d) {
        switch (this.variant) {
            case 0:
                // Clamping matters because Math.pow of a negative base with a fractional power
                // gives NaN.
                if (d < 0.0d) {
                    d = 0.0d;
                }
                // With exponent 2.2, an input of 0.5 gives 0.5^(1/2.2), about 0.73.
                return Math.pow(d, 1.0d / this.exponent);
            default:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, this.exponent);
        }
    }
}
