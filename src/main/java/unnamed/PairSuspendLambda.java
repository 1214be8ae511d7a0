/*
 * Builds a pair from its second argument and its boolean third argument and returns it as a
 * TypeEntry. invoke copies those two values into a new instance and runs invokeSuspend at once, so
 * the first argument, a Set, is read but not used in the result.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class PairSuspendLambda extends SuspendLambda implements Function4 {
    public ValueBox value;
    public boolean flag;

    public PairSuspendLambda(int i, Input completion) {
        super(i, completion);
    }

    @Override
    public final Object invoke(Object t1, Object t2, Object t3, Object t4) {
        Set source = (Set) t1;
        ValueBox value = (ValueBox) t2;
        boolean flag = ((Boolean) t3).booleanValue();
        Input continuation = (Input) t4;
        PairSuspendLambda psl = new PairSuspendLambda(4, continuation);
        psl.value = value;
        psl.flag = flag;
        return psl.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ValueBox obj = this.value;
        boolean flag = this.flag;
        // The pair is built only after the incoming result passes ResultKt.throwOnFailure.
        ResultKt.throwOnFailure($result);
        Boolean boxed = flag;
        return new TypeEntry(obj, boxed);
    }
}
