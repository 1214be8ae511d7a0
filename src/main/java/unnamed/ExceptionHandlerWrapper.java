/*
 * An exception-handler context element. It first reports each exception through
 * InternalActivityCompat with a funnel over its scope and handlers. It then passes the exception
 * to the handler registered under the same key, or rethrows it when none is registered.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ExceptionHandlerWrapper extends AbstractContextElement implements ExceptionHandler2 {
    public final Scope2 scope;
    public final HandlerRegistry handlers;

    public ExceptionHandlerWrapper(Scope2 scope2, HandlerRegistry handlerRegistry) {
        super(ContextKey.EXCEPTION_HANDLER);
        this.scope = scope2;
        this.handlers = handlerRegistry;
    }

    @Override
    public final void handleException(ia1 context, Throwable th) throws IllegalAccessException, InvocationTargetException {
        try {
            // The report happens before delegation, so it occurs whether or not a handler is
            // registered.
            InternalActivityCompat.report(th, new ExceptionFunnel(this.scope, this.handlers, (byte) 17));
            ExceptionHandler2 exceptionHandler2 = (ExceptionHandler2) this.handlers.entries.get(ContextKey.EXCEPTION_HANDLER);
            if (exceptionHandler2 != null) {
                exceptionHandler2.handleException(context, th);
            } else {
                // With no registered handler, the original throwable reaches the catch block below
                // and is rethrown unchanged.
                throw th;
            }
        } catch (Throwable thrown) {
            // Throwables from report or from the delegate also pass through here, so checked
            // exceptions propagate without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
