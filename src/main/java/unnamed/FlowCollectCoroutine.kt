/*
 * Mode 0 waits on the start gate, then collects buffered store updates into a StateCollector.
 * Other modes return an existing finished status, or else prepare and execute the state machine.
 */
package unnamed

suspend fun flowCollect(
    factory: StateMachine,
    i: Int,
): Any? {
    when (i) {
        0 -> {
            (factory.startGate.job as Awaitable).await()
            FlowOps.buffer(factory.store().updates(), -1).collect(StateCollector(factory, 2))
            return Unit
        }

        else -> {
            val status = factory.status
            if (status.current() is FinishedStatus) {
                return status.current()
            }
            try {
                factory.prepare()
            } catch (e: Throwable) {
                // A throw from prepare becomes a result with code -1 instead of propagating.
                return FailedResult(-1, e)
            }
            return factory.execute(false) as TaskResult
        }
    }
}
