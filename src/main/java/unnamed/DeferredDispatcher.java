/*
 * Dispatcher wrapper that chooses, on every call, between the wrapped delegate and
 * DispatcherProvider.fallback. The choice depends on an int read with volatile semantics through
 * Unsafe at a field offset that the static block looks up once. Every dispatch, yield,
 * dispatch-needed check and limitedParallelism call goes through resolveDelegate, so a change to
 * that int takes effect on the next call without rebuilding the wrapper.
 */
package unnamed;

public final class DeferredDispatcher extends AbstractDispatcher {
    public static final long fieldOffset;
    public final AbstractDispatcher delegate;
    public volatile int state;

    static {
        try {
            // Looks the offset up once per class load. Any failure is rethrown unchanged through
            // sneakyThrow, which aborts class initialization.
            fieldOffset = UnsafeAccess.unsafe.objectFieldOffset(DeferredDispatcher.class.getDeclaredField(""));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public DeferredDispatcher(AbstractDispatcher abstractDispatcher) {
        this.delegate = abstractDispatcher;
        // Starts at 1, the value that resolveDelegate compares against.
        this.state = 1;
    }

    public final AbstractDispatcher resolveDelegate() {
        // A value of 1 at the offset selects the fallback, and any other value selects the wrapped
        // delegate.
        return UnsafeAccess.unsafe.getIntVolatile(this, fieldOffset) == 1 ? DispatcherProvider.fallback : this.delegate;
    }

    @Override
    public final void dispatch(DispatchContext context, Runnable runnable) {
        resolveDelegate().dispatch(context, runnable);
    }

    @Override
    public final void dispatchYield(DispatchContext context, Runnable runnable) {
        resolveDelegate().dispatchYield(context, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(DispatchContext context) {
        return resolveDelegate().isDispatchNeeded(context);
    }

    @Override
    public final AbstractDispatcher limitedParallelism(int parallelism, String name) {
        // The limited view is built from whichever dispatcher is chosen at this moment, so it does
        // not follow later switches of this wrapper.
        return resolveDelegate().limitedParallelism(parallelism, name);
    }

    public String toString() {
        // Always prints the wrapped delegate, even while calls are going to the fallback.
        return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
    }

    /**
     * Because of generic erasure the cast does nothing at runtime, so any Throwable, checked or
     * not, propagates without being declared. The RuntimeException return type only lets callers
     * write "throw sneakyThrow(th)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
