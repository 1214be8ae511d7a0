/*
 * Suspend lambda whose kind selects what the body does with target and index. Kind 0 moves a
 * PairIntState's scroll position, kind 1 snaps an IntPairState, and any other kind updates a
 * FullScreenLauncher and notifies it. create and invoke each build a fresh instance with the same
 * target, index and kind, then invoke runs it with Unit.INSTANCE. The target must match the kind,
 * or the casts throw ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendWrapper extends SuspendLambda implements Function2 {
    public final Object target;
    public final int index;
    public final byte kind;

    public SuspendWrapper(Object target, int index, Continuation2 continuation, byte kind) {
        // The 2 passed to SuspendLambda matches the two-argument invoke below.
        super(2, continuation);
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // create ignores obj; any kind other than 0 or 1 falls through to the FullScreenLauncher
        // branch.
        switch (kind) {
            case 0:
                return new SuspendWrapper((PairIntState) target, index, continuation2, (byte) 0);
            case 1:
                return new SuspendWrapper((IntPairState) target, index, continuation2, (byte) 1);
        }
        return new SuspendWrapper((ads_mobile_sdk.FullScreenLauncher) target, index, continuation2, (byte) 2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // The first argument is cast to FloatEasing only to call create, which does not
                // use it.
                return ((SuspendWrapper) create((FloatEasing) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendWrapper) create((FloatEasing) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                // This branch builds the instance directly instead of calling create, which gives
                // the same result for kind 2.
                Continuation2 continuation2 = (Continuation2) obj2;
                return new SuspendWrapper((ads_mobile_sdk.FullScreenLauncher) target, index, continuation2, (byte) 2).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = kind;
        int i = index;
        Object obj2 = target;
        switch (b) {
            case 0:
                // Each branch hands the resume value to ResultSupport.rethrowFailure before
                // touching any state.
                ResultSupport.rethrowFailure(obj);
                PairIntState pairIntState = (PairIntState) obj2;
                ScrollPositionHolder position = pairIntState.scrollPosition;
                // The prefetch is cancelled and its pending value cleared only when the position
                // is not already at (index, 0). requestPosition and the lastKey reset run in
                // either case.
                if (position.indexState.intValue() != i || position.offsetState.intValue() != 0) {
                    PrefetchTracker prefetch = pairIntState.prefetchState;
                    prefetch.cancel();
                    prefetch.pending = null;
                    LayoutContext context = pairIntState.context;
                }
                position.requestPosition(i, 0);
                position.lastKey = null;
                // remeasurer may be null, and the forced remeasure happens only when one is
                // present.
                Remeasurer remeasurer = pairIntState.remeasurer;
                if (remeasurer != null) {
                    remeasurer.forceRemeasure();
                }
                return Unit.INSTANCE;
            case 1:
                ResultSupport.rethrowFailure(obj);
                ((IntPairState) obj2).snapTo(i);
                return Unit.INSTANCE;
        }
        ResultSupport.rethrowFailure(obj);
        ads_mobile_sdk.FullScreenLauncher fullScreenLauncher = (ads_mobile_sdk.FullScreenLauncher) obj2;
        // The index is updated before notifyChanged is called.
        fullScreenLauncher.updateIndex(i);
        fullScreenLauncher.notifyChanged();
        return Unit.INSTANCE;
    }
}
