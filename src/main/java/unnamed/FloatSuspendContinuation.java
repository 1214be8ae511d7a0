/*
 * On resume, stores the result, sets the top bit of label and calls BaseRecord.animate again with
 * null and zero arguments and this object as the continuation.
 */
package unnamed;

public final class FloatSuspendContinuation extends ContinuationImpl {
    public float offsetX;
    public float offsetY;
    public AnimationScope scope;
    public FloatAnimationState state;
    public int label;
    public Object result;


    public FloatSuspendContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BaseRecord.animate(null, 0.0f, 0.0f, null, null, null, this);
    }
}
