/*
 * Holds three empty lists exposed through the EventListSource getters. It also builds items, with
 * one new EntryState for each kind returned by EntryKinds.all().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class EventListHolder implements EventListSource {

    public final ArrayList firstList;

    public final ArrayList secondList;

    public final ArrayList thirdList;

    public final ArrayList items;

    public EventListHolder() {
        this.firstList = new ArrayList();
        this.secondList = new ArrayList();
        this.thirdList = new ArrayList(0);
        EntryKind.Companion.getClass();
        Iterable kinds = (Iterable) EntryKinds.all();
        // Capacity comes from collectionSizeOrDefault with a default of 10.
        ArrayList items = new ArrayList(ArrayUtils.collectionSizeOrDefault(kinds, 10));
        Iterator it = kinds.iterator();
        while (it.hasNext()) {
            // Each kind is cast to BasicEntryKind, and a null entry ends construction with throw
            // null, which raises NullPointerException. The kind itself is not stored in the new
            // EntryState.
            if (((BasicEntryKind)((EntryKind) it.next())) == null) {
                throw null;
            }
            EntryState state = new EntryState();
            items.add(state);
        }
        this.items = items;
    }

    @Override
    public final ArrayList getSecondList() {
        return secondList;
    }

    @Override
    public final ArrayList getFirstList() {
        return firstList;
    }

    @Override
    public final ArrayList getThirdList() {
        return thirdList;
    }

}
