/*
 * Wraps a no-argument Kotlin function around a TaskTarget: each invoke() calls dispatch(null) on
 * the stored target and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ByteTaskRunner implements Function0 {
    /**
     * Selects a case of the switch in invoke(); every case, default included, runs the same
     * dispatch(null), so any byte value gives the same effect.
     */
    public final byte $arity;
    public final TaskTarget target;

    public ByteTaskRunner(TaskTarget taskTarget, byte b) {
        this.$arity = b;
        this.target = taskTarget;
    }

    /**
     * Always returns Unit.INSTANCE after the dispatch.
     */
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                this.target.dispatch(null);
                return Unit.INSTANCE;
            case 1:
                this.target.dispatch(null);
                return Unit.INSTANCE;
            case 2:
                this.target.dispatch(null);
                return Unit.INSTANCE;
            case 3:
                this.target.dispatch(null);
                return Unit.INSTANCE;
            case 4:
                this.target.dispatch(null);
                return Unit.INSTANCE;
            default:
                this.target.dispatch(null);
                return Unit.INSTANCE;
        }
    }
}
