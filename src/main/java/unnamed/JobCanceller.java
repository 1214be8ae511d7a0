/*
 * Owns a set of pending jobs and empties it while holding this object's monitor.
 */
package unnamed;

import kotlin.Unit;

public final class JobCanceller {

    public final JobSet pendingJobs = new JobSet();

    public final void clear() {
        synchronized (this) {
            this.pendingJobs.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
