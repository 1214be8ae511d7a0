package unnamed

import kotlin.coroutines.Continuation

/** The paywall's two plans; the stored choice is the name ("paywall_plan"). */
enum class PaywallPlan { YEARLY, MONTHLY }

/**
 * What the paywall shows: the chosen [plan] (null: none), whether it is bought [withTrial], whether a
 * purchase is [pending], whether the user [isPro], the products of the yearly ([firstTier]) and the
 * monthly ([secondTier]) plan with their prices (null while billing has no details), whether the
 * inputs are still [loading], and whether a free trial is offered ([trialOffered]).
 */
data class PaywallConfig(
    @JvmField val plan: PaywallPlan?,
    @JvmField val withTrial: Boolean,
    @JvmField val pending: Boolean,
    @JvmField val isPro: Boolean,
    @JvmField val firstTier: ProductTier,
    @JvmField val secondTier: ProductTier,
    @JvmField val firstPrice: PlanPrice?,
    @JvmField val secondPrice: PlanPrice?,
    @JvmField val loading: Boolean,
    @JvmField val trialOffered: Boolean,
)

/** The user's choices: the stored plan's name, the trial switch, and whether a purchase is running. */
data class PaywallSelection(@JvmField val plan: String?, @JvmField val trial: Boolean, @JvmField val purchasing: Boolean)

/** The combine of the three choices into a [PaywallSelection]. */
class SelectionMapper : (Any?, Any?, Any?, Continuation<PaywallSelection>) -> Any? {
    /**
     * trial and purchasing must be non-null Booleans, or the casts throw; a null plan stays null.
     */
    override fun invoke(plan: Any?, trial: Any?, purchasing: Any?, completion: Continuation<PaywallSelection>): Any? =
        PaywallSelection(plan as String?, trial as Boolean, purchasing as Boolean)
}

/**
 * The combine of the paywall's inputs: the selection, the remote defaults (which products are sold,
 * whether a free trial is offered), the Pro state and the count of billing events (each one asks
 * the prices again, [PaywallViewModel.priceLookup]).
 */
class PaywallTransform(private val viewModel: PaywallViewModel, completion: Continuation<*>?) :
    (Any?, Any?, Any?, Any?, Continuation<PaywallConfig>) -> Any? {
    /**
     * The value of events is not read; each new count only triggers a new combine, and with it a
     * new price lookup.
     */
    override fun invoke(selection: Any?, flags: Any?, options: Any?, events: Any?, completion: Continuation<PaywallConfig>): Any? {
        selection as PaywallSelection
        flags as RemoteFlags
        // A trial is offered only when the user is eligible and the remote flag is on.
        val trialOffered = viewModel.trialEligible && flags.freeTrialEnabled
        return PaywallConfig(
            selection.plan?.let { PaywallPlan.valueOf(it) },
            trialOffered && selection.trial,
            selection.purchasing,
            (options as SessionOptions).isPro,
            flags.defaultYearly,
            flags.defaultMonthly,
            viewModel.priceLookup.invoke(flags.defaultYearly) as PlanPrice?,
            viewModel.priceLookup.invoke(flags.defaultMonthly) as PlanPrice?,
            false,
            trialOffered,
        )
    }
}

/** What the paywall is told once: a purchase failed, or the user became Pro. */
sealed interface PaywallEvent
/**
 * Singletons, so an event is matched by identity.
 */
object PurchaseFailed : PaywallEvent
object ProActivated : PaywallEvent

/** The paywall's analytics log: each event goes to Firebase Analytics with its parameters. */
class TrialHandler(private val component: AppComponent, private val kind: Byte) : (AnalyticsEvent) -> Unit {
    /**
     * The event's name and bundle are passed on unchanged.
     */
    override fun invoke(event: AnalyticsEvent) = component.analytics().logEvent(event.name, event.params.bundle)
}
