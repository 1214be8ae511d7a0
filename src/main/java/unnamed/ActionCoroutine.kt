/*
 * A two-argument suspend lambda that hands a message's channel holder to a callback. invoke casts
 * its first argument to ComposeContext and its second to the caller's continuation. It builds a
 * fresh copy through create, with the message stored, and runs that copy's invokeSuspend. On the
 * first entry the body passes the holder, with the coroutine itself as continuation, to the
 * callback of a CallbackMessageSink. When the callback suspends, a later resumption finds started
 * set and only rethrows a failed result before finishing with Unit.
 */
package unnamed

/**
 * Two-argument suspend lambda that hands the message's channel holder to the handler's callback;
 * [kind] 0 clears the stored message before the call.
 */
class ActionCoroutine(handler: MessageSink, continuation: CoroutineContinuation?, kind: Byte) :
    SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Stays false until the callback has been called, so a resumed run skips the call and only
     * checks the result.
     */
    @JvmField
    var started: Boolean = false

    @JvmField
    var message: Any? = null

    @JvmField
    val kind: Byte = kind

    @JvmField
    val handler: MessageSink = handler

    /**
     * Each instance gets its own started flag and message, bound to the given completion; only
     * kind 0 maps to kind 0, and any other kind, for example 3, yields a copy of kind 1.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val kind = this.kind
        val handler = this.handler
        return when (kind.toInt()) {
            0 -> {
                val coroutine = ActionCoroutine(handler, completion, 0)
                coroutine.message = value
                coroutine
            }

            else -> {
                val coroutine = ActionCoroutine(handler, completion, 1)
                coroutine.message = value
                coroutine
            }
        }
    }

    /**
     * Every call runs a new instance, so repeated invocations never share state; a first argument
     * that is not a ComposeContext throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val message = p1 as ComposeContext
        val completion = p2 as CoroutineContinuation
        return when (kind.toInt()) {
            0 -> (create(message, completion) as ActionCoroutine).invokeSuspend(Unit)
            else -> (create(message, completion) as ActionCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val handler = this.handler
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                val message = this.message as ComposeContext?
                if (started) {
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    // Any other MessageSink type throws ClassCastException here.
                    val sink = handler as CallbackMessageSink
                    val holder = message!!.channelHolder
                    this.message = null
                    started = true
                    // The suspension marker is passed up unchanged; the callback resumes this
                    // coroutine later, entering invokeSuspend again with started already true.
                    if (sink.callback.invoke(holder, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            else -> {
                if (started) {
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val message = this.message as ComposeContext
                    val sink = handler as CallbackMessageSink
                    val holder = message.channelHolder
                    started = true
                    if (sink.callback.invoke(holder, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
        }
    }
}
