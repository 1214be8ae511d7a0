/*
 * Flow operator that reads an upstream collector and passes its values to an emitter, either in
 * place or through the base class's channel path. collect tries a fast path only when capacity is
 * -3. If the merged context equals the caller's, it collects upstream directly. If only the
 * element under RealmValueHelper.KEY matches, it runs the work in the merged context. Otherwise it
 * falls back to super.collect, and every path returns the suspend marker when suspended and Unit
 * otherwise.
 */
package unnamed;

import kotlin.Unit;

public abstract class ChannelFlowOperator extends ChannelFlowBase {

    /**
     * Upstream flow.
     */
    public final Collector upstream;

    public ChannelFlowOperator(int capacity, OverflowPolicy onBufferOverflow, CoroutineContext context, Collector upstream) {
        super(context, capacity, onBufferOverflow);
        this.upstream = upstream;
    }


    @Override
    public final Object collect(Emitter emitter, Continuation2 continuation2) {
        int capacity = this.capacity;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (capacity == -3) {
            CoroutineContext context = continuation2.getContext();
            Boolean bool = Boolean.FALSE;
            ContextFolder folder = new ContextFolder((byte) 27);
            CoroutineContext context2 = this.context;
            // The fold with the folder decides whether the operator's context can simply be added
            // to the caller's context or must be combined through ContextMerger.
            CoroutineContext plus = !((Boolean) context2.fold(bool, folder)) ? context.plus(context2) : ContextMerger.merge(context, context2, false);
            if (ContinuationUtils.areEqual(plus, context)) {
                Object upstreamResult = collectUpstream(emitter, continuation2);
                return upstreamResult == suspended ? upstreamResult : Unit.INSTANCE;
            }
            RealmValueHelper key = RealmValueHelper.KEY;
            if (ContinuationUtils.areEqual(plus.get(key), context.get(key))) {
                CoroutineContext context3 = continuation2.getContext();
                // Emitters that are neither DelegatingCollector nor DirectEmitter are wrapped with
                // the caller's context before values are emitted from the other context.
                Emitter target = !(emitter instanceof DelegatingCollector) && !(emitter instanceof DirectEmitter)
                        ? new ContextEmitter(emitter, context3) : emitter;
                SuspendWork work = new SuspendWork(this, null, (byte) 15);
                Object result = ContextSwitcher.runIn(plus, target, ThreadContexts.captureState(plus), work, continuation2);
                return result == suspended ? result : Unit.INSTANCE;
            }
        }
        // Capacities other than -3, and contexts whose keyed element differs from the caller's, go
        // through the base class's collection path.
        Object collect = super.collect(emitter, continuation2);
        return collect == suspended ? collect : Unit.INSTANCE;
    }


    @Override
    public final Object collectTo(SendScope send, Continuation2 continuation2) {
        // Wraps the send scope so that upstream values are sent into the channel instead of going
        // to an emitter.
        Object collectUpstream = collectUpstream(new DelegatingCollector(send), continuation2);
        return collectUpstream == CoroutineSingletons.COROUTINE_SUSPENDED ? collectUpstream : Unit.INSTANCE;
    }


    /**
     * Not final, so subclasses may replace it. The default passes the emitter straight to
     * upstream.
     */
    public Object collectUpstream(Emitter emitter, Continuation2 continuation2) {
        Object collect = this.upstream.collect(emitter, continuation2);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.upstream + " -> " + super.toString();
    }
}
