/*
 * Function reference object for System.currentTimeMillis: each invoke reads the clock again and
 * boxes the result as a Long. INSTANCE is the shared zero-arity reference with no receiver.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TimeMillisFunction extends FunctionReferenceBase implements Function0 {
    public static final TimeMillisFunction INSTANCE = new TimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public TimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }
}
