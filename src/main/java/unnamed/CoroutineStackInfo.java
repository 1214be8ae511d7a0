/*
 * A static initializer builds a synthetic stack frame from the current call site and resolves two
 * class names, using fixed literal names when getCanonicalName throws. DEFAULT_DEPTH is always 0.
 */
package unnamed;

public abstract class CoroutineStackInfo {
    public static final int DEFAULT_DEPTH;

    static {
        DEFAULT_DEPTH = 0;
        // The exception is created only to read the first stack element's file name and line
        // number for the synthetic frame.
        Throwable exception = new Exception();
        String simpleName = ParcelWriter.class.getSimpleName();
        StackTraceElement[] elements = exception.getStackTrace();
        StackTraceElement element2 = elements[0];
        new StackTraceElement(("_COROUTINE.".concat(simpleName)), "_", element2.getFileName(), element2.getLineNumber());
        // Falls back to fixed class names when the canonical name lookup fails
        Object canonicalName;
        // Any Throwable from the lookup is wrapped in a Failure, so Result.exceptionOrNull can
        // detect it and the literal name is used instead.
        try {
            canonicalName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable error2) {
            canonicalName = new Failure(error2);
        }
        if (Result.exceptionOrNull(canonicalName) != null) {
            canonicalName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        String baseContinuationName = (String) canonicalName;
        Object canonicalName2;
        try {
            canonicalName2 = CoroutineStackInfo.class.getCanonicalName();
        } catch (Throwable error3) {
            canonicalName2 = new Failure(error3);
        }
        if (Result.exceptionOrNull(canonicalName2) != null) {
            canonicalName2 = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        String stackRecoveryName = (String) canonicalName2;
    }
}
