/*
 * Resumes DrillDownPager.loadPage: invokeSuspend keeps the result, sets the sign bit of label and
 * calls loadPage again with this continuation.
 */
package unnamed;

public final class ResumingContinuation2 extends ContinuationBase {
    public boolean spilledFlag;
    public Object result;
    public int label;
    public final DrillDownPager pager;

    public ResumingContinuation2(DrillDownPager pager, ContinuationBase completion) {
        super(completion);
        this.pager = pager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return pager.loadPage(null, false, this);
    }
}
