/*
 * Every AlwaysEqual instance equals every other and hashes to 37; nothing else is ever equal to
 * it.
 */
package unnamed;

public final class AlwaysEqual {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AlwaysEqual) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 37;
    }
}
