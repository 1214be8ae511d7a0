/*
 * Single-method contract that takes a value and an existing value and returns one merged object.
 */
package unnamed;

public interface Merger {
    Object merge(Object value, Object existingValue);
}
