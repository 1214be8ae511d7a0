package unnamed

/** Renders an exception with its chain of causes as one line of text. */
object ThrowableFormatter {
    /** The exception, then each cause that [next] gives, until it gives null. */
    fun render(next: (Throwable) -> Throwable?, e: Throwable): Sequence<Throwable> = generateSequence(e, next)

    /** At most [limit] of [chain], each as [transform] gives it, joined by [separator]. */
    fun summarize(chain: Sequence<Throwable>, separator: String, transform: (Throwable) -> String, limit: Int): String =
        chain.take(limit).joinToString(separator, transform = transform)
}
