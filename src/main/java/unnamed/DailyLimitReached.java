/*
 * Limit marker whose instances all compare equal, all hash to 10, and all print their limit as 10.
 */
package unnamed;

public final class DailyLimitReached extends LimitBase {

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof DailyLimitReached);
    }

    @Override
    public final int hashCode() {
        return 10;
    }

    @Override
    public final String toString() {
        return "DailyLimitReached(limit=" + 10 + ")";
    }
}
