package unnamed;

/**
 * Decides whether two type constructors are equal.
 */
public interface TypeEqualityChecker {
    /**
     * Checks if two type constructors are equal.
     *
     * @param a First type.
     * @param b Second type.
     * @return `true` if they are equal, `false` otherwise.
     */
    public abstract boolean areEqual(TypeConstructor a, TypeConstructor b);
}
