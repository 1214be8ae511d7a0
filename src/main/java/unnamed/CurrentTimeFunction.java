/*
 * A zero-argument function that returns the current system time in milliseconds each time it is
 * invoked. The singleton carries reference metadata that names System.currentTimeMillis, with no
 * receiver.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeFunction extends FunctionReferenceBase implements Function0 {
    public static final CurrentTimeFunction INSTANCE = new CurrentTimeFunction(0, System.class,
            "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // The long result is boxed as a Long because invoke returns Object.
        return System.currentTimeMillis();
    }
}
