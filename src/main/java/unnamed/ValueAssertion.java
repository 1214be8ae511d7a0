/*
 * Assertion that carries a named value and acts on it according to its verification mode when
 * evaluated. The constructor prepares a WindowStrictModeException with the message name, " value:
 * ", value, and sets its stack trace to the result of StackTraces.skip(2, …). evaluate can then
 * throw that exception without building it.
 */
package unnamed;

import android.util.Log;

import androidx.window.core.WindowStrictModeException;

import java.util.Collection;

public final class ValueAssertion extends Assertion {
    public final WindowStrictModeException exception;
    public final VerificationMode mode;
    public final String name;
    public final Object value;

    public ValueAssertion(Object obj, String str, ContextKey key, VerificationMode mode) {
        super();
        this.value = obj;
        this.name = str;
        this.mode = mode;
        WindowStrictModeException windowStrictModeException = new WindowStrictModeException(new StringBuilder(str).append(" value: ").append(obj).toString());
        StackTraceElement[] stackTrace = windowStrictModeException.getStackTrace();
        stackTrace.getClass();
        windowStrictModeException.setStackTrace((StackTraceElement[]) ((Collection) StackTraces.skip(2, stackTrace)).toArray(new StackTraceElement[0]));
        this.exception = windowStrictModeException;
    }

    @Override // unnamed.Assertion
    public final Object evaluate() {
        // Ordinal 0 throws the prepared exception, 1 logs the same message at debug level with an
        // empty tag, 2 does nothing, and any other mode goes to ErrorReporter.report; every case
        // but 0 returns null.
        switch (this.mode.ordinal()) {
            case 0:
                throw this.exception;
            case 1:
                Log.d("", new StringBuilder(this.name).append(" value: ").append(this.value).toString());
                return null;
            case 2:
                return null;
            default:
                ErrorReporter.report();
                return null;
        }
    }
}
