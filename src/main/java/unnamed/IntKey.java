/*
 * Key equal to another IntKey exactly when the slots match. Its hash is slot times 31, so slot 2
 * hashes to 62.
 */
package unnamed;

public final class IntKey extends ContextProvider {
    public final int slot;

    public IntKey(int slot) {
        this.slot = slot;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntKey)) return false;
        return ((IntKey) other).slot == this.slot;
    }

    @Override
    public final int hashCode() {
        return this.slot * 31;
    }
}
