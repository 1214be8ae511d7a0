/*
 * Handles the paywall's flow emissions in one of two ways, chosen by mode: 8 treats each value as
 * a billing event and any other mode treats it as a Pro state snapshot. The fields are untyped,
 * and their meaning depends on mode. For billing events, downstream is the paywall view model and
 * source is a StateFlow of session options. For Pro state, downstream is a Boolean holder that
 * persists across emissions and source is the view model. Both paths report to the view model's
 * events channel or its analytics callback, and neither returns a value.
 */
package unnamed

import com.torsavio.dreamcatcher.app.navigation.PaywallMode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's part of the merged FlowTransform (the whole file, left out of the build, is
 * unnamed/FlowTransform.kt): the paywall's collectors of billing's events (8, the Pro state its
 * [source]) and of the Pro state (9, its flag a Kotlin BooleanRef), both launched by
 * [PaywallViewModel]; its events go to the view model's channel, the paywall's source is [PaywallMode].
 */
class FlowTransform(
    @JvmField val downstream: Any,
    @JvmField val source: Any,
    @JvmField val mode: Byte
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            8 -> {
                val error = value as BillingErrorType
                val viewModel = downstream as PaywallViewModel
                val eventCount = viewModel.eventCount
                val logEvent = viewModel.logEvent
                // Each billing event, including success, raises the view model's event counter by
                // one.
                eventCount.value = (eventCount.value as Number).toInt() + 1
                val failures = listOf(
                    BillingErrorType.BILLING_CONNECTION_FAILED,
                    BillingErrorType.QUERY_PRODUCT_DETAILS_FAILED,
                    BillingErrorType.QUERY_OWNED_PURCHASES_FAILED,
                    BillingErrorType.PURCHASE_FAILED,
                    BillingErrorType.CONSUME_PURCHASE_FAILED
                )
                // Any of the five failures or a cancellation ends the purchasing state, so the
                // paywall can take input again.
                if (failures.contains(error) || error == BillingErrorType.PURCHASE_CANCELLED) {
                    viewModel.isPurchasing.value = false
                }
                if (error == BillingErrorType.PURCHASE_FAILED) {
                    viewModel.events.trySend(PurchaseFailed)
                }
                // Onboarding analytics fire only if the StateFlow already reports Pro when the
                // completion event arrives.
                if (error == BillingErrorType.PURCHASE_COMPLETE &&
                    viewModel.paywallSource == PaywallMode.Onboarding &&
                    ((source as StateFlow<*>).value as SessionOptions).isPro
                ) {
                    logEvent.invoke(AnalyticsEvent("purchase_complete_onboarding", false))
                    val completed = AnalyticsEvent("onboarding_complete", false)
                    val purchased = AnalyticsEvent.toParam(true)
                    completed.params.putString("purchasedPro", purchased)
                    logEvent.invoke(completed)
                }
            }

            else -> {
                val options = value as SessionOptions
                val viewModel = source as PaywallViewModel
                val flag = downstream as Ref.BooleanRef
                val isPro = options.isPro
                // Fires only on a false-to-true change. For the values false, true, true, false,
                // true it fires on the second and fifth emissions.
                val becamePro = isPro && !flag.element
                flag.element = isPro
                if (becamePro) {
                    if (viewModel.paywallSource == PaywallMode.Onboarding) {
                        viewModel.onOnboardingFinished.invoke()
                    }
                    viewModel.events.trySend(ProActivated)
                }
            }
        }
    }
}
