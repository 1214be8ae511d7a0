/*
 * Handles an Android cancellation signal in one of two ways chosen by kind: kind 0 cancels the
 * target as a job, and any other kind resets both ends of the target's range to TextRange2.ZERO.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelAction implements CancellationSignal.OnCancelListener {
    public final byte kind;
    public final Object target;

    public CancelAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (kind) {
            case 0:
                // A kind-0 target must be a CancellableJob, or this cast throws.
                CancellableJob job = (CancellableJob) target;
                job.cancel(null);
                break;
            default:
                FlowSourceC source = (FlowSourceC) target;
                // A null target, or a null rangeTarget, makes this branch do nothing.
                if (source != null) {
                    RangeTarget range = source.rangeTarget;
                    if (range != null) {
                        range.updateStart(TextRange2.ZERO);
                    }

                    // The field is read again rather than reusing range, so updateEnd goes to
                    // whatever rangeTarget holds after updateStart returns.
                    range = source.rangeTarget;
                    if (range != null) {
                        range.updateEnd(TextRange2.ZERO);
                    }
                }
        }
    }
}
