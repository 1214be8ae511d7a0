/*
 * Keeps one process-wide ContextBoundClient. The first getInstance call creates it while holding a
 * lock on INSTANCE, and later calls return that same client whatever context they pass.
 */
package unnamed;

import android.content.Context;

// Lazily created, synchronized singleton bound to the application context.
public final class ContextHolder2 {
    public static final ContextHolder2 INSTANCE;
    public ContextBoundClient instance;

    static {
        ContextHolder2 contextHolder2 = new ContextHolder2();
        contextHolder2.instance = null;
        INSTANCE = contextHolder2;
    }

    public static ContextBoundClient getInstance(Context context) {
        ContextBoundClient a;
        ContextHolder2 contextHolder2 = INSTANCE;
        synchronized (contextHolder2) {
            a = contextHolder2.instance;
            if (a == null) {
                // Uses the application context when there is one; if it is null, the context
                // passed in is kept as given.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = context.getApplicationContext();
                }
                a = new ContextBoundClient(context, false);
                contextHolder2.instance = a;
            }
        }
        return a;
    }
}
