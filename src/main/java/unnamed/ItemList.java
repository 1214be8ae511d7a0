/*
 * Holds a List as an ItemContainer; the ItemSource constructor keeps only the list, just as the
 * one-argument constructor does.
 */
package unnamed;

import java.util.List;

public final class ItemList implements ItemContainer {
    public final List composer;

    public ItemList(ItemSource source, List list) {
        this.composer = list;
    }

    public ItemList(List list) {
        this.composer = list;
    }
}
