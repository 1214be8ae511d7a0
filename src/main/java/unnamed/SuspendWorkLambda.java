/*
 * Suspend lambda that starts an enter interaction on an InteractionNode when kind is 0 and ends it
 * for any other kind. The node's activeEnter field is the shared state: this class sets it on
 * start and clears it on end. Each start or end that has an interaction source launches a separate
 * coroutine carrying the event. The field is updated at once, without waiting for that coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendWorkLambda extends SuspendLambda implements Function2 {
    public final byte kind;
    public final InteractionNode owner;

    public SuspendWorkLambda(InteractionNode owner, Input continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Input create(Object obj, Input continuation) {
        // Copies owner and kind into a new instance bound to the given continuation. The scope
        // argument is not kept.
        switch (this.kind) {
            case 0:
                return new SuspendWorkLambda(this.owner, continuation, (byte) 0);
            default:
                return new SuspendWorkLambda(this.owner, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both branches build a fresh instance and run it with Unit, so each call runs the
                // body from the top.
                return ((SuspendWorkLambda) create((CoroutineScopeB) obj, (Input) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendWorkLambda) create((CoroutineScopeB) obj, (Input) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultHelper.throwOnFailure(obj);
                EnterInteraction value = this.owner.activeEnter;
                // A second start while one is already active returns without creating or sending
                // anything.
                if (value == null) {
                    value = new EnterInteraction();
                    InteractionSource source = this.owner.interactionSource;
                    if (source != null) {
                        CoroutineLauncher.launch(this.owner.coroutineScope(), null, null, new SuspendWork(source, value, null, (byte) 0), 3);
                    }
                    // The interaction is recorded even when there is no source, so a later end
                    // still clears it.
                    this.owner.activeEnter = value;
                }
                return Unit.INSTANCE;
            default:
                ResultHelper.throwOnFailure(obj);
                EnterInteraction enter = this.owner.activeEnter;
                // An end without an active enter does nothing. Otherwise the exit event is built
                // from the stored enter.
                if (enter != null) {
                    ExitInteraction exit = new ExitInteraction(enter);
                    InteractionSource source = this.owner.interactionSource;
                    if (source != null) {
                        CoroutineLauncher.launch(this.owner.coroutineScope(), null, null, new SuspendWork(source, exit, null, (byte) 1), 3);
                    }
                    this.owner.activeEnter = null;
                }
                return Unit.INSTANCE;
        }
    }
}
