/*
 * Implements AtomicOps with five reflective field updaters supplied by the caller: two write a
 * waiter node's thread and next link, and three compare-and-set the head, result and state fields
 * of a SharedState. This class only routes each operation to the matching updater; which fields
 * those updaters target is fixed by whoever constructs it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterSet extends AtomicOps {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater resultUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;

    public AtomicUpdaterSet(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater,
            AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater resultUpdater,
            AtomicReferenceFieldUpdater stateUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.resultUpdater = resultUpdater;
        this.stateUpdater = stateUpdater;
    }

    @Override
    public final void putNext(WaiterNode waiter, WaiterNode next) {
        // lazySet is an ordered store without a full fence, so it costs less than a volatile
        // write.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void putThread(WaiterNode waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean casResult(SharedState state, ResultNode expect, ResultNode update) {
        // Returns false when the field no longer holds expect.
        return UpdaterUtil.compareAndSet(this.resultUpdater, state, expect, update);
    }

    @Override
    public final boolean casState(SharedState state, Object expect, Object update) {
        return UpdaterUtil.compareAndSet(this.stateUpdater, state, expect, update);
    }

    @Override
    public final boolean casHead(SharedState state, WaiterNode expect, WaiterNode update) {
        return UpdaterUtil.compareAndSet(this.headUpdater, state, expect, update);
    }
}
