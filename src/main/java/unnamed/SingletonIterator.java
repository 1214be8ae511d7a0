/*
 * Iterator that yields value once: hasNext stays true until next sets consumed, and any later next
 * goes to RealmErrors.noSuchElement, returning null if that call comes back.
 */
package unnamed;

public final class SingletonIterator extends AbstractListBase {
    public boolean consumed;
    public final Object value;

    public SingletonIterator(Object obj) {
        super((byte) 0);
        this.value = obj;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.consumed) {
            RealmErrors.noSuchElement();
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
