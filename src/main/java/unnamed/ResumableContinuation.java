/*
 * Continuation that stores the value it resumes with and hands control back to its owner's resume.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationImpl {
    public SignedInState state;
    public Object result;
    public int label;
    public final ResumableOwner owner;

    public ResumableContinuation(ResumableOwner resumableOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = resumableOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before calling back, giving the owner's resume a marker it
        // can test on re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
