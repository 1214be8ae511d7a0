/*
 * Immutable key-value pair that can be serialized; reads return the stored key and value, and any
 * attempt to change the value fails.
 */
package unnamed;

import java.io.Serializable;

public final class SimpleEntry extends m2 implements Serializable {
    public final Object key;
    public final Object value;

    public SimpleEntry(Object key, Object value) {
        super(0);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        // Always throws, so code that needs to update an entry through this type must build a new
        // one instead.
        throw new UnsupportedOperationException();
    }
}
