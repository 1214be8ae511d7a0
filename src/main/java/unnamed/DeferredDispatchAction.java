/*
 * Captures a target, an action and its dispatch arguments when created, and forwards all of them
 * to target.dispatch each time invoke runs. Every call dispatches the same action again with the
 * same values, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredDispatchAction implements Function0 {
    public final DispatchTarget target;
    public final Function0 action;
    public final DispatchReason reason;
    public final long caller;
    public final DispatchPriority priority;

    public DeferredDispatchAction(DispatchTarget target, Function0 action, DispatchReason reason, long caller, DispatchPriority priority) {
        this.target = target;
        this.action = action;
        this.reason = reason;
        this.caller = caller;
        this.priority = priority;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long caller = this.caller;
        DispatchPriority priority = this.priority;
        // Arguments go in the order action, reason, caller, priority, matching the constructor's
        // order after the target.
        target.dispatch(action, reason, caller, priority);
        return Unit.INSTANCE;
    }
}
