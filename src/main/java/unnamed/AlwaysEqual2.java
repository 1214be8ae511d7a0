/*
 * All instances equal one another, and every instance hashes to 1.
 */
package unnamed;

public final class AlwaysEqual2 {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AlwaysEqual2) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1;
    }
}
