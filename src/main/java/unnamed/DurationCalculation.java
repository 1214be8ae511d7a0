/*
 * Deferred call that asks the owner's duration strategy for a duration between the from and to
 * times, using the owner's animation state. It stores the answer in result.value and returns Unit.
 * The strategy and the state are read from the owner each time invoke runs, not at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DurationCalculation implements Function0 {
    public final LongResult result;
    public final BackDispatcherOwner owner;
    public final AnimationSource source;
    public final long from;
    public final long to;

    public DurationCalculation(LongResult result, BackDispatcherOwner androidComposeView, AnimationSource source, long j,
            long j2) {
        this.result = result;
        this.owner = androidComposeView;
        this.source = source;
        this.from = j;
        this.to = j2;
    }

    @Override
    public final Object invoke() {
        LongResult result = this.result;
        DurationStrategy durationBasedAnimationStrategy = this.owner.durationStrategy;
        AnimationProgress animationState = this.owner.animationState;
        AnimationSource source = this.source;
        long l = this.from;
        long j = this.to;
        // The strategy takes source, from, the animation state and to, in that order, so the state
        // sits between the two times.
        result.value = durationBasedAnimationStrategy.computeDuration(source, l, animationState, j);
        return Unit.INSTANCE;
    }
}
