/*
 * Runs one of seven small coroutine bodies, chosen by the kind byte given at construction and
 * passed on through create. invoke makes a fresh copy through create, binding the caller's scope
 * where the kind needs it, and runs invokeSuspend on that copy with Unit. The bodies do one of
 * these: remove a dismissed screen, overlay or error entry from a navigation stack; launch two
 * child blocks; close a resource during cancellation; send text to a target; or update a holder's
 * hour, minute and angle from a TimeState.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SuspendBlock extends SuspendLambda implements Function2 {
    /**
     * Chooses the body: 0 screen, 1 overlay, 2 launch, 3 close, 4 send, 5 error; any other value
     * takes the time branch.
     */
    public final byte $switch_field;
    /**
     * Not final because kinds 2 and 3 receive it after construction, when create sets it to the
     * value passed in.
     */
    public Object result;
    public final Object $this;
    public final Object $that;

    public SuspendBlock(Object receiver, Object first, Object second, Continuation2 continuation, byte kind) {
        super(2, continuation);
        this.$switch_field = kind;
        this.result = receiver;
        this.$this = first;
        this.$that = second;
    }

    /**
     * Used by kinds 2 and 3, whose result is filled in afterwards by create.
     */
    public SuspendBlock(Object first, Object second, Continuation2 continuation, byte kind) {
        super(2, continuation);
        this.$switch_field = kind;
        this.$this = first;
        this.$that = second;
    }

    /**
     * Builds a new instance of the same kind, casting each field to the types that kind expects.
     * Kinds 2 and 3 take value as result; the other kinds copy this instance's result and ignore
     * value.
     */
    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        byte kind = this.$switch_field;
        Object second = this.$that;
        Object first = this.$this;
        switch (kind) {
            case 0:
                return new SuspendBlock((NavigationStack) this.result, (ScreenEntry) first, (MutableState) second, continuation, (byte) 0);
            case 1:
                return new SuspendBlock((NavigationStack) this.result, (OverlayEntry) first, (MutableState) second, continuation, (byte) 1);
            case 2:
                SuspendBlock suspendBlock = new SuspendBlock((CoroutineScopeA) first, (ContextB) second, continuation, (byte) 2);
                suspendBlock.result = value;
                return suspendBlock;
            case 3:
                SuspendBlock suspendBlock2 = new SuspendBlock((ResourceHolder) first, (CancellationException) second, continuation, (byte) 3);
                suspendBlock2.result = value;
                return suspendBlock2;
            case 4:
                return new SuspendBlock((TextSender) this.result, (TextTarget) first, (String) second, continuation, (byte) 4);
            case 5:
                return new SuspendBlock((NavigationStack) this.result, (ErrorWrapper) first, (MutableState) second, continuation, (byte) 5);
            default:
                return new SuspendBlock((FirstRunFlag) this.result, (StateHolder2) first, (TimeState) second, continuation, (byte) 6);
        }
    }

    /**
     * Every kind does the same thing: it makes a copy through create with the scope as value, then
     * runs the copy, so each run works on its own instance.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte kind = this.$switch_field;
        CoroutineScopeB coroutineScopeB = (CoroutineScopeB) scope;
        Continuation2 continuation2 = (Continuation2) continuation;
        switch (kind) {
            case 0:
                return ((SuspendBlock) create(coroutineScopeB, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendBlock) create(coroutineScopeB, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendBlock) create(coroutineScopeB, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendBlock) create(coroutineScopeB, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendBlock) create(coroutineScopeB, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendBlock) create(coroutineScopeB, continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendBlock) create(coroutineScopeB, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        Object first = this.$this;
        Object second = this.$that;
        Function1 function1 = null;
        switch (this.$switch_field) {
            case 0:
                // Rethrows if the previous step failed; every branch does this before acting.
                ResultChecks.throwOnFailure(previousResult);
                // The entry is removed only when its state reports dismissed; otherwise the stack
                // is left unchanged.
                if (((ScreenState) ((MutableState) second).getValue()).dismissed) {
                    ((NavigationStack) this.result).removeLastOccurrence((ScreenEntry) first);
                }
                return Unit.INSTANCE;
            case 1:
                ResultChecks.throwOnFailure(previousResult);
                if (((OverlayState) ((MutableState) second).getValue()).dismissed) {
                    ((NavigationStack) this.result).removeLastOccurrence((OverlayEntry) first);
                }
                return Unit.INSTANCE;
            case 2:
                ResultChecks.throwOnFailure(previousResult);
                CoroutineScopeB coroutineScopeB = (CoroutineScopeB) this.result;
                CoroutineScopeA coroutineScopeA = (CoroutineScopeA) first;
                ContextB contextB = (ContextB) second;
                // Both children share the scope and context and differ only in their kind byte.
                // Both are launched with LaunchMode.UNDISPATCHED, and only the second launch's
                // result is returned.
                CoroutineLauncher.launch(coroutineScopeB, null, LaunchMode.UNDISPATCHED, new ScopeLaunchBlock(coroutineScopeA, contextB, null, (byte) 1), 1);
                return CoroutineLauncher.launch(coroutineScopeB, null, LaunchMode.UNDISPATCHED, new ScopeLaunchBlock(coroutineScopeA, contextB, null, (byte) 2), 1);
            case 3:
                CoroutineScopeB coroutineScopeB2 = (CoroutineScopeB) this.result;
                ResultChecks.throwOnFailure(previousResult);
                ResourceHolder resourceHolder = (ResourceHolder) first;
                Object closeResult;
                // Any Throwable from close is caught and wrapped in Failure, so it cannot replace
                // the cancellation already in progress.
                try {
                    resourceHolder.resource.close();
                    closeResult = Unit.INSTANCE;
                } catch (Throwable th) {
                    closeResult = new Failure(th);
                }
                CancellationException cancellationException = (CancellationException) second;
                Throwable exceptionOrNull = Outcome.exceptionOrNull(closeResult);
                // A close failure is attached as a suppressed exception to the cancellation
                // exception instead of being thrown; a clean close leaves the cancellation
                // exception untouched.
                if (exceptionOrNull != null) {
                    ExceptionUtils.addSuppressed(cancellationException, exceptionOrNull);
                }
                return Unit.INSTANCE;
            case 4:
                // Delivers the string to the target through the sender's sink.
                ResultChecks.throwOnFailure(previousResult);
                ((TextSender) this.result).sink.send((TextTarget) first, (String) second);
                return Unit.INSTANCE;
            case 5:
                ResultChecks.throwOnFailure(previousResult);
                if (((ErrorState) ((MutableState) second).getValue()).dismissed) {
                    ((NavigationStack) this.result).removeLastOccurrence((ErrorWrapper) first);
                }
                return Unit.INSTANCE;
            default:
                TimeState timeState = (TimeState) second;
                StateHolder2 holder = (StateHolder2) first;
                ResultChecks.throwOnFailure(previousResult);
                FirstRunFlag flag = (FirstRunFlag) this.result;
                // The body runs only when the flag is already TRUE. The flag is set to TRUE
                // afterwards, so the first run only sets the flag and later runs do the update.
                if (ContinuationUtils.areEqual(flag.initialized, Boolean.TRUE)) {
                    holder.setHour(timeState.hourState.getIntValue());
                    int minute = timeState.minuteState.getIntValue();
                    // one step is a sixtieth of a full turn; -pi/2 puts zero at the top
                    holder.angle = (minute * 0.10471976f) - 1.5707964f;
                    TimeState holderState = holder.state;
                    holderState.setMinute(minute);
                    // The angle animation is rebuilt from the new angle only in selection mode 1.
                    if (holderState.selectionMode() == 1) {
                        holder.angleAnimation = AngleAnimations.create(holder.angle);
                    }
                    // If a snapshot is current, its read observer is passed to restoreCurrent
                    // together with the previous snapshot.
                    StateSnapshot snapshot = SerializerRegistry.currentSnapshot();
                    if (snapshot != null) {
                        function1 = snapshot.getReadObserver();
                    }
                    StateSnapshot previous = SerializerRegistry.makeCurrent(snapshot);
                    // The finally block makes sure restoreCurrent runs even if setMinute throws.
                    try {
                        // Writes the minute state's own current value back through setMinute.
                        holderState.setMinute(holderState.minuteState.getIntValue());
                    } finally {
                        SerializerRegistry.restoreCurrent(snapshot, previous, function1);
                    }
                }
                flag.initialized = Boolean.TRUE;
                return Unit.INSTANCE;
        }
    }
}
