/*
 * Single-method source that returns an untyped object on each provide call.
 */
package unnamed;

public interface Supplier2 {
    Object provide();
}
