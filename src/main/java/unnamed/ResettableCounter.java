/*
 * Holds an atomic counter that starts at 0x7FFFFFFF (2147483647) and is set to 0 on every reset.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ResettableCounter extends CounterBase {
    public static final CounterDescriptor LOCK = new CounterDescriptor((byte) 2);
    public final AtomicLong counter = new AtomicLong(0x7FFFFFFF);

    @Override
    public final void reset() {
        this.counter.set(0L);
    }
}
