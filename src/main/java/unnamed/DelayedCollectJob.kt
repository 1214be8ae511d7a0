/*
 * Runs one of five suspendable actions, chosen by a kind byte, and each constructor fills only the
 * fields that its kinds read. invoke casts state, owner and arg according to kind, so every caller
 * must pair a kind with matching argument types or the cast fails at run time.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

class DelayedCollectJob private constructor(
    private val kind: Byte,
    private val state: Any?,
    private val value: Long,
    private val owner: Any?,
    private val arg: Any?,
) {
    /**
     * Always builds kind 1, the only branch that reads owner.
     */
    constructor(owner: QueuedActionHost, value: Long, state: EventSink, arg: QueuedEvent) :
        this(1, state, value, owner, arg)

    /**
     * Leaves state and owner null, so it fits only kind 3 and the else branch, which read just
     * value and arg.
     */
    constructor(kind: Byte, value: Long, arg: Any?) : this(kind, null, value, null, arg)

    constructor(state: Any?, value: Long, arg: InteractionSink?, kind: Byte) : this(kind, state, value, null, arg)

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val sink = arg as InteractionSink
                (state as Job).join()
                val press = PressStart(value)
                val release = PressEnd(press)
                sink.emit(press)
                sink.emit(release)
            }
            1 -> {
                (owner as QueuedActionHost).pendingAction?.invoke()
                (state as EventSink).send(arg as QueuedEvent)
            }
            2 -> {
                val sink = arg as InteractionSink?
                val pressed = state as ValueHolder
                val current = pressed.value as PressStart?
                if (current != null) {
                    val cancel = PressCancel(current)
                    sink?.emit(cancel)
                    pressed.value = null
                }
                val press = PressStart(value)
                sink?.emit(press)
                pressed.value = press
            }
            3 -> {
                delay(value)
                val ad = arg as ads_mobile_sdk.v53
                val handle = ad.e.withLock { ad.h }
                handle.trigger()
            }
            else -> {
                delay(value)
                val ad = arg as ads_mobile_sdk.bv
                ad.h.withLock {
                    ad.k = null
                    ad.j = ad.f()
                }
            }
        }
    }
}
