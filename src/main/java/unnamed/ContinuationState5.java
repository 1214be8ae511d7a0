/*
 * Suspension frame for `FlingController.settle`, keeping the label and the resume result between
 * suspensions.
 */
package unnamed;

public final class ContinuationState5 extends ContinuationImpl {
    public AnimationHandle handle;
    public final FlingController owner;
    public int label;
    public Object result;

    public ContinuationState5(FlingController flingController, ContinuationImpl suspendLambda) {
        super(suspendLambda);
        this.owner = flingController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on `label` before re-entering `settle` with this frame, letting that
        // call tell a resume apart from a fresh call.
        this.label |= 0x80000000;
        return this.owner.settle(0.0f, this);
    }
}
