/*
 * Read-only iterable lookup of items by key, with membership and emptiness checks.
 */
package unnamed;

public interface ItemCollection extends Iterable, ReadOnlyMarker {
    boolean contains(ItemKey key);

    Item get(ItemKey key);

    boolean isEmpty();
}
