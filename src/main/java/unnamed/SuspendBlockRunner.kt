/*
 * Adapts a one-argument suspending block into a two-argument suspend lambda, running the block
 * once per instance and returning its result, or Unit for variant 0.
 */
package unnamed

import ads_mobile_sdk.SdkContext

class SuspendBlockRunner(
    @JvmField val block: (Continuation2) -> Any?,
    completion: Continuation2,
    @JvmField val variant: Byte,
) : SuspendLambdaBase(2, completion), Function2<CoroutineScopeB, Continuation2, Any?> {

    /**
     * False on first entry, so the block runs; once set, a later invokeSuspend treats its argument
     * as the resumed block's result instead of calling the block again.
     */
    @JvmField
    var started = false

    override fun create(value: Any?, completion: Continuation2): Continuation2 =
        SuspendBlockRunner(block, completion, variant)

    override fun invoke(scope: CoroutineScopeB, completion: Continuation2): Any? =
        SuspendBlockRunner(block, completion, variant).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        // Variant 0 discards the block's result and completes with Unit.
        if (started) {
            CoroutineResults.throwOnFailure(result)
            return if (variant == 0.toByte()) Unit else result
        }
        CoroutineResults.throwOnFailure(result)
        // Variants other than 0, 1 and 2 call into SdkContext before the block runs.
        if (variant < 0 || variant > 2) SdkContext.enter(SdkContext.current(), null)
        started = true
        val r = block(this)
        // The suspension marker passes through unchanged so the caller suspends too.
        return if (r === suspended) suspended else if (variant == 0.toByte()) Unit else r
    }
}
