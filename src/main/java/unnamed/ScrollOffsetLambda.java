/*
 * Function1 that configures the OptionsBuilder it receives with a ScrollOffsetConfig built from
 * the resolved offset, the animation state and the duration.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollOffsetLambda implements Function1 {
    public final AnimationState animationState;
    public final int duration;
    public final float offset;

    public ScrollOffsetLambda(float offset, AnimationState animationState, int duration) {
        this.offset = offset;
        this.animationState = animationState;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimationState animationState = this.animationState;
        // The argument must be an OptionsBuilder and resolve must return a Number, or a
        // ClassCastException is thrown.
        PointerInputUtilsKt.configure((OptionsBuilder) obj, new ScrollOffsetConfig(((Number) CoroutineUtils.resolve(this.offset, animationState)).floatValue(), animationState, this.duration));
        return Unit.INSTANCE;
    }
}
