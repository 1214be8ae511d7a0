/*
 * Holds rollout assignments behind synchronized accessors and caps stored entries at 128.
 * getAssignments returns an unmodifiable copy, and get wraps the list in a RolloutsSnapshot.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RolloutAssignments implements ValueSource {
    public final ArrayList assignments;

    public RolloutAssignments() {
        this.assignments = new ArrayList<>();
    }

    public final synchronized List getAssignments() {
        return Collections.unmodifiableList(new ArrayList(this.assignments));
    }

    public final synchronized boolean setAssignments(List rolloutsState) {
        this.assignments.clear();
        // Overflow keeps the first 128 entries and logs the excess, so 130 entries log Ignored 2
        // and store 128; the list is cleared first either way.
        if (rolloutsState.size() > 128) {
            Log.w("FirebaseCrashlytics", "Ignored " +
                    (rolloutsState.size() - 128) + " entries when adding rollout assignments. Maximum allowable: " + 128,
                    null);
            List truncated = rolloutsState.subList(0, 128);
            return this.assignments.addAll(truncated);
        }
        return this.assignments.addAll(rolloutsState);
    }

    public RolloutAssignments(ArrayList list) {
        // The given list is used as is, not copied.
        this.assignments = list;
    }

    @Override
    public final Object get() {
        Object var3 = ServiceRegistry.LOCK;
        return new RolloutsSnapshot(this.assignments);
    }
}
