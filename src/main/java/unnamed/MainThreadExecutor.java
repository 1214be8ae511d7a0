/*
 * Holds a pool of four worker threads, a volatile Handler field with a lock object, and a helper
 * that builds Handlers for a Looper. From API 28 the helper uses a factory. Earlier versions use
 * the hidden Handler constructor with a Looper, a null callback and a boolean flag set to true,
 * found by reflection.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainThreadExecutor extends ContextProvider {
    public final ExecutorService executor;
    public volatile Handler handler;
    public final Object lock = new Object();

    public MainThreadExecutor() {
        executor = Executors.newFixedThreadPool(4, new WorkerThreadFactory());
    }

    public static Handler createHandler(final Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlerFactory.create(looper);
        } else {
            try {
                return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class).newInstance(looper, null, true);
            } catch (IllegalAccessException ignored) {
            } catch (InstantiationException ignored) {
            } catch (NoSuchMethodException ignored) {
            } catch (InvocationTargetException ignored) {
            }

            // Reached only when the reflective call fails for one of the four caught reasons; the
            // result is then an ordinary Handler on the same Looper.
            return new Handler(looper);
        }
    }

}
