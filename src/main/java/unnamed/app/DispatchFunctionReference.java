/*
 * Dispatches on a stored case number, applying the argument to the receiver held by
 * FunctionReferenceBase. Cases 10 and 16 forward a range event to
 * ActionRunner2.onPatternsRangeEvent, with the view model's state holder or the loader's day flow.
 * Case 12 stores the paywall's trial flag. Case 13 builds a PlanPrice for a product tier from
 * billing product details. For yearly plans it also builds a per-month price, rewritten in the
 * formatted price's own style by formatMonthly. Unknown case numbers throw.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

/**
 * The app's part of the merged DispatchFunctionReference (the whole file, left out of the build, is
 * unnamed/DispatchFunctionReference.java): the patterns' range events (10), StatsViewModel's
 * stateHolder handed to ActionRunner2.onPatternsRangeEvent (ChangeEvent is RangeEvent); a tag's
 * patterns' period (16), WeekSummaryLoader's dayFlow handed to the same; the paywall's
 * trial switch (12, stored in its saved state) and each plan's price from billing's product details
 * (13; Kotlin's helpers by their names, the amount a Pair of the formatted price and its micros).
 */
public final class DispatchFunctionReference extends FunctionReferenceBase implements Function1 {
    /**
     * Picks the branch of invoke; any value other than 10, 12, 13 or 16 ends in a
     * NullPointerException.
     */
    public final byte caseIndex;

