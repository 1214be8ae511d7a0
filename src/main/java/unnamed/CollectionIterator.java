/*
 * Iterator that packs six iteration strategies into one class; the constructor that was called
 * picks the strategy and stores it in kind: a generator driven by a seed function and a step
 * function (0), two runner-built sequence iterators whose source can remove by index (1 and 2), a
 * walk over keys linked through map entries (3), a start/end slice of another iterator (4), and an
 * index-aware mapping over a set iterator (5, handled by the default branches). hasNext, next and
 * remove each switch on kind and read source, current and index according to that strategy, so the
 * three fields must keep the shapes the matching constructor gave them.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CollectionIterator implements Iterator, MarkerInterface {
    /**
     * Strategy selector, 0 to 5, fixed at construction; each switch treats any value outside 0 to
     * 4 as kind 5.
     */
    public final byte kind;
    /**
     * Per-kind input: a TransformState for kinds 0 and 5, the removable source for kinds 1 and 2,
     * the entry map for kind 3, a RangeSource for kind 4.
     */
    public final Object source;
    /**
     * Per-kind cursor: the last generated value (0), the runner-built iterator (1, 2), the next
     * key to return (3), or the underlying iterator (4, 5).
     */
    public Object current;

    // For kind 0: -2 before the first element, -1 when the next element must be computed, 0 at the end, 1 when an element is ready.
    public int index;

    /**
     * Slice mode: index counts elements consumed from source.items, starting at 0, and is compared
     * with range.start and range.end.
     */
    public CollectionIterator(RangeSource source) {
        this.kind = 4;
        this.source = source;
        this.current = source.items.iterator();
    }

    /**
     * Linked-key mode: first is the first key and each map entry holds the following key in
     * nextKey; index counts keys returned.
     */
    public CollectionIterator(Object first, Map entries) {
        this.kind = 3;
        this.current = first;
        this.source = entries;
    }

    /**
     * index starts at -1, which remove treats as nothing to remove.
     */
    public CollectionIterator(PersistentSetSource source) {
        this.kind = 2;
        this.source = source;
        this.index = -1;
        this.current = ActionRunner.buildIterator(new SetIteratorRunner(source, this, null));
    }

    /**
     * Mapping mode: index starts at 0 and is passed to the mapper as each element's position.
     */
    public CollectionIterator(TransformState state) {
        this.kind = 5;
        this.source = state;
        this.current = new SetBaseIterator(((SetBase)state.first));
    }

    /**
     * marker only selects this constructor; index -2 makes the first advance call the seed
     * function.
     */
    public CollectionIterator(TransformState state, byte marker) {
        this.kind = 0;
        this.source = state;
        this.index = -2;
    }

    /**
     * Same layout as the persistent-set constructor, but remove acts on source.backing through
     * removeAt.
     */
    public CollectionIterator(MutableIteratorSource source) {
        this.kind = 1;
        this.source = source;
        this.index = -1;
        this.current = ActionRunner.buildIterator(new MutableIteratorRunner(source, this, null));
    }

    /**
     * Computes the generator's next value: from state -2 it calls the seed function in first,
     * otherwise it applies the step function in second to the previous value; a null result ends
     * the sequence, so a null element can never be produced.
     */
    public final void advance() {
        Object next;
        int state = this.index;
        TransformState transform = (TransformState)this.source;
        if(state == -2) {
            next = ((Function0)transform.first).invoke();
        }
        else {
            next = ((Function1)transform.second).invoke(this.current);
        }
        this.current = next;
        this.index = next == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        Object current = this.current;
        Object source = this.source;
        switch(this.kind) {
            case 0: {
                // Both -2 and -1 mean no value is ready yet, so the next value is computed lazily
                // here and kept until next() consumes it.
                if(this.index < 0) {
                    this.advance();
                }
                return this.index == 1;
            }
            case 1: {
                return ((SequenceIterator)current).hasNext();
            }
            case 2: {
                return ((SequenceIterator)current).hasNext();
            }
            case 3: {
                // Iteration ends after size() keys have been returned, whatever the last entry's
                // nextKey holds.
                return this.index < ((Map)source).size();
            }
            case 4: {
                RangeSource range = (RangeSource)source;
                Iterator iterator = (Iterator)current;
                // Skips leading elements until start is reached; with start 2 and end 5 the first
                // two items are discarded and hasNext stays true for the items at positions 2, 3
                // and 4.
                while(this.index < range.start && iterator.hasNext()) {
                    iterator.next();
                    ++this.index;
                }
                return this.index < range.end && iterator.hasNext();
            }
            default: {
                return ((Iterator)current).hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        Object current = this.current;
        Object result = null;
        Object source = this.source;
        switch(this.kind) {
            case 0: {
                if(this.index < 0) {
                    this.advance();
                }
                if(this.index != 0) {
                    result = this.current;
                    // Marks the value as consumed, so the following hasNext or next calls the step
                    // function with this value.
                    this.index = -1;
                }
                else {
                    RealmErrors.noSuchElement();
                }
                return result;
            }
            case 1: {
                return ((SequenceIterator)current).next();
            }
            case 2: {
                return ((SequenceIterator)current).next();
            }
            case 3: {
                if(this.hasNext()) {
                    result = this.current;
                    // The count is raised before the lookup, so a missing entry still counts this
                    // key as returned.
                    ++this.index;
                    Object entry = ((Map)source).get(result);
                    if(entry == null) {
                        throw new ConcurrentModificationException(("Hash code of an element (" + result + ") has changed after it was added to the persistent set."));
                    }
                    // Follows the link to the next key; hasNext stops by count, so the last key's
                    // nextKey is not read as an element.
                    this.current = ((MapBuilderEntry)entry).nextKey;
                }
                else {
                    RealmErrors.noSuchElement();
                }
                return result;
            }
            case 4: {
                RangeSource range = (RangeSource)source;
                Iterator iterator = (Iterator)current;
                while(this.index < range.start && iterator.hasNext()) {
                    iterator.next();
                    ++this.index;
                }
                // Unlike hasNext, this only checks end, so the underlying iterator's own next
                // decides what happens when it runs out first.
                if(this.index < range.end) {
                    ++this.index;
                    result = iterator.next();
                }
                else {
                    RealmErrors.noSuchElement();
                }
                return result;
            }
            default: {
                IndexedMapper mapper = (IndexedMapper)((TransformState)source).second;
                int position = this.index;
                this.index = position + 1;
                // After Integer.MAX_VALUE elements the counter wraps negative; the overflow helper
                // is then called instead of handing a negative position to the mapper.
                if(position < 0) {
                    ViewModelCreator.throwIndexOverflow();
                    throw null;
                }
                return mapper.invoke(position, ((Iterator)current).next());
            }
        }
    }

    @Override
    public final void remove() {
        Object source = this.source;
        switch(this.kind) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                int position = this.index;
                // Resetting to -1 after the removal makes a second remove without a new position a
                // no-op.
                if(position != -1) {
                    ((MutableIteratorSource)source).backing.removeAt(position);
                    this.index = -1;
                }
                return;
            }
            case 2: {
                int position = this.index;
                // Same rule as kind 1, but the removal goes through removeIndex on the persistent
                // set's backing store.
                if(position != -1) {
                    ((PersistentSetSource)source).backing.removeIndex(position);
                    this.index = -1;
                }
                return;
            }
            case 3: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 4: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}
