/*
 * Immutable holder that pairs a list with a boolean flag, both fixed at construction.
 */
package unnamed;

import java.util.List;

public final class ListWithFlag {
    public final List items;
    public final boolean includeNulls;

    public ListWithFlag(List items, boolean includeNulls) {
        this.items = items;
        this.includeNulls = includeNulls;
    }
}
