/*
 * Builds indication styles from a float and a boolean, where mask bits can replace either
 * argument. It reuses the shared VISIBLE and HIDDEN constants instead of allocating when the float
 * check matches NaN.
 */
package unnamed;

public abstract class StyleDefaults {
    public static final CompositionKey DEFAULT_CODEC = new CompositionKey(new SwitchingSupplier2((byte) 22), (byte) 0);
    public static final IndicationStyle VISIBLE = new IndicationStyle(true, Float.NaN, ColorValues.unspecified);
    public static final IndicationStyle HIDDEN = new IndicationStyle(false, Float.NaN, ColorValues.unspecified);

    // Bits of the mask select defaults: 1 for z, 2 for f.
    public static final IndicationStyle create(float f, int i, boolean z) {
        if ((i & 1) != 0) {
            z = true;
        }
        if ((i & 2) != 0) {
            f = Float.NaN;
        }
        // The color check compares unspecified with itself, so the choice turns on the float
        // check. For example, create(0f, 2, false) replaces f with NaN and takes the
        // shared-constant branch, while create(4f, 0, true) builds a new style.
        return FloatEquality.areEqual(f, Float.NaN) && ColorEquality.areEqual(ColorValues.unspecified, ColorValues.unspecified) ? z ? VISIBLE : HIDDEN : new IndicationStyle(z, f, ColorValues.unspecified);
    }
}
