/*
 * Value wrapper around a WrapperState. It delegates equality and text to the state and hashes as
 * the bitwise complement of the state's hash. KEY_COMPARATOR and a default instance holding a
 * fresh WrapperState are built at class load.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Wrapper {
    public static final KeyComparator KEY_COMPARATOR;
    public static final Wrapper comparator;
    public final WrapperState state;

    static {
        KEY_COMPARATOR = new KeyComparator((byte) 15);
        List comparatorList = Collections.emptyList();
        comparator = new Wrapper(new WrapperState());
    }

    public Wrapper(WrapperState state) {
        this.state = state;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Wrapper) && ((Wrapper) obj).state.equals(this.state);
    }

    public final int hashCode() {
        // For a state hash of 0, this returns -1.
        return ~this.state.hashCode();
    }

    public final String toString() {
        return this.state.toString();
    }
}
