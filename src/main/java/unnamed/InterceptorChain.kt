/*
 * Drives a list of suspend interceptors over one value, using index as a cursor in which -1 marks
 * a finished run.
 */
package unnamed

/**
 * Runs [interceptors] one after another over a shared value. Each interceptor gets this chain and
 * the current value; its result is not stored.
 */
internal class InterceptorChain(
    attachDurationMs: Any,
    private val interceptors: List<suspend (InterceptorChain, Any?) -> Any?>,
    private var value: Any,
    private val completion: RunContext
) : InterceptorContext(attachDurationMs) {

    private var index = 0

    override suspend fun start(value: Any): Any? {
        index = 0
        this.value = value
        return proceed()
    }

    override suspend fun proceed(): Any? {
        val currentIndex = index
        return when {
            currentIndex < 0 -> value
            currentIndex >= interceptors.size -> {
                index = -1
                value
            }

            else -> runRemaining()
        }
    }

    override fun context(): RunContext = completion

    override fun currentValue(): Any = value

    override suspend fun proceedWith(value: Any): Any? {
        this.value = value
        return proceed()
    }

    private suspend fun runRemaining(): Any? {
        // If an interceptor calls proceed itself, the nested call runs the rest and sets index to
        // -1, so this loop stops and none runs twice; e.g. with three, the first calling proceed
        // runs the second and third inside it.
        while (index != -1 && index < interceptors.size) {
            index = index.inc()
            val interceptor = interceptors[index.dec()]
            interceptor(this@InterceptorChain, value)
        }
        index = -1
        return value
    }
}
