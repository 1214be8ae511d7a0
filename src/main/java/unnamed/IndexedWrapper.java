/*
 * Pairs a context provider with an integer index so the pair can serve as a value key: two
 * wrappers are equal when their inner providers are equal and their indexes match.
 */
package unnamed;

public final class IndexedWrapper extends ContextProvider {
    public final ContextProvider inner;
    public final int index;

    public IndexedWrapper(ContextProvider contextProvider, int i) {
        this.inner = contextProvider;
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IndexedWrapper)) {
            return false;
        }
        IndexedWrapper other = (IndexedWrapper) obj;
        return other.inner.equals(this.inner) && other.index == this.index;
    }

    @Override
    public final int hashCode() {
        // An inner hash of 100 and index 2 give 162; overflow wraps silently.
        return this.inner.hashCode() + (this.index * 31);
    }
}
