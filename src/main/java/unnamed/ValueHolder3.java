/*
 * Single-method contract for types that supply a Value through getValue.
 */
package unnamed;

public interface ValueHolder3 {
    Value getValue();
}
