/*
 * Holds shared default objects in a companion plus two helpers: createFlow passes its arguments
 * unchanged into a FlowModifier, and awaitTimestamp runs an AwaitBlock on a FlingDecayer and
 * converts what the block leaves in a ResultRef into a LongKey.
 */
package unnamed

internal abstract class FlowFactory {

    companion object {

        @JvmField
        val noOpListener = NoOpListener()

        @JvmField
        val defaultConverter = DefaultConverter(1)

        @JvmField
        val identityMapper = ConstantScaleProvider(1)

        @JvmStatic
        fun createFlow(
          initialParams: FlowParams,
          fetchBehavior: FetchBehavior,
          t0: Boolean,
          useGetMethod: Boolean,
          tracker: FlowTracker?,
        ): Modifier2 =
            FlowModifier(
                initialParams = initialParams,
                fetchBehavior = fetchBehavior,
                t0 = t0,
                useGetMethod = useGetMethod,
                tracker = tracker,
            )

        @JvmStatic
        suspend fun awaitTimestamp(flingDecayer: FlingDecayer, intent: Long): LongKey {
            val ref = ResultRef()
            flingDecayer.runWithPriority(
                context = RunPriority.Default,
                block = AwaitBlock(
                    unconfined = flingDecayer,
                    value = intent,
                    result = ref,
                    window = null,
                )
            )
            // ref.value is read only after runWithPriority returns, and the same flingDecayer that
            // ran the block converts it.
            return LongKey(flingDecayer.convert(ref.value))
        }
    }
}
