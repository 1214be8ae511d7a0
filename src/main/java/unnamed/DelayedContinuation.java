/*
 * Continuation state for a suspended upgradeIfNeeded call on an UpgradeRunner: it keeps the
 * resumed value and the label, then hands itself back to the runner.
 */
package unnamed;

public final class DelayedContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final UpgradeRunner runner;

    public DelayedContinuation(UpgradeRunner upgradeRunner, SuspendContinuation continuation) {
        super(continuation);
        this.runner = upgradeRunner;
    }

    @Override // unnamed.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passing this same object back lets upgradeIfNeeded pick up its stored result and label.
        return this.runner.upgradeIfNeeded(this);
    }
}
