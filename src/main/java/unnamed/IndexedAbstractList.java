package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * List whose {@code size()} and {@code remove(int)} delegate to {@link #computeSize()} and
 * {@link #removeItem(int)}.
 */
public abstract class IndexedAbstractList extends AbstractList implements List, MutableMarker {
    /**
     * Constructs a new instance of this class.
     */
    public IndexedAbstractList() {
        super();
    }

    /**
     * Both overrides are final, so subclasses change behaviour only through computeSize and
     * removeItem.
     */
    @Override
    public final Object remove(int index) {
        return removeItem(index);
    }

    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();

    /**
     * Subclasses must implement this method to remove list elements.
     */
    public abstract Object removeItem(int index);

    /**
     * The argument is ignored; this constructor behaves the same as the no-argument one.
     */
    public IndexedAbstractList(int unused) {
    }
}
