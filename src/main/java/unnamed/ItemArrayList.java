/*
 * Fixed-size list view over a ByteStringItem array; the size is the array length, and indexed
 * access reads straight from the array.
 */
package unnamed;

import java.util.RandomAccess;

public final class ItemArrayList extends ReadOnlyList implements RandomAccess {
    public final ByteStringItem[] items;
    public final int[] itemIds;

    public ItemArrayList(ByteStringItem[] items, int[] itemIds) {
        super(0);
        this.items = items;
        this.itemIds = itemIds;
    }

    @Override
    public final int getSize() {
        return items.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // An object that is not a ByteStringItem, null included, is answered here with false, or
        // -1 in the index lookups, before the superclass search runs.
        return !(obj instanceof ByteStringItem) ? false : super.contains((ByteStringItem) obj);
    }

    @Override
    public final Object get(int index) {
        return items[index];
    }

    @Override
    public final int indexOf(Object obj) {
        return !(obj instanceof ByteStringItem) ? -1 : super.indexOf((ByteStringItem) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return !(obj instanceof ByteStringItem) ? -1 : super.lastIndexOf((ByteStringItem) obj);
    }
}
