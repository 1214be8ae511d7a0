/*
 * Wraps a packed long range and offers static helpers that read its two int halves, so callers can
 * work on the raw long without allocating a wrapper. Equality and hashing use only the packed
 * value.
 */
package unnamed;

/** A range packed into one long: one int in the high 32 bits, the other in the low 32 bits. */
public final class TextRange2 {

    public final long packedRange;

    public static final long Zero;

    public static final int ZeroLength;

    static {
        ZeroLength = 0;
        Zero = UiSupport.packRange(0, 0);
    }

    public TextRange2(final long packedRange) {
        this.packedRange = packedRange;
    }

    public static boolean equalsImpl(final long range, final Object other) {
        // Only another TextRange2 with an identical packed long is equal; a boxed Long holding the
        // same bits is not.
        boolean result = !(other instanceof TextRange2) ? false : range == ((TextRange2) other).packedRange;
        return result;
    }

    public static final boolean valuesEqual(final long range, final long other) {
        return range == other;
    }

    public static final boolean isCollapsed(final long range) {
        // True when both halves match, for example high 4 and low 4.
        return (((int) (range >> 32))) == (((int) (range & 0xffffffffL)));
    }

    public static final int getLength(final long range) {
        // Independent of order: halves 7 and 3 give max 7, min 3 and length 4 either way.
        return getMax(range) - getMin(range);
    }

    public static final int getMax(final long range) {
        return Math.max((int) (range >> 32), (int) (range & 0xffffffffL));
    }

    public static final int getMin(final long range) {
        return Math.min((int) (range >> 32), (int) (range & 0xffffffffL));
    }

    public static final boolean isReversed(final long range) {
        // Reversed when the high half exceeds the low one, for example high 7 and low 3.
        return (((int) (range >> 32))) > (((int) (range & 0xffffffffL)));
    }

    public static String toDisplayString(final long range) {
        // Prints the high half first, so a reversed range shows its larger value first.
        return StringConcat.concat("TextRange(", (int) (range >> 32), ", ", (int) (range & 0xffffffffL), ")");
    }

    @Override
    public final boolean equals(final Object other) {
        return TextRange2.equalsImpl(this.packedRange, other);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedRange);
    }

    @Override
    public final String toString() {
        return TextRange2.toDisplayString(this.packedRange);
    }
}
