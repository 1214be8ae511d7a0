/*
 * One-method interface that yields a primitive float, so callers avoid boxing.
 */
package unnamed;

public interface FloatSupplier {

    float invoke();
}
