/*
 * Iterates a two-part map: first the entries in an indexed front section (a list, or an array with
 * a count), then the entries of an overflow map through its entry-set iterator. The $type byte
 * chooses the map class that every method casts to: 0 tz6, 1 uz6, 2 y2a, 3 lla. index tracks the
 * position in the front section, cachedIterator holds the overflow iterator once it exists, and
 * canRemove enforces the order next, then remove.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntryIterator implements Iterator {
    /**
     * Fixed per instance. Values other than 0, 1 and 2 take the default branches.
     */
    public final byte $type;

    /**
     * Created lazily by the first call that reaches the overflow part and reused after that, so
     * hasNext, next and remove all act on the same iterator.
     */
    public Iterator cachedIterator;
    public final AbstractMap backingMap;

    /**
     * Set by next and cleared by remove, so a second remove in a row is rejected.
     */
    public boolean canRemove;
    /**
     * Position of the last returned entry. It starts at -1 and keeps growing past the front size
     * while overflow entries are returned, which sends later calls to the overflow iterator.
     */
    public int index;


    public MapEntryIterator(y2a map) {
        this.$type = (byte) 2;
        Objects.requireNonNull(map);
        this.backingMap = map;
        this.index = -1;
    }

    public MapEntryIterator(lla map) {
        this.$type = (byte) 3;
        Objects.requireNonNull(map);
        this.backingMap = map;
        this.index = -1;
    }

    /**
     * Lazy accessor for the overflow iterator of tz6 (type 0) or uz6 (any other type); only the
     * list-backed cases call it.
     */
    public final Iterator getEntryIterator() {
        Iterator it;
        switch (this.$type) {
            case 0:
                it = this.cachedIterator;
                if (it == null) {
                    it = ((tz6) this.backingMap).c.entrySet().iterator();
                    this.cachedIterator = it;
                }
                break;
            default:
                it = this.cachedIterator;
                if (it == null) {
                    it = ((uz6) this.backingMap).b.entrySet().iterator();
                    this.cachedIterator = it;
                }
                break;
        }
        return it;
    }

    /**
     * Same lazy accessor for y2a (type 2) or lla (any other type); only the array-backed cases
     * call it.
     */
    public final Iterator getOverflowIterator() {
        Iterator it;
        switch (this.$type) {
            case 2:
                it = this.cachedIterator;
                if (it == null) {
                    it = ((y2a) this.backingMap).c.entrySet().iterator();
                    this.cachedIterator = it;
                }
                break;
            default:
                it = this.cachedIterator;
                if (it == null) {
                    it = ((lla) this.backingMap).c.entrySet().iterator();
                    this.cachedIterator = it;
                }
                break;
        }
        return it;
    }

    /**
     * True while index+1 is still inside the front section; after that the overflow iterator
     * decides. Example: with 3 front entries and index 2, 3 < 3 fails, so the overflow part
     * answers.
     */
    @Override
    public final boolean hasNext() {
        switch (this.$type) {
            case 0:
                int i = this.index;
                if (i + 1 < ((tz6) this.backingMap).b.size()) {
                    return true;
                }
                return getEntryIterator().hasNext();
            case 1:
                int i2 = this.index;
                if (i2 + 1 < ((uz6) this.backingMap).a.size()) {
                    return true;
                }
                uz6 listBackedMap = (uz6) this.backingMap;
                // An empty overflow map answers false without creating its iterator; case 0 has no
                // such check.
                if (listBackedMap.b.isEmpty()) {
                    return false;
                }
                return getEntryIterator().hasNext();
            case 2:
                int i3 = this.index;
                if (i3 + 1 < ((y2a) this.backingMap).b) {
                    return true;
                }
                if (((y2a) this.backingMap).c.isEmpty()) {
                    return false;
                }
                return getOverflowIterator().hasNext();
            default:
                int i4 = this.index;
                if (i4 + 1 < ((lla) this.backingMap).b) {
                    return true;
                }
                if (((lla) this.backingMap).c.isEmpty()) {
                    return false;
                }
                return getOverflowIterator().hasNext();
        }
    }

    /**
     * Increments index first, then returns the front entry at that index or, once past the front
     * section, the overflow iterator's next entry. It does not call hasNext itself.
     */
    @Override
    public final Object next() {
        switch (this.$type) {
            case 0:
                this.canRemove = true;
                int i = this.index + 1;
                this.index = i;
                if (i < ((tz6) this.backingMap).b.size()) {
                    return (Map.Entry) ((tz6) this.backingMap).b.get(this.index);
                }
                return (Map.Entry) getEntryIterator().next();
            case 1:
                this.canRemove = true;
                int i2 = this.index + 1;
                this.index = i2;
                if (i2 < ((uz6) this.backingMap).a.size()) {
                    return (Map.Entry) ((uz6) this.backingMap).a.get(this.index);
                }
                return (Map.Entry) getEntryIterator().next();
            case 2:
                this.canRemove = true;
                int i3 = this.index + 1;
                this.index = i3;
                if (i3 < ((y2a) this.backingMap).b) {
                    return (a3a) ((y2a) this.backingMap).a[this.index];
                }
                return (Map.Entry) getOverflowIterator().next();
            default:
                this.canRemove = true;
                int i4 = this.index + 1;
                this.index = i4;
                if (i4 < ((lla) this.backingMap).b) {
                    return (nla) ((lla) this.backingMap).a[this.index];
                }
                return (Map.Entry) getOverflowIterator().next();
        }
    }

    /**
     * Removes the entry that next returned last. A front entry's slot is deleted and index steps
     * back one, so the entry that shifts into the slot comes next. After next returned index 1,
     * remove sets index to 0 and the following next returns what was at 2.
     */
    @Override
    public final void remove() {
        switch (this.$type) {
            case 0:
                tz6 listBackedMap = (tz6) this.backingMap;
                // Without a preceding next the call is reported through ErrorReporter.s and
                // nothing is removed.
                if (!this.canRemove) {
                    ErrorReporter.s("remove() was called before next()");
                    return;
                }
                this.canRemove = false;
                int i = tz6.f;
                listBackedMap.b();
                if (this.index < listBackedMap.b.size()) {
                    listBackedMap.f(this.index);
                    this.index--;
                    return;
                }
                getEntryIterator().remove();
                return;
            case 1:
                uz6 listBackedMap2 = (uz6) this.backingMap;
                if (!this.canRemove) {
                    ErrorReporter.s("remove() was called before next()");
                    return;
                }
                this.canRemove = false;
                int i2 = uz6.f;
                listBackedMap2.b();
                if (this.index < listBackedMap2.a.size()) {
                    listBackedMap2.i(this.index);
                    this.index--;
                    return;
                }
                getEntryIterator().remove();
                return;
            case 2:
                if (!this.canRemove) {
                    ErrorReporter.s("remove() was called before next()");
                    return;
                }
                this.canRemove = false;
                y2a arrayBackedMap = (y2a) this.backingMap;
                int i3 = y2a.g;
                arrayBackedMap.h();
                int i4 = this.index;
                if (i4 < ((y2a) this.backingMap).b) {
                    this.index = i4 - 1;
                    ((y2a) this.backingMap).e(i4);
                    return;
                }
                getOverflowIterator().remove();
                return;
            default:
                if (!this.canRemove) {
                    ErrorReporter.s("remove() was called before next()");
                    return;
                }
                this.canRemove = false;
                lla arrayBackedMap2 = (lla) this.backingMap;
                int i5 = lla.g;
                arrayBackedMap2.h();
                int i6 = this.index;
                if (i6 < ((lla) this.backingMap).b) {
                    this.index = i6 - 1;
                    ((lla) this.backingMap).e(i6);
                    return;
                }
                getOverflowIterator().remove();
                return;
        }
    }

    /**
     * The caller picks $type and must pass a map of the class that type casts to; unlike the typed
     * constructors, this one has no null check.
     */
    public MapEntryIterator(AbstractMap backingMap, byte b) {
        this.$type = b;
        this.backingMap = backingMap;
        this.index = -1;
    }
}
