/*
 * Packs four unrelated suspend actions into one lambda type, chosen by a kind byte that each
 * public constructor fixes. The three untyped slots registry, targetDescriptor and entry hold
 * different objects per kind, and invoke casts them back. Kind 0 syncs a scroll position, kind 1
 * animates then calls back, kind 2 emits a pending event, and kind 3 may send a request.
 */
package unnamed

import ads_mobile_sdk.RequestClient
import ads_mobile_sdk.RequestParams
import kotlinx.coroutines.CoroutineScope

/**
 * Each public constructor decides what goes into each slot, so a change there must be matched by
 * the casts in invoke.
 */
class ObserverSuspendLambda private constructor(
    @JvmField val kind: Byte,
    @JvmField val zRequested: Boolean,
    @JvmField val registry: Any?,
    @JvmField var targetDescriptor: Any?,
    @JvmField val entry: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 0: the IntPairState goes in registry, active in targetDescriptor, previous in entry;
     * any non-zero requested counts as true.
     */
    constructor(requested: Int, state: IntPairState, active: ObservableState, previous: ObservableState) :
        this(0, requested != 0, state, active, previous)

    constructor(runner: TimedRunner, zRequested: Boolean, spec: CoroutineTask, onFinished: Function0<*>) :
        this(1, zRequested, runner, spec, onFinished)

    /**
     * Kind 2 stores the listener in registry and the holder in entry, leaving targetDescriptor
     * null.
     */
    constructor(holder: ObservableState, zRequested: Boolean, listener: Continuation2?) :
        this(2, zRequested, listener, null, holder)

    /**
     * Kind 3: the holder goes in registry, the client in targetDescriptor, the params in entry.
     */
    constructor(zRequested: Boolean, holder: ValueHolder, client: RequestClient, params: RequestParams) :
        this(3, zRequested, holder, client, params)

    /**
     * Any kind other than 0, 1 or 2 falls to the send branch; the constructors only ever produce 0
     * to 3.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                // Moves back to index 0 when the count grew while the state sits at the very start
                val state = registry as IntPairState
                val previous = entry as ObservableState
                // Returning here leaves previous unchanged, so the next active run compares
                // against the older value.
                if (!((targetDescriptor as ObservableState).value as ActivityState).isActive) {
                    return
                }
                val requested = if (zRequested) 1 else 0
                // With zRequested true and previous 0, d is 1; previous becomes 1, so a repeat run
                // with the same flag gives d of 0 and does not scroll.
                val d = requested - (previous.value as Number).toInt()
                previous.value = requested
                // Example: d of 1 scrolls only when capturedA is 0 or 1 and capturedB is 0.
                if (d > 0 && state.capturedA <= d && state.capturedB == 0) {
                    state.scrollToIndex(0)
                }
            }
            1 -> {
                // Runs to 1 or 0, then reports completion
                val ctx = registry as TimedRunner
                val initialAction = if (zRequested) 1.0f else 0.0f
                // The callback in entry runs only after runTo returns normally; an exception from
                // runTo skips it.
                ctx.runTo(initialAction, targetDescriptor as CoroutineTask)
                (entry as Function0<*>).invoke()
            }
            2 -> {
                // Sends the completed or aborted form of the pending value, then clears it
                val ctx = entry as ObservableState
                val cur = ctx.value as PendingEvent?
                if (cur != null) {
                    val listener = registry as Continuation2?
                    val argShared: EventBase = if (zRequested) CompletedEvent(cur) else AbortedEvent(cur)
                    if (listener != null) {
                        listener.emit(argShared)
                    }
                    // The value is cleared even when no listener is set, so the event is dropped
                    // in that case.
                    ctx.value = null
                }
            }
            else -> {
                // Sends the request when forced or when nothing is held yet
                if (zRequested || (registry as ValueHolder).value == null) {
                    (targetDescriptor as RequestClient).send(entry as RequestParams)
                }
            }
        }
    }
}
