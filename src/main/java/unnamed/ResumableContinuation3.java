package unnamed;

// Continuation of SuspendTask.execute; flags the label so the call resumes where it suspended
public final class ResumableContinuation3 extends ContinuationImpl {
    public Object result; // result holder
    public int label;
    public final SuspendTask owner;

    public ResumableContinuation3(SuspendTask owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, as the class comment says; the remaining bits keep the
        // state label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
