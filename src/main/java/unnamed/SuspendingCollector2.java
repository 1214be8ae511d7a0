/*
 * Continuation for a suspended await on a file set. On resume it stores the result, sets the sign
 * bit of label and calls await again with this continuation.
 */
package unnamed;

public final class SuspendingCollector2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final RealmFileSet this$0;

    public SuspendingCollector2(RealmFileSet RealmFileSet, Continuation2 continuation) {
        super(continuation);
        this.this$0 = RealmFileSet;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.await(this);
    }
}
