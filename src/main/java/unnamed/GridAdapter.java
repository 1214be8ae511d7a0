/*
 * Works as one of two things, depending on which constructor set state. In the grid form, buildRow
 * asks the ManagedCollection for a row's first index and spans. It works out each item's column,
 * gets the item's width from the RealmFileSet's offsets and sizes through columnWidth, and has the
 * GridItemProvider create the item. In the description form, only toString reads the fields.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class GridAdapter {
    /**
     * Set to 0 by the grid constructor and to 1 by the description constructor; toString reads it
     * to choose its format.
     */
    public final byte state;
    public final Object grid;
    public final Object gridCopy;
    public final int count;
    public final int overlap;
    public final Object owner;
    public final Object spec;

    public GridAdapter(RealmFileSet realmFileSet, int count, int overlap, GridItemProvider provider, ManagedCollection managedCollection) {
        this.state = (byte) 0;
        this.grid = realmFileSet;
        this.gridCopy = realmFileSet;
        this.count = count;
        this.overlap = overlap;
        this.owner = provider;
        this.spec = managedCollection;
    }

    public final long columnWidth(int start, int span) {
        RealmFileSet fileSet = (RealmFileSet) this.gridCopy;
        int width;
        if (span == 1) {
            width = ((int[]) fileSet.sizes)[start];
        } else {
            // The width is the last cell's offset plus its size, minus the first cell's offset.
            // For example, offsets {0,10,20}, sizes {10,10,10}, start 0 and span 2 give 10 - 0 +
            // 10 = 20. The index start + span - 1 must be valid in both arrays.
            width = (((int[]) fileSet.sizes)[(start + span) - 1] - ((int[]) fileSet.offsets)[start]) + ((int[]) fileSet.offsets)[(start + span) - 1];
        }
        // A negative width is raised to 0 and then passed as both the first and second constraint
        // values.
        int clamped = width >= 0 ? width : 0;
        if (clamped < 0) {
            Requirements.fail("width must be >= 0");
        }
        return LayoutConstraints.create(clamped, clamped, 0, Integer.MAX_VALUE);
    }

    public final GridLine buildRow(int index) {
        SliceEntry sliceEntry = ((ManagedCollection) this.spec).slice(index);
        int firstIndex = sliceEntry.firstIndex;
        List list = (List) sliceEntry.spans;
        int size = list.size();
        // A row gets the overlap as spacing unless it is empty or ends exactly at count. For
        // example, with count 10, firstIndex 8 and two spans, the row ends at 10, so spacing is 0.
        int spacing = (size != 0 && firstIndex + size != this.count) ? this.overlap : 0;
        GridItem[] items = new GridItem[size];
        int column = 0;
        for (int i = 0; i < size; i++) {
            int span = (int) ((GridSpan) list.get(i)).value;
            long columnWidth = columnWidth(column, span);
            items[i] = ((GridItemProvider) this.owner).createItem(firstIndex + i, column, span, spacing, columnWidth);
            // Each item's column is the sum of the spans before it, so spans of 2 and then 1 put
            // the items at columns 0 and 2.
            column += span;
            Unit unit = Unit.INSTANCE;
        }
        return new GridLine(index, items, (RealmFileSet) this.grid, list, spacing);
    }

    @Override
    public final String toString() {
        switch (this.state) {
            case 1:
                AdapterState adapterState = (AdapterState) this.owner;
                String description = (String) this.spec;
                return "Adapter in state " + adapterState + " completed in " + this.overlap + " with description: " + description;
            default:
                return super.toString();
        }
    }

    /**
     * The description form sets state to 1 and stores each of the three values in two fields;
     * toString reads owner, spec and overlap.
     */
    public GridAdapter(AdapterState adapterState, String description, int duration) {
        this.state = (byte) 1;
        this.owner = adapterState;
        this.spec = description;
        this.overlap = duration;
        this.gridCopy = adapterState;
        this.grid = description;
        this.count = duration;
    }
}
