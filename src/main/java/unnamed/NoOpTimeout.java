/*
 * Timeout whose cancel does nothing and whose duration setters return this same instance;
 * withDurationUnit still throws on a null unit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends Timeout {
    @Override // unnamed.Timeout
    public final void cancel() {
    }

    @Override // unnamed.Timeout
    public final Timeout withDuration(long j) {
        return this;
    }

    @Override // unnamed.Timeout
    public final Timeout withDurationUnit(long j, TimeUnit timeUnit) {
        timeUnit.getClass();
        return this;
    }
}
