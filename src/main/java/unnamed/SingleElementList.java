package unnamed;

import java.util.Iterator;

/**
 * A read-only sparse list holding exactly one value at one index: b() always reports 1, and get
 * returns the value only at that index, or null at any other.
 */
public final class SingleElementList extends ix {
    public final cq value;
    public final int index;

    public SingleElementList(int index, cq value) {
        this.value = value;
        this.index = index;
    }

    @Override
    public final int b() {
        return 1;
    }

    @Override
    public final void c(int i, cq cqVar) {
        // Every attempt to store through c throws IllegalStateException.
        throw new IllegalStateException();
    }

    @Override
    public final Object get(int i) {
        if (i == this.index) {
            return this.value;
        }
        return null;
    }

    @Override
    public final Iterator iterator() {
        // Iteration is delegated to eq6 with kind 2.
        return new eq6(this, (byte) 2);
    }
}
