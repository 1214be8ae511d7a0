/*
 * Routes Runnables to a target chosen by a kind byte set at construction. Kinds 0 and 3 post to a
 * LooperHandler, kind 1 submits a TaggedRunnable to an ExecutorService, and kind 2 posts to the
 * Handler held by a MultiTypeHolder3. Any other kind runs the task on a wrapped Executor inside an
 * InlineGuardRunnable. The Looper constructor uses kind 0.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.chromium.net.InlineExecutionProhibitedException;

public final class DispatchExecutor implements Executor {
    public final byte kind;
    public final Object target;

    public DispatchExecutor(Looper looper) {
        this.kind = (byte) 0;
        this.target = new LooperHandler(looper, (byte) 3);
    }

    /**
     * The target's runtime type must match the cast that execute applies for this kind, or execute
     * throws ClassCastException.
     */
    public DispatchExecutor(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((LooperHandler) obj).post(runnable);
                break;
            case 1:
                ((ExecutorService) obj).execute(new TaggedRunnable(runnable, (byte) 0));
                break;
            case 2:
                ((Handler) ((MultiTypeHolder3) obj).secondary).post(runnable);
                break;
            case 3:
                ((LooperHandler) obj).post(runnable);
                break;
            default:
                Thread callerThread = Thread.currentThread();
                // The guard is given the caller's thread. Once the wrapped executor returns, any
                // failure the guard recorded is rethrown to the caller.
                InlineGuardRunnable guard = new InlineGuardRunnable(runnable, callerThread);
                ((Executor) obj).execute(guard);
                InlineExecutionProhibitedException failure = (InlineExecutionProhibitedException) guard.failure;
                if (failure != null) {
                    throw failure;
                }
                // After a successful hand-off, the guard's reference to the caller thread is
                // cleared.
                guard.callerThread = null;
                break;
        }
    }
}
