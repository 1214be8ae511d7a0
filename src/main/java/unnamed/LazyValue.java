/*
 * Property delegate that passes every read, whatever the property, to a holder wrapping the given
 * function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValue implements PropertyDelegate {
    public final BufferPool lazy;

    public LazyValue(Function0 function0) {
        this.lazy = new BufferPool(function0);
    }

    @Override
    public final Object getValue(PropertyRef property) {
        return this.lazy.getValue();
    }
}
