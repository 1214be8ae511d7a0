package unnamed

/** Takes the errors that a step reports and goes on past. */
interface ErrorSink {
    fun onError(e: Exception)
}
