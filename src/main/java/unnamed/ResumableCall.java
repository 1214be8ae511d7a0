/*
 * Continuation frame for FloatVelocityAnimator.run. When it is resumed, it stores the result, sets
 * the top bit of label and calls run again with itself, so the animator can carry on from its
 * saved state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResumableCall extends CoroutineFrame {
    public Function1 callback;
    public Object result;
    public int label;
    public final FloatVelocityAnimator owner;

    public ResumableCall(FloatVelocityAnimator floatVelocityAnimator, CoroutineFrame continuation) {
        super(continuation);
        this.owner = floatVelocityAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, 0.0f, null, this);
    }
}
