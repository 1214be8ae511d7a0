/*
 * Runs a producer block through the base channel flow, then demands that the block left its send
 * channel closed. create builds a new flow of this same kind with the same producer but different
 * settings.
 */
package unnamed

class CallbackChannelFlow(
    val producer: ProducerBlock,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlowBuilder(producer, context, capacity, onBufferOverflow) {

    /**
     * The check runs only after the base collection has returned. A producer that returns with the
     * channel still open makes error() throw an IllegalStateException.
     */
    override suspend fun collectTo(scope: ProducerScope) {
        super.collectTo(scope)
        // The producer block has to finish in awaitClose, which leaves the channel closed
        if ((scope as ProducerJob).sendChannel.isClosedForSend) return
        error("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): ChannelFlow = CallbackChannelFlow(producer, context, capacity, onBufferOverflow)

}
