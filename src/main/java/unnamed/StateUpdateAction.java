/*
 * Coroutine body that sets a MutableState to true. Both kinds, 0 and 1, run identical code. invoke
 * builds a fresh instance through create and runs its body at once with Unit. The body has no
 * suspension point, so it always completes in one step.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateUpdateAction extends SuspendLambda implements Function2 {

    public final byte kind;
    public final MutableState state;

    public StateUpdateAction(MutableState mutableState, Continuation2 completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        byte kind = this.kind;
        MutableState mutableState = this.state;
        switch (kind) {
            case 0:
                return new StateUpdateAction(mutableState, completion, (byte) 0);
            default:
                return new StateUpdateAction(mutableState, completion, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        CoroutineScopeB scope = (CoroutineScopeB) obj;
        Continuation2 completion = (Continuation2) obj2;
        switch (kind) {
            case 0:
                // Works on a new instance, so this one is never resumed itself.
                return ((StateUpdateAction) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateUpdateAction) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte kind = this.kind;
        MutableState mutableState = this.state;
        switch (kind) {
            case 0:
                // The incoming result is passed to ResultUtils.throwOnFailure before the state is
                // written, so a failure result is handled before the value changes.
                ResultUtils.throwOnFailure(obj);
                mutableState.setValue(Boolean.TRUE);
                break;
            default:
                ResultUtils.throwOnFailure(obj);
                mutableState.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
