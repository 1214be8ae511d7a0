/*
 * Runs asyncScope as a coroutine that starts only when onStart is called. The constructor prepares
 * a continuation with this task as both receiver and completion, and onStart launches it in
 * cancellable mode.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopedCoroutineTask extends CoroutineBase {

    public final Continuation2 continuation;

    public ScopedCoroutineTask(CoroutineContext injected, Function2 asyncScope) {
        super(injected, true, false);
        this.continuation = ResultKt.createContinuation(this, this, asyncScope);
    }

    @Override
    public final void onStart() {
        CoroutineStarts.startCancellable(this.continuation, this);
    }
}
