/*
 * Serves as the continuation and receiver for one pointer-input handler, with density conversions
 * delegated to holder. awaitPass stores its own continuation in awaiter and stays suspended, and
 * the timeout helpers fail that stored continuation from a timer job in the node's scope. When the
 * handler finishes, resumeWith removes this object from holder's handler list under holder.lock
 * and then resumes completion.
 */
package unnamed

import androidx.compose.ui.input.pointer.CancelTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException

class PointerEventAwaiter(
    @JvmField val holder: PointerHandlerHolder,
    @JvmField val completion: CancellableContinuation<Any?>,
) : PixelDensity by holder, Continuation<Any?> {
    /**
     * Continuation of the latest awaitPass call; the timeout timer resumes it with an exception.
     */
    @JvmField var awaiter: CancellableContinuation<Any?>? = null
    /**
     * The pass requested by the latest awaitPass, Main until then.
     */
    @JvmField var pass: EventPass = EventPass.Main

    /**
     * The lambda stores the continuation and returns without resuming it, so the call stays
     * suspended until awaiter is resumed, for example by the timeout timer with an exception.
     */
    suspend fun awaitPass(pass: EventPass): Any? = suspendCancellableCoroutine {
        this.pass = pass
        this.awaiter = it
    }

    // Half of the space by which the touch target size exceeds the node's size, per axis, packed as two floats
    fun centerOffset(): Long {
        // The touch target is converted to pixels, and its two halves are float bits, while
        // boundsSize's halves are read as plain ints.
        val w0 = holder.toPixelSize(ModelClassKotlin.nodeOf(holder).config.touchTargetSize())
        val y = holder.boundsSize

        // Example: a target width of 48 over a bounds width of 40 gives 4; a bounds width of 50 is
        // clamped to 0.
        val f = Math.max(0f, Float.fromBits((w0 shr 32).toInt()) - (y shr 32).toInt()) / 2f
        val f1 = Math.max(0f, Float.fromBits((w0 and 0xffffffffL).toInt()) - (y and 0xffffffffL).toInt()) / 2f
        // Width goes in the high 32 bits and height in the low; the mask keeps f1's bits out of
        // the high half.
        return (f.toRawBits().toLong() shl 32) or (f1.toRawBits().toLong() and 0xffffffffL)
    }

    fun getViewConfiguration(): TouchSettings {
        // The config is looked up from the node on each call, not cached.
        return ModelClassKotlin.nodeOf(holder).config
    }

    suspend fun <T> withTimeout(
        timeoutMillis: Long,
        block: suspend PointerEventAwaiter.() -> T
    ): T {
        // With zero or negative timeouts, any awaiter already stored is failed at once, yet the
        // timer is still launched and block still runs.
        if (timeoutMillis <= 0L) awaiter?.resumeWithException(PointerEventTimeoutCancellationException(timeoutMillis))
        // The timer runs in the node's scope rather than block's coroutine; after the delay it
        // fails whichever awaiter is stored at that moment.
        val timeoutJob = holder.nodeScope().launch {
            delay(timeoutMillis)

            awaiter?.resumeWithException(PointerEventTimeoutCancellationException(timeoutMillis))
        }

        try {
            return block.invoke(this@PointerEventAwaiter)
        } finally {
            // Cancelling in finally stops the timer whether block returns or throws, so it cannot
            // fire after block has ended.
            timeoutJob.cancel(CancelTimeoutCancellationException)
        }
    }

    suspend fun <T> withTimeoutOrNull(
        timeoutMillis: Long,
        block: suspend PointerEventAwaiter.() -> T
    ): T? {
        // Only the timeout exception becomes null; every other exception from block propagates.
        return try {
            withTimeout(
                timeoutMillis = timeoutMillis,
                block = block
            )
        } catch (e: PointerEventTimeoutCancellationException) {
            null
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        // The handler is removed under holder.lock before completion resumes.
        synchronized(holder.lock) {
            holder.handlers.remove(this)
        }

        completion.resumeWith(result)
    }

    /**
     * An empty context: this continuation carries no dispatcher or job of its own.
     */
    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
