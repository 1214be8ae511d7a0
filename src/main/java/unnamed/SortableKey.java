/*
 * Abstract base with no members that marks subclasses Comparable, leaving compareTo to them.
 */
package unnamed;

public abstract class SortableKey implements Comparable {
}
