package unnamed

/** Hands [transform] to [upstream] together with both flags and returns what [upstream] yields. */
class SuspendingCollector<T, R>(
    private val upstream: UpstreamSource,
    private val enabled: Boolean,
    private val strict: Boolean,
    private val transform: (T) -> R
) {
  /**
   * No cancel checker is supplied, so the block is built only from upstream, the flags and
   * transform.
   */
  suspend fun collect(): Any? {
    val collector =
        CollectorBlock(
            cancelChecker = null,
            upstream = upstream,
            globalWrapper = transform,
            strict = strict,
            enabled = enabled,
        )
    return upstream.runWith(enabled, collector)
  }
}
