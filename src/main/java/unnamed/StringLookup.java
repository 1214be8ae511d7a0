package unnamed;

/**
 * String lookup abstraction.
 */
public interface StringLookup {

    Object lookup(String key);
}
