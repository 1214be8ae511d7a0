/*
 * Holds one SharedValue, created when the interface initializes, as the constant SHARED.
 */
package unnamed;

public interface SharedInstances {
    SharedValue SHARED = new SharedValue();
}
