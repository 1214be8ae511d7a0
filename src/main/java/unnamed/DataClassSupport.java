/*
 * Each mix adds one field's hash to the running seed and then multiplies, so calls chain field by
 * field; appendFields writes two label-value pairs into one builder.
 */
package unnamed;

import java.util.List;

/** Shared steps of the data classes' hashCode and toString. */
public final class DataClassSupport {
    public static int mixLong(int seed, long value, int multiplier) {
        // Int overflow wraps silently; for example seed 1, value 2 and multiplier 31 give (1 + 2)
        // * 31 = 93.
        return (seed + Long.hashCode(value)) * multiplier;
    }

    public static int mixList(List value, int seed, int multiplier) {
        return (seed + value.hashCode()) * multiplier;
    }

    public static void appendFields(StringBuilder builder, String firstName, String first, String secondName,
            String second) {
        builder.append(firstName).append(first).append(secondName).append(second);
    }
}