    public DispatchFunctionReference(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.caseIndex = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 10:
                RangeEvent event = (RangeEvent) obj;
                // Calling getClass() only makes a null event throw before it is forwarded; case 16
                // does the same.
                event.getClass();
                StatsViewModel statsViewModel = (StatsViewModel) this.receiver;
                statsViewModel.getClass();
                ActionRunner2.onPatternsRangeEvent(statsViewModel.getStateHolder(), event);
                return Unit.INSTANCE;
            case 12:
                Boolean trialFlag = (Boolean) obj;
                // Unboxing makes a null flag throw before the value is stored under
                // "paywall_trial" in the receiver's repository.
                trialFlag.booleanValue();
                ((PaywallViewModel) this.receiver).repository.set("paywall_trial", trialFlag);
                return Unit.INSTANCE;
            case 13:
                ProductTier p03 = (ProductTier) obj;
                p03.getClass();
                Object obj5 = this.receiver;
                ((ProductLookup) obj5).getClass();
                // With no product details for the tier's id, the case returns null rather than a
                // PlanPrice, so callers must accept null.
                ProductDetails productDetailsQueryProduct = ((ProductLookup) obj5).client.queryProduct(p03.productId);
                if (productDetailsQueryProduct == null) {
                    return null;
                }
                String basePlanId;
                // Tier ordinals 2 to 5 select the "p1y" base plan and 6 to 8 select "p1m". Other
                // tiers get null, which means any offer is accepted below and no monthly price is
                // built.
                switch (p03.ordinal()) {
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        basePlanId = "p1y";
                        break;
                    case 6:
                    case 7:
                    case 8:
                        basePlanId = "p1m";
                        break;
                    default:
                        basePlanId = null;
                        break;
                }
                String formattedPrice = null;
                // One-time products take the one-time offer's formatted price. Other types are
                // read only when they are subscriptions, so an unknown type leaves the price null.
                if (Intrinsics.areEqual(productDetailsQueryProduct.getProductType(), "inapp")) {
                    ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetailsQueryProduct.getOneTimePurchaseOfferDetails();
                    formattedPrice = oneTimePurchaseOfferDetails != null ? oneTimePurchaseOfferDetails.getFormattedPrice() : null;
                } else {
                    try {
                        if (Intrinsics.areEqual(productDetailsQueryProduct.getProductType(), "subs")) {
                            List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetailsQueryProduct.getSubscriptionOfferDetails();
                            // First offer of the plan, or the first offer at all when no plan applies
                            ProductDetails.SubscriptionOfferDetails selectedOffer = null;
                            if (subscriptionOfferDetails != null) {
                                Iterator<ProductDetails.SubscriptionOfferDetails> it = subscriptionOfferDetails.iterator();
                                while (it.hasNext()) {
                                    ProductDetails.SubscriptionOfferDetails next = it.next();
                                    // With a null base plan the first offer is taken. Otherwise it
                                    // is the first offer whose base plan id matches exactly.
                                    if (basePlanId == null || Intrinsics.areEqual(next.getBasePlanId(), basePlanId)) {
                                        selectedOffer = next;
                                        break;
                                    }
                                }
                            }
                            if (selectedOffer != null) {
                                ProductDetails.PricingPhases pricingPhases = selectedOffer.getPricingPhases();
                                if (pricingPhases != null) {
                                    List<ProductDetails.PricingPhase> pricingPhaseList = pricingPhases.getPricingPhaseList();
                                    if (pricingPhaseList != null) {
                                        // Only the first pricing phase is used. An empty phase
                                        // list leaves the price null through getOrNull.
                                        ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) CollectionsKt.getOrNull(pricingPhaseList, 0);
                                        if (pricingPhase != null) {
                                            formattedPrice = pricingPhase.getFormattedPrice();
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception unused) {
                        // Any exception while reading subscription offers leaves the full price
                        // null instead of failing the whole case.
                        formattedPrice = null;
                    }
                }
                // Yearly plans also get a per-month price
                String monthlyPrice = null;
                // Only "p1y" starts with "p1y", so only tier ordinals 2 to 5 get a monthly price.
                // This lookup repeats the offer search but also keeps the price in micros.
                if (basePlanId != null && StringsKt.startsWith(basePlanId, "p1y", false)) {
                    try {
                        Pair priceAmount = null;
                        if (Intrinsics.areEqual(productDetailsQueryProduct.getProductType(), "inapp")) {
                            ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = productDetailsQueryProduct.getOneTimePurchaseOfferDetails();
                            if (oneTimeOffer != null) {
                                String oneTimePrice = oneTimeOffer.getFormattedPrice();
                                oneTimePrice.getClass();
                                priceAmount = new Pair(oneTimePrice, oneTimeOffer.getPriceAmountMicros());
                            }
                        } else if (Intrinsics.areEqual(productDetailsQueryProduct.getProductType(), "subs")) {
                            List<ProductDetails.SubscriptionOfferDetails> yearlyOffers = productDetailsQueryProduct.getSubscriptionOfferDetails();
                            ProductDetails.SubscriptionOfferDetails yearlyOffer = null;
                            if (yearlyOffers != null) {
                                Iterator<ProductDetails.SubscriptionOfferDetails> offerIterator = yearlyOffers.iterator();
                                while (offerIterator.hasNext()) {
                                    ProductDetails.SubscriptionOfferDetails candidate = offerIterator.next();
                                    if (Intrinsics.areEqual(candidate.getBasePlanId(), basePlanId)) {
                                        yearlyOffer = candidate;
                                        break;
                                    }
                                }
                            }
                            if (yearlyOffer != null) {
                                ProductDetails.PricingPhases yearlyPhases = yearlyOffer.getPricingPhases();
                                if (yearlyPhases != null) {
                                    List<ProductDetails.PricingPhase> yearlyPhaseList = yearlyPhases.getPricingPhaseList();
                                    if (yearlyPhaseList != null) {
                                        ProductDetails.PricingPhase yearlyPhase = (ProductDetails.PricingPhase) CollectionsKt.getOrNull(yearlyPhaseList, 0);
                                        if (yearlyPhase != null) {
                                            String phasePrice = yearlyPhase.getFormattedPrice();
                                            phasePrice.getClass();
                                            priceAmount = new Pair(phasePrice, yearlyPhase.getPriceAmountMicros());
                                        }
                                    }
                                }
                            }
                        }
                        // The micros are divided by 12 using integer division. For example,
                        // 60,000,000 becomes 5,000,000, which formatMonthly turns into 5.00 in the
                        // price's own format. A failure anywhere here leaves the monthly price
                        // null.
                        if (priceAmount != null) {
                            monthlyPrice = formatMonthly((Long) priceAmount.getSecond() / 12L, (String) priceAmount.getFirst());
                        }
                    } catch (Exception unused) {
                    }
                }
                // Either price may be null independently: the full price can exist without a
                // monthly one, and the reverse can happen when only the first lookup failed.
                return new PlanPrice(formattedPrice, monthlyPrice);
            case 16:
                RangeEvent event2 = (RangeEvent) obj;
                event2.getClass();
                WeekSummaryLoader weekSummaryLoader = (WeekSummaryLoader) this.receiver;
                weekSummaryLoader.getClass();
                ActionRunner2.onPatternsRangeEvent(weekSummaryLoader.getDayFlow(), event2);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    /** A yearly price per month: [micros] written in the form of [formatted] (its currency and decimal mark). */
    private static String formatMonthly(long micros, String formatted) {
        // Locale.ROOT fixes the decimal mark to '.' on any device, so the comma swap below can
        // rely on it. For example, 4,999,166 micros gives "5.00".
        String amount = String.format(Locale.ROOT, "%.2f", micros / 1_000_000.0);
        // A comma followed by exactly two digits and then only non-digits to the end marks a comma
        // decimal. "€60,00" matches, while "$59.99" and "1,234.56" do not.
        if (formatted.matches(".*\\d,\\d{2}\\D*$")) {
            amount = amount.replace('.', ',');
        }
        // The first run of digits, including separators and spaces between them, is replaced by
        // the amount. For example, "€60,00" with "5,00" becomes "€5,00", and "$59.99" with "5.00"
        // becomes "$5.00".
        return formatted.replaceFirst("\\d[\\d.,\\s\u00a0]*\\d|\\d", amount);
    }
}
