/*
 * Wraps a millisecond count as a ChangeEvent value, with equality and hashing based only on millis
 * and a toString that surrounds the number with "To(millis=" and ")".
 */
package unnamed;

public final class DurationMillis implements ChangeEvent {
    public final long millis;

    public DurationMillis(long millis) {
        this.millis = millis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DurationMillis)) {
            return false;
        }
        return this.millis == ((DurationMillis) other).millis;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones, so 1500 hashes to 1500.
        return Long.hashCode(this.millis);
    }

    @Override
    public final String toString() {
        return TextJoin.surround("To(millis=", ")", this.millis);
    }
}
