/*
 * Stateless hash function class whose instances are all equal and share one hash code taken from
 * the class. toString reports the murmur3_128 form with seed 0.
 */
package unnamed;

import java.io.Serializable;

public final class Murmur128HashFunction extends FlowUtils implements Serializable {
    public static final int VERSION;

    static {
        VERSION = 0;
        int seed = HashDefaults.SEED;
    }

    protected Murmur128HashFunction() {
        super(0);
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof Murmur128HashFunction;
    }

    @Override
    public final int hashCode() {
        return Murmur128HashFunction.class.hashCode();
    }

    @Override
    public final String toString() {
        return "Hashing.murmur3_128(0)";
    }
}
