package unnamed;

/** The hash steps of the data classes' hashCode: each adds a field's hash and multiplies. */
public final class HashMixer {
    public static int mixString(int seed, int multiplier, String value) {
        return (seed + value.hashCode()) * multiplier;
    }

    public static int mixBoolean(int seed, int multiplier, boolean value) {
        return (seed + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * The arguments come in a different order from the other two methods: value first, then seed
     * and multiplier. For example, mixInt(5, 1, 31) is (1 + 5) * 31 = 186.
     */
    public static int mixInt(int value, int seed, int multiplier) {
        return (seed + Integer.hashCode(value)) * multiplier;
    }
}
