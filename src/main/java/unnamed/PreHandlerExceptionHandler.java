/*
 * A coroutine ExceptionHandler2 that, below Android API 28, forwards each exception to the
 * thread's uncaught-exception pre-handler. The pre-handler is found by reflection on Thread on the
 * first call, and the result is cached in a volatile field. An instance value of this in that
 * field means the lookup has not run yet. Threads racing on the first call may each do the lookup,
 * but they store the same result.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends AbstractContextElement implements ExceptionHandler2 {

    // Holds `this` until the reflective lookup has run, then the resolved method or null
    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {
        super(ContextKey.exceptionHandlerKey);
        this._preHandler = this;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) throws IllegalAccessException, InvocationTargetException {
        // From API 28 on the handler does nothing at all.
        if (Build.VERSION.SDK_INT >= 28) {
            return;
        }
        Method method = null;
        Object preHandler = this._preHandler;
        if (preHandler != this) {
            method = (Method) preHandler;
        } else {
            try {
                Method it2 = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                // Only a public static method is kept, because it is later invoked with a null
                // receiver.
                if (Modifier.isPublic(it2.getModifiers()) && Modifier.isStatic(it2.getModifiers())) {
                    method = it2;
                }
            } catch (Throwable unused) {
            }
            // A failed lookup is cached as null, so it is not retried on later calls.
            this._preHandler = method;
        }
        Object invoke = method != null ? method.invoke((Object) null, new Object[0]) : null;
        // A null result, or an object that is not a handler, means the exception is silently not
        // forwarded.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
        }
    }
}
