package unnamed

class ModeFlow(
    val source: SourceFlow,
    val mode: Byte
) : ValueFlow {

    override suspend fun collect(collector: ValueCollector) {
        // The mode picks the collector variant that the source values pass through
        when (mode.toInt()) {
            // Mode zero selects collector variant 4; every other mode value, including negative
            // bytes, selects variant 10.
            0 -> source.collect(ForwardingCollector(collector, 4.toByte()))
            else -> source.collect(ForwardingCollector(collector, 10.toByte()))
        }
    }
}
