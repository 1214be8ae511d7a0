package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's part of the merged DeferredActionRunner (the whole file, left out of the build, is
 * unnamed/DeferredActionRunner.java): the paywall's buy (4), on PaywallViewModel's state
 * (PaywallConfig, its plan a PaywallPlan), through the activity's launchPurchase; the paywall's
 * privacy item (5): its menu closes and the privacy policy opens.
 */
public final class DeferredActionRunner implements Function0 {
    public final byte opcode;
    public final Object p1;
    public final Object p2;

    /**
     * With this constructor obj becomes p1 and obj2 becomes p2. Case 4 expects them as view model
     * and requester, case 5 as dialog state and context.
     */
    public DeferredActionRunner(Object obj, Object obj2, byte b) {
        this.opcode = b;
        this.p1 = obj;
        this.p2 = obj2;
    }

    /**
     * The first argument is dropped; only the second and third are stored.
     */
    public DeferredActionRunner(Object obj, Object obj2, Object obj3, byte b) {
        this.opcode = b;
        this.p1 = obj2;
        this.p2 = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 5:
                MutableState mutableState = (MutableState) this.p1;
                Context context = (Context) this.p2;
                // The dialog state is cleared before launching, so it stays closed even if no
                // activity can open the link.
                mutableState.setValue(Boolean.FALSE);
                try {
                    // The URL comes from the privacy_policy_url resource. If no activity handles
                    // it, startActivity throws ActivityNotFoundException, which the catch below
                    // absorbs.
                    Uri uri = Uri.parse(context.getString(com.torsavio.dreamcatcher.R.string.privacy_policy_url));
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Throwable th) {
                    // A failure to open the page is ignored.
                }
                return Unit.INSTANCE;
            case 4: {
                PaywallViewModel paywallViewModel = (PaywallViewModel) this.p1;
                InAppReviewRequester inAppReviewRequester = (InAppReviewRequester) this.p2;
                // The state is read once, so plan, both tiers, pending and withTrial all come from
                // one snapshot.
                PaywallConfig planSnapshot = (PaywallConfig) paywallViewModel.uiState.getValue();
                PaywallPlan plan = planSnapshot.plan;
                // A null plan means no tier and no purchase.
                ProductTier productTier;
                if (plan == null) {
                    productTier = null;
                } else if (plan == PaywallPlan.YEARLY) {
                    // YEARLY picks firstTier, and any other non-null plan picks secondTier.
                    productTier = planSnapshot.firstTier;
                } else {
                    productTier = planSnapshot.secondTier;
                }
                // A purchase starts only when a tier is chosen, nothing is pending and the user is
                // trial eligible; the purchasing flag is set before launching.
                if (productTier != null && !planSnapshot.pending && paywallViewModel.trialEligible) {
                    paywallViewModel.isPurchasing.setValue(Boolean.TRUE);
                    String productId = productTier.productId;
                    boolean withTrial = planSnapshot.withTrial;
                    String offerTag = null;
                    // Tier ordinals 2 to 5 get the yearly tag and 6 to 8 the monthly tag; the "7d"
                    // suffix is added only with a trial, and any other tier sends a null tag.
                    switch (productTier.ordinal()) {
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            // For example, ordinal 3 with withTrial true sends "p1y7d", and
                            // ordinal 7 without a trial sends "p1m".
                            offerTag = withTrial ? "p1y7d" : "p1y";
                            break;
                        case 6:
                        case 7:
                        case 8:
                            offerTag = withTrial ? "p1m7d" : "p1m";
                            break;
                        default:
                            break;
                    }
                    // A null offerTag is passed on unchanged inside SubscriptionPurchaseParams.
                    inAppReviewRequester.launchPurchase(productId, new SubscriptionPurchaseParams(offerTag));
                }
                return Unit.INSTANCE;
            }
            default:
                // throw null raises NullPointerException, so invoking any opcode other than 4 or 5
                // fails.
                throw null;
        }
    }
}
