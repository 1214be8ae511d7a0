/*
 * Holds the suspended state of a float animation call. invokeSuspend saves the result, sets the
 * sign bit of label to mark a resumption, and re-enters BaseRecord.animate with this frame.
 */
package unnamed;

public final class FloatAnimationContinuation extends ResumableFrame {
    public float F$0;
    public AnimationHolder L$0;
    public AnimationParams L$1;
    public Object result;
    public int label;

    @Override // unnamed.ResumableFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BaseRecord.animate(null, 0.0f, null, null, null, this);
    }

    public FloatAnimationContinuation(Continuation2 continuation2) {
        super(continuation2);
    }
}
