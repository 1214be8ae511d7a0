package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torsavio.dreamcatcher.R

/**
 * The paywall: the onboarding's last page ([OnboardingDestination.Offer] while the offer is allowed,
 * else [OnboardingDestination.Onboarding]) and the screen of the `Offer` and `Paywall` keys. It shows
 * the Pro header ("pro-header"), while the limited-time offer is open its countdown
 * ("offer-countdown"), the yearly plan ("offer-line") and continue ("offer-continue"), which buys it
 * as DeferredActionRunner kind 4 does (the yearly offer tag, through the activity's actions); a
 * failed purchase (billing's PURCHASE_FAILED, as FlowTransform kind 8 posts it) shows
 * "paywall-purchase-failed". The privacy row ("paywall-shield-privacy") opens the privacy policy
 * (DeferredActionRunner kind 5); close ("paywall-close") runs [onClose].
 */
object OfferScreens {
    @JvmStatic
    fun show(mode: OnboardingDestination, onClose: () -> Any?, composer: Composer, changed: Int) {
        val context = composer.consume(AndroidLocals.localContext) as Context
        val requester = composer.consume(PinKeys.a) as InAppReviewRequester
        val component = requester.component
        val failed = composer.remembered { StateFactory.mutableStateOf(false) }
        val expiry = ComposeBridges.collectAsState(component.offerManager().state, composer)
        Effects.launchedEffect(composer, mode) {
            component.billingManager().events.collect { if (it == BillingErrorType.PURCHASE_FAILED) failed.value = true }
        }
        composer.onboardingNode(CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "paywall")) {
            CoroutineUtils.Illustration(FeatureLayout.PRO_HEADER, CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "pro-header"), this, 0)
            TextRenderer.renderString(StringResources.stringResource(R.string.paywall_title, this), ModifierRoot.INSTANCE, null, 0, true, 0, 1, null, this, 0, 0)
            val ends = expiry.value as Long?
            if (mode == OnboardingDestination.Offer && ends != null) {
                val left = maxOf(0L, ends - System.currentTimeMillis()) / 1000
                val countdown = String.format("%d:%02d:%02d", left / 3600, left / 60 % 60, left % 60)
                TextRenderer.renderString(context.getString(R.string.paywall_offer_ends, countdown), CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "offer-countdown"), null, 0, true, 0, 1, null, this, 0, 0)
            }
            val buy = {
                failed.value = false
                requester.launchPurchase(ProductTier.SKU_YEARLY_1.productId, SubscriptionPurchaseParams("p1y"))
            }
            onboardingButton("offer-line", R.string.paywall_yearly, buy)
            onboardingButton("offer-continue", R.string.continue_on_boarding, buy)
            if (failed.value == true) {
                TextRenderer.renderString(StringResources.stringResource(R.string.paywall_purchase_failed, this), CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "paywall-purchase-failed"), null, 0, true, 0, 1, null, this, 0, 0)
            }
            onboardingButton("paywall-shield-privacy", R.string.privacy_policy) {
                runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_policy_url)))) }
            }
            onboardingButton("paywall-close", R.string.paywall_close, onClose)
        }
    }
}
