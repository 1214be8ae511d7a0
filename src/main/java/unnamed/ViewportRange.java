/*
 * Holds a start index and size over an item list. The constructor stores the fields first, then
 * reports a negative start or a size of zero or less through ThrowHelper.
 */
package unnamed;

public final class ViewportRange {
    public final int startIndex;
    public final int size;
    public final ItemList items;

    public ViewportRange(int startIndex, int size, ItemList items) {
        this.startIndex = startIndex;
        this.size = size;
        this.items = items;
        if (startIndex < 0) {
            ThrowHelper.throwIllegalArgument("startIndex should be >= 0");
        }
        if (size <= 0) {
            ThrowHelper.throwIllegalArgument("size should be > 0");
        }
    }
}
