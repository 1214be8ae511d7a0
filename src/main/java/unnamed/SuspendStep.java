/*
 * Continuation that stores the resumed result, sets label's sign bit and re-enters Lazies.execute
 * with itself.
 */
package unnamed;

public final class SuspendStep extends Continuation2 {
    public Object result;
    public int label;
    public Budget dataSource;
    public BudgetSource repository;

    public SuspendStep(Input input) {
        super(input);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Lazies.execute(null, this);
    }
}
