/*
 * Static helpers used with a Compose Composer. One looks up a remembered resolver, giving
 * DefaultResolver.DEFAULT for the default key or a new CustomResolver for any other key. The
 * others round two floats packed in a long and throw for an unsupported image type.
 */
package unnamed;

import java.util.ArrayList;

public abstract class PaintUtils {

    public static final int DEFAULT_FLAGS;

    public static final long DEFAULT_PACKED;

    static {
        DEFAULT_FLAGS = 0;
        DEFAULT_PACKED = PackingUtils.pack(0, 0, 0, 0, 5);
    }

    public static final DefaultResolver rememberOrCreate(ResolverKey key, Composer composer) {
        boolean isDefault = key.equals(ResolverKeys.DEFAULT_KEY);
        // changed is called on every run, so the Composer sees the flag each time; a switch
        // between default and non-default keys, or an empty slot, leads to a new value.
        boolean changed = composer.changed(isDefault);
        Object value = composer.rememberedValue();
        if (changed || value == ComposerMarkers.EMPTY) {
            if (isDefault) {
                value = DefaultResolver.DEFAULT;
            } else {
                CustomResolver resolver = new CustomResolver();
                value = resolver;
                // A new CustomResolver starts from DEFAULT_PACKED, which is computed once in the
                // static block, and an empty entries list.
                resolver.packed = DEFAULT_PACKED;
                resolver.entries = new ArrayList();
            }

            composer.updateRememberedValue(value);
        }

        return (DefaultResolver) value;
    }

    // Rounds both packed float halves (high and low 32 bits) to integers.
    public static final long roundPacked(long packed) {
        // The low half is masked with 4294967295L, so a negative rounded value cannot set the
        // upper 32 bits through sign extension when it widens to long.
        return (long) MenuActionIds.roundToInt(Float.intBitsToFloat((int) (packed >> 32))) << 32
                | MenuActionIds.roundToInt(Float.intBitsToFloat((int) (packed & 4294967295L))) & 4294967295L;
    }

    public static void throwUnsupportedType(String type) {
        String hint = CommonUtils.concat3("If you wish to display this ", type, ", use androidx.compose.foundation.Image.");
        // The message names the type twice: once as unsupported and once in the hint that points
        // to Image.
        throw new IllegalArgumentException(TextJoiner.concat4("Unsupported type: ", type, ". ", hint));
    }

}
