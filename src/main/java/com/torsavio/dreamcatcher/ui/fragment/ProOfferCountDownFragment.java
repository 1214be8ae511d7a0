/*
 * Shows the pro offer as a recycler list. The list holds a countdown to the offer's stored
 * expiration time, a discount text, yearly and monthly plan items priced from the billing
 * manager's product details, and the terms. A plan click launches a purchase for the matching
 * product id. When a PURCHASES_CHANGED event arrives and the user is now pro, w2() is called.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsavio.dreamcatcher.ui.fragment.base.BaseRecyclerViewFragment;

import billing.BillingManager;

import common.EventType;
import common.Spacing;

import items.CountDownItem;
import items.PlanItem;
import items.TextItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import products.PriceFormatter;
import products.ProductIds;

import recycler.ItemDecorationType;
import recycler.RecyclerItem;
import recycler.RecyclerViewHost;

import res.Strings;
import res.Styles;

public final class ProOfferCountDownFragment extends BaseRecyclerViewFragment {

    private final String logTag;

    public ProOfferCountDownFragment() {
        this.logTag = "ProOfferCountDownFragment";
    }

    @Override
    public String getLogTag() {
        return this.logTag;
    }

    @Override
    public View P0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createRootView(inflater, container, this.createRecyclerView());
    }

    @Override
    public void g1() {
        super.g1();
        this.setTitle(Strings.pro_offer, 17);
        RecyclerViewHost.RecyclerViewHostDefaults.reload$default(this, null, false, null, 7, null);
    }

    @Override
    public void onEventReceived(EventType eventType) {
        // Only purchase changes are handled, and only while the view exists. Other events, or a
        // purchase that does not make the user pro, leave the screen as it is.
        if (eventType == EventType.PURCHASES_CHANGED && this.isViewAvailable()) {
            if (this.getMainActivity().isPro())
                this.w2();
        }

    }

    @Override
    public List<RecyclerItem> buildItems(final ItemDecorationType adapter, List<RecyclerItem> data) {
        long expirationDate = this.getPreferences().getProOffer().getExpirationTime();
        // Handed to CountDownItem together with the expiration time. When invoked, it calls v2()
        // only if u2() returns true.
        Function0 callback = new Function0() {
            @Override
            public Object invoke() {
                onFinished();
                return Unit.INSTANCE;
            }

            public final void onFinished() {
                if (ProOfferCountDownFragment.this.u2()) {
                    ProOfferCountDownFragment.this.v2();
                }
            }
        };

        data.add(RecyclerItem.withMargins$default(new CountDownItem(expirationDate, callback), null, this.getSpacing(Spacing.M), null, this.getSpacing(Spacing.L), 5, null));

        String labelDiscount = this.getString(Strings.pro_offer_discount, 30);
        data.add(RecyclerItem.withMargins$default(new TextItem(labelDiscount, null, Styles.text_footnote, null, null, null, 1, 58, null), null, null, null, this.getSpacing(Spacing.L), 7, null).withHorizontalMargin(this.getSpacing(Spacing.S)));

        // Each label stays null when the billing manager has no details for its product, and
        // PlanItem then receives null.
        String renewPricingYearlyLabel = null;
        String renewPricingMonthlyLabel = null;

        BillingManager billingData = this.getMainActivity().getBillingManager();
        com.android.billingclient.api.e_2 yearlyProductDetails = billingData.getProductDetails(ProductIds.Companion.getYearly());
        com.android.billingclient.api.e_2 monthlyProductDetails = this.getMainActivity().getBillingManager().getProductDetails(ProductIds.Companion.getMonthly());

        if (yearlyProductDetails != null) {
            int formatId = Strings.price_yearly;
            PriceFormatter priceBuilder = PriceFormatter.INSTANCE;
            String discountedPrice = PriceFormatter.formatPrice$default(priceBuilder, yearlyProductDetails, 0, 0, 3, null);
            // A missing formatted price becomes an empty string, so dividePrice always receives a
            // string.
            if (discountedPrice == null) discountedPrice = "";
            // The yearly price is divided by 12 to give a per-month figure. The label shows it
            // next to the full yearly price, which is formatted a second time for the second
            // argument.
            String discountValue = priceBuilder.dividePrice(discountedPrice, 12);
            renewPricingYearlyLabel = this.getString(formatId, discountValue, PriceFormatter.formatPrice$default(priceBuilder, yearlyProductDetails, 0, 0, 3, null));
        }

        if (monthlyProductDetails != null)
            renewPricingMonthlyLabel = this.getString(Strings.price_monthly, PriceFormatter.formatPrice$default(PriceFormatter.INSTANCE, monthlyProductDetails, 0, 0, 3, null));

        String planLabel = this.getString(Strings.plan_yearly);
        // Both listeners forward to static handlers that differ only in the product id they
        // purchase.
        View.OnClickListener planListener = view -> onYearlyPlanClick(this, view);
        data.add(new PlanItem(planLabel, renewPricingYearlyLabel, true, planListener));

        String planLabel2 = this.getString(Strings.plan_monthly);
        View.OnClickListener planListener2 = view -> onMonthlyPlanClick(this, view);
        data.add(new PlanItem(planLabel2, renewPricingMonthlyLabel, false, planListener2));

        data.add(RecyclerItem.withMargins$default(new TextItem(null, Strings.pro_offer_terms, Styles.text_footnote, null, null, null, 1, 57, null), null, this.getSpacing(Spacing.S), null, this.getSpacing(Spacing.M), 5, null));

        return data;
    }

    private static final void onMonthlyPlanClick(ProOfferCountDownFragment fragment, View view) {
        // Only the billing manager, the activity and the product id are given; the other
        // launchPurchase arguments use their defaults.
        BillingManager.launchPurchase$default(fragment.getMainActivity().getBillingManager(), fragment.getMainActivity(), ProductIds.Companion.getMonthly(), null, null, null, 0, 60, null);
    }

    private static final void onYearlyPlanClick(ProOfferCountDownFragment fragment, View view) {
        BillingManager.launchPurchase$default(fragment.getMainActivity().getBillingManager(), fragment.getMainActivity(), ProductIds.Companion.getYearly(), null, null, null, 0, 60, null);
    }

}
