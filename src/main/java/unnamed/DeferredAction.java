/*
 * A no-argument action whose kind byte picks one of four bodies, each driven by the stored boolean
 * and target. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
    // Selects which body invoke() runs.
    public final byte kind;
    public final boolean overrides;
    public final Object target;

    /**
     * Sets kind 2; any nonzero flag is stored as true.
     */
    public DeferredAction(int flag, StateHolder2 stateHolder2) {
        this.kind = (byte) 2;
        this.overrides = flag != 0;
        this.target = stateHolder2;
    }

    public DeferredAction(byte kind, Object target, boolean flag) {
        this.kind = kind;
        this.overrides = flag;
        this.target = target;
    }

    /**
     * Sets kind 3, so invoke takes the default branch.
     */
    public DeferredAction(Function1 function1, boolean flag) {
        this.kind = (byte) 3;
        this.target = function1;
        this.overrides = flag;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte kind = this.kind;
        boolean flag = this.overrides;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 calls the stored Function0 only when the flag is true.
                if (flag) {
                    ((Function0) target).invoke();
                    break;
                }
                break;
            case 1:
                // Kind 1 acts only when the flag is true and the publisher has a current request,
                // which it then completes with Unit.
                if (flag) {
                    tw4 pending = ((Publisher) target).currentRequest();
                    if (pending != null) {
                        ((ResultSink) pending).complete(unit);
                        break;
                    }
                }
                break;
            case 2:
                // Kind 2 calls update only when the stored value differs from the flag, so
                // repeated calls with the same flag write nothing.
                if (flag != ((StateHolder2) target).value.get()) {
                    ((StateHolder2) target).update(flag);
                    break;
                }
                break;
            // Kind 3, and any other kind above 2, calls the function with the negated flag: a
            // stored true passes false.
            default:
                ((Function1) target).invoke(Boolean.valueOf(!flag));
                break;
        }
        return unit;
    }
}
