package unnamed

import android.content.Context
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.R
import com.torsavio.dreamcatcher.app.navigation.AppKey
import com.torsavio.dreamcatcher.app.navigation.Offer

/** What the Dreams tab's offer card shows: the offer's expiry. */
class DreamsOfferState(@JvmField val offerTimestamp: Long?)

/** What the Patterns tab's offer card shows: the offer's expiry. */
class PatternsOfferState(@JvmField val offerTimestamp: Long?)

/** An offer card's tap (kind 3 the Dreams tab's, 4 the Patterns tab's): opens the paywall's `Offer` key. */
class OfferClickLambda(private val navigate: Function1<AppKey, Unit>, private val kind: Byte) : () -> Unit {
    override fun invoke() = navigate(Offer)
}

object OfferCards {
    /**
     * The limited-time offer's card (written plainly, its composable is not in the tree): a clickable
     * node with the caller's modifier, the offer's line and the time left until [offerTimestamp].
     */
    @JvmStatic
    fun offerCard(offerTimestamp: Long?, onClick: () -> Unit, modifier: Modifier2, composer: Composer, changed: Int) {
        val context = composer.consume(AndroidLocals.localContext) as Context
        composer.onboardingNode(modifier.then(ClickableModifier(onClick, true))) {
            TextRenderer.renderString(StringResources.stringResource(R.string.paywall_offer_card, this), ModifierRoot.INSTANCE, null, 0, true, 1, 1, null, this, 0, 0)
            if (offerTimestamp != null) {
                val left = maxOf(0L, offerTimestamp - System.currentTimeMillis()) / 1000
                val countdown = String.format("%d:%02d:%02d", left / 3600, left / 60 % 60, left % 60)
                TextRenderer.renderString(context.getString(R.string.paywall_offer_ends, countdown), ModifierRoot.INSTANCE, null, 0, true, 1, 1, null, this, 0, 0)
            }
        }
    }
}

/**
 * A tab's offer card (DreamScreenLambda kind 1 on the Dreams tab, 10 on the Patterns tab) while the
 * offer's window is open for a user it is allowed to ([OfferManager.allowsOffer]).
 */
fun Composer.OfferCardItem(kind: Int, navigate: (AppKey) -> Unit) {
    val component = ((consume(AndroidLocals.localContext) as Context).applicationContext as ApplicationClass).appComponent
    val expiry = ComposeBridges.collectAsState(component.offerManager().state, this).value as Long?
    val options = ComposeBridges.collectAsState(component.billingManager().state, this).value as SessionOptions
    startReplaceGroup(if (expiry != null && component.offerManager().allowsOffer(options.isPro)) kind else -kind)
    if (expiry != null && component.offerManager().allowsOffer(options.isPro)) {
        val card = if (kind == 1) DreamScreenLambda(DreamsOfferState(expiry), navigate, 1)
        else DreamScreenLambda(navigate, StateFactory.mutableStateOf(PatternsOfferState(expiry)), 10)
        card.invoke(ColumnContentScope.INSTANCE, this, 0)
    }
    endReplaceGroup()
}
