/*
 * Reverses an ordering by calling the wrapped one with its two arguments swapped. Reversing it
 * again hands back the wrapped instance rather than a new wrapper. Equality, hashing and the text
 * form are all derived from the wrapped ordering.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseOrdering extends OrderingBase implements Serializable {
    public final OrderingBase forward;

    public ReverseOrdering(OrderingBase forward) {
        super(0);
        this.forward = forward;
    }

    @Override
    public final OrderingBase reverse() {
        return this.forward;
    }

    @Override  // java.util.Comparator
    public final int compare(Object obj, Object obj1) {
        // Example: if forward ranks 1 before 2, compare(2, 1) returns forward.compare(1, 2), a
        // negative value, so 2 comes first.
        return this.forward.compare(obj1, obj);
    }

    @Override  // java.lang.Object
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(obj instanceof ReverseOrdering) {
            return this.forward.equals(((ReverseOrdering)obj).forward);
        }
        return false;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // Negating makes the hash differ from the wrapped one's, except when that hash is 0 or
        // Integer.MIN_VALUE, whose negation is itself.
        return -this.forward.hashCode();
    }

    @Override  // java.lang.Object
    public final String toString() {
        return this.forward.toString().concat(".reverse()");
    }
}
