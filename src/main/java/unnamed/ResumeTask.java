/*
 * Runnable base that resumes a wz1 continuation with a state taken from the subclass. run applies
 * the context value through zu7.e0, restores it in finally, and then resumes with a cancellation,
 * a failure or the unwrapped state. A DispatchException's a field goes to ArrayUtils.v; any other
 * throwable goes to handleFatalException, which wraps it in a va1.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.coroutines.DispatchException;

public abstract class ResumeTask extends sf7 {

    /**
     * Only modes 1 and 2 make run check the context's job for cancellation.
     */
    public int resumeMode;

    public ResumeTask(int i) {
        super(0L, false);
        this.resumeMode = i;
    }

    public void onCancellation(CancellationException cancellationException) {
    }

    /**
     * A qz0 state gives its stored throwable; any other state, null included, counts as success.
     */
    public Throwable getFailure(Object obj) {
        qz0 completed = obj instanceof qz0 ? (qz0) obj : null;
        if (completed != null) {
            return completed.a;
        }
        return null;
    }

    public Object unwrapResult(Object obj) {
        return obj;
    }

    public final void handleFatalException(Throwable th) {
        va1 fatalError = new va1("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th);
        ArrayUtils.v(getContinuation().getContext(), fatalError);
    }

    @Override
    public final void run() {
        so3 job;
        try {
            int i = 1;
            // keeps the DispatchException handler below compilable
            if (false) {
                throw (DispatchException) null;
            }
            wz1 dispatched = (wz1) getContinuation();
            Continuation2 continuation = dispatched.e;
            Object contextKey = dispatched.g;
            CoroutineContext coroutineContext = continuation.getContext();
            Object previousState = zu7.e0(coroutineContext, contextKey);
            RealmSchemaMode realmSchemaMode = zu7.e;
            vw7 undispatched = previousState != realmSchemaMode ? Preconditions.e0(continuation, coroutineContext, previousState) : null;
            try {
                CoroutineContext context = continuation.getContext();
                Object state = takeState();
                Throwable failure = getFailure(state);
                if (failure == null) {
                    int mode = this.resumeMode;
                    // Example: mode 0 sets i to 0, so job stays null and a cancelled job does not
                    // stop the resume.
                    if (!(mode == 1 || mode == 2)) {
                        i = 0;
                    }
                    job = i != 0 ? (so3) context.get(vl9.n) : null;
                } else {
                    job = null;
                }
                // An inactive job wins over the state: onCancellation is called, then the
                // continuation resumes with the job's cancellation exception.
                if (job != null && !job.isActive()) {
                    CancellationException cancellationException = job.getCancellationException();
                    onCancellation(cancellationException);
                    continuation.resumeWith(ResultKt.n0(cancellationException));
                } else if (failure != null) {
                    continuation.resumeWith(new Failure(failure));
                } else {
                    continuation.resumeWith(unwrapResult(state));
                }
                Unit unit = Unit.INSTANCE;
            } finally {
                // The previous value is restored unless an undispatched marker exists and its t0()
                // returns false.
                if (undispatched == null || undispatched.t0()) {
                    zu7.Y(coroutineContext, previousState);
                }
            }
        } catch (DispatchException e) {
            ArrayUtils.v(getContinuation().getContext(), e.a);
        } catch (Throwable th) {
            handleFatalException(th);
        }
    }

    public abstract Continuation2 getContinuation();

    public abstract Object takeState();
}
