/*
 * Starts collecting source.events into an EventCollector built for receiver, passing the variant
 * byte as the collector's mode: 0, 1, or 2 for any other variant. Each run is one-shot. The first
 * invokeSuspend sets resumed, passes this lambda to ResultSink.collect as its continuation and
 * returns COROUTINE_SUSPENDED. The resumption after that only rethrows a failure and returns Unit.
 * create and invoke always run a fresh instance, so resumed starts false for every launch.
 */
package unnamed

class SuspendLauncher(
    val source: EventSource,
    val receiver: ListSet,
    completion: Continuation2?,
    val variant: Byte
) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * false until collection has been started; true means the next invokeSuspend is the resumption
     * after collect.
     */
    var resumed = false

    /**
     * Variants 0 and 1 are copied as they are; any other variant is rebuilt as 2.
     */
    override fun create(value: Any?, input: Continuation2?): Continuation2 {
        when (variant.toInt()) {
            0 -> {
                val receiver = receiver
                return SuspendLauncher(source, receiver, input, 0)
            }

            1 -> {
                val receiver = receiver
                return SuspendLauncher(source, receiver, input, 1)
            }

            else -> {
                val receiver = receiver
                return SuspendLauncher(source, receiver, input, 2)
            }
        }
    }

    /**
     * Each call runs a new instance built by create rather than this one.
     */
    override fun invoke(value: Any?, value1: Any?): Any? {
        val variant: Byte = variant
        val scope = value as CoroutineScopeB?
        val completion = value1 as Continuation2?
        return when (variant.toInt()) {
            0 -> (create(scope, completion) as SuspendLauncher).invokeSuspend(Unit)
            1 -> (create(scope, completion) as SuspendLauncher).invokeSuspend(Unit)
            else -> (create(scope, completion) as SuspendLauncher).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val variant: Byte = variant
        val receiver = receiver
        val source = source
        var result: Any? = null
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val resumed = resumed
                // A resumed run rethrows any failure from collection and then completes with Unit.
                if (resumed) {
                    if (resumed) {
                        Results.throwOnFailure(value)
                        result = Unit
                    } else {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    Results.throwOnFailure(value)
                    val events = source.events
                    val collector = EventCollector(receiver, 0)
                    // resumed is set before collect, so a resumption through this continuation
                    // takes the first branch.
                    this.resumed = true
                    ResultSink.collect(events, collector, this)
                    result = suspended
                }
                return result
            }

            1 -> {
                val resumed = resumed
                if (resumed) {
                    if (resumed) {
                        Results.throwOnFailure(value)
                        result = Unit
                    } else {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    Results.throwOnFailure(value)
                    val events = source.events
                    // Same steps as variant 0, except that the collector is built with mode 1.
                    val collector = EventCollector(receiver, 1)
                    this.resumed = true
                    ResultSink.collect(events, collector, this)
                    result = suspended
                }
                return result
            }

            else -> {
                val resumed = resumed
                if (resumed) {
                    if (resumed) {
                        Results.throwOnFailure(value)
                        result = Unit
                    } else {
                        ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    Results.throwOnFailure(value)
                    val events = source.events
                    // Same steps as variant 0, except that the collector is built with mode 2.
                    val collector = EventCollector(receiver, 2)
                    this.resumed = true
                    ResultSink.collect(events, collector, this)
                    result = suspended
                }
                return result
            }
        }
    }
}
