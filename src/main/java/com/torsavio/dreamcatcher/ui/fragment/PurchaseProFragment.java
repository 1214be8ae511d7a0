/*
 * Shows a monthly and a yearly subscription offer, lets the user pick one and starts the purchase
 * through the activity's billing manager. L0 reads the on-boarding flag from the arguments,
 * onCreateView registers for billing events and inflates the binding, g1 fills in prices, wires
 * the clicks and resets the selection, and S0 drops the binding and unregisters. The selectedOffer
 * field is shared state: the click handlers change it, updateSelection mirrors it into the views
 * and onPurchaseClick reads it. In on-boarding mode nothing is preselected, closing goes to
 * onCloseListener, and a completed purchase also posts the on-boarding events.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.android.billingclient.api.e_2;
import com.torsavio.dreamcatcher.R;
import com.torsavio.dreamcatcher.databinding.PurchaseProBinding;
import com.torsavio.dreamcatcher.ui.fragment.base.BaseFragment;
import com.torsavio.dreamcatcher.ui.view.SubscriptionInfoView;

import billing.BillingListener;
import billing.BillingManager;
import billing.PurchaseEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import events.CloseScreen;
import events.OnBoardingCompleted;

import pro.ProOffers;
import pro.PriceFormatter;

/**
 * UI to show DreamCatcher Pro upgrade options and handle subscription flow.
 */
public final class PurchaseProFragment extends BaseFragment implements BillingListener {
    public static final Factory FACTORY = new Factory(null);
    private final String TAG = "PurchaseProFragment";
    private PurchaseProBinding binding;
    /**
     * Always true, so allowsBack never blocks back navigation on this screen.
     */
    private final boolean backAllowed = true;

    public static final class Factory {
        private Factory() {}

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the flag under ARG_IS_ON_BOARDING, and L0 reads it back from the same key.
         */
        public final PurchaseProFragment newInstance(boolean isOnBoarding) {
            PurchaseProFragment fragment = new PurchaseProFragment();
            Bundle args = new Bundle();
            args.putBoolean(ARG_IS_ON_BOARDING, isOnBoarding);
            fragment.U1(args);
            return fragment;
        }
    }

    /**
     * Used only when closing in on-boarding mode; if no listener is set, the close tap does
     * nothing there.
     */
    private Function0<Unit> onCloseListener;

    private static final String ARG_IS_ON_BOARDING = "PurchaseProFragment.ARG_IS_ON_BOARDING";

    private boolean isOnBoarding;

    /**
     * Holds a product id from ProOffers, or null for no selection; null keeps the purchase button
     * disabled.
     */
    private String selectedOffer;

    @Override
    public String getScreenName() {
        return TAG;
    }

    @Override
    public boolean allowsBack() {
        return backAllowed;
    }

    @Override
    public void L0(Bundle savedInstanceState) {
        super.L0(savedInstanceState);

        Bundle args = N();
        // Missing arguments count as not on-boarding, so the close button navigates back.
        isOnBoarding = args != null ? args.getBoolean(ARG_IS_ON_BOARDING) : false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // This registration is matched by removeListener in S0, so each created view adds exactly
        // one listener and removes it again.
        getMainActivity().getBillingManager().addListener(this);

        binding = PurchaseProBinding.inflate(inflater, container, false);

        RelativeLayout root = getBinding().getRoot();

        return root;
    }

    @Override
    public void S0() {
        super.S0();
        // Any getBinding call after this point fails its null check, so callbacks that may arrive
        // later test hasView or isActive first.
        binding = null;

        getMainActivity().getBillingManager().removeListener(this);
    }

    private final PurchaseProBinding getBinding() {
        PurchaseProBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    @Override
    public void g1() {
        super.g1();
        // Runs on every g1 call, so a selection made earlier is reset: off on-boarding the monthly
        // offer is preselected, and in on-boarding nothing is selected.
        this.selectedOffer = this.isOnBoarding ? null : ProOffers.Companion.monthly();
        this.getBinding().progressView.setVisibility(View.GONE);
        this.getBinding().contentView.setVisibility(View.VISIBLE);
        this.getBinding().closeButton.setVisibility(View.VISIBLE);
        this.getBinding().closeButton.setOnClickListener((view) -> {
            onPrimaryButtonClick(this, view);
        });

        e_2 details = getMainActivity().getBillingManager().getProductDetails(ProOffers.Companion.monthly());
        String price;
        SubscriptionInfoView offerView;
        if (details == null) {
            this.getBinding().monthlyOffer.setDescription(null);
        } else {
            offerView = this.getBinding().monthlyOffer;
            String formattedPrice = PriceFormatter.format$default(PriceFormatter.INSTANCE, details, 0, 0, 3, null);
            // The template gets two values: scalePrice applied to the formatted price with factor
            // 12 (an empty string if formatting returned null), and the formatted price itself;
            // mask 3 keeps the default for both int arguments of format.
            price = getString(R.string.monthly_offer_description, PriceFormatter.INSTANCE.scalePrice(formattedPrice == null ? "" : formattedPrice, 12), PriceFormatter.format$default(PriceFormatter.INSTANCE, details, 0, 0, 3, null));
            offerView.setDescription(price);
        }

        this.getBinding().monthlyOffer.setOfferClickListener((v) -> {
            onMonthlyOfferClick(this, v);
        });

        // The details variable is reused for the yearly product; a null result clears that offer's
        // description.
        details = getMainActivity().getBillingManager().getProductDetails(ProOffers.Companion.yearly());
        if (details == null) {
            this.getBinding().yearlyOffer.setDescription(null);
        } else {
            price = PriceFormatter.format$default(PriceFormatter.INSTANCE, details, 0, 0, 3, null);
            offerView = this.getBinding().yearlyOffer;
            String description = getString(R.string.yearly_offer_description, price);
            offerView.setDescription(description);
        }

        this.getBinding().yearlyOffer.setOfferClickListener((v) -> {
            onYearlyOfferClick(this, v);
        });

        this.getBinding().purchaseButton.setOnClickListener((view) -> {
            onPurchaseClick(this, view);
        });

        // Posted so that the scroll runs after layout, when fullScroll can reach the real bottom.
        this.getBinding().scrollView.post(() -> {
            scrollDown(this);
        });

        this.updateSelection();
    }

    /**
     * In on-boarding mode the close tap goes to onCloseListener instead of navigating back.
     */
    private static final void onPrimaryButtonClick(PurchaseProFragment this$0, View it) {
        Function0 listener;
        if (this$0.isOnBoarding) {
            listener = this$0.onCloseListener;
            if (listener != null) {
                listener.invoke();
            }
        } else {
            this$0.navigateBack();
        }

    }

    // During on-boarding a second tap on the selected offer clears the selection.
    private static final void onMonthlyOfferClick(PurchaseProFragment this$0, View it) {
        // Example: in on-boarding with monthly selected, a tap on monthly gives null. Outside
        // on-boarding the same tap keeps monthly, because a selection there can only move to the
        // other offer.
        this$0.selectedOffer = Intrinsics.areEqual(this$0.selectedOffer, ProOffers.Companion.monthly()) && this$0.isOnBoarding ? (String)null : ProOffers.Companion.monthly();
        this$0.updateSelection();
    }

    private static final void onYearlyOfferClick(PurchaseProFragment this$0, View it) {
        this$0.selectedOffer = Intrinsics.areEqual(this$0.selectedOffer, ProOffers.Companion.yearly()) && this$0.isOnBoarding ? (String)null : ProOffers.Companion.yearly();
        this$0.updateSelection();
    }

    /**
     * With nothing selected the tap does nothing. Otherwise the button is disabled so the purchase
     * cannot be started twice; onPurchaseEvent enables it again on failure or cancellation. Mask
     * 60 (4+8+16+32) leaves the four parameters after the offer at their defaults.
     */
    private static final void onPurchaseClick(PurchaseProFragment this$0, View it) {
        String offer = this$0.selectedOffer;
        if (offer != null) {
            it.setEnabled(false);
            BillingManager.startPurchase$default(this$0.getMainActivity().getBillingManager(), this$0.getMainActivity(), offer, null, null, null, 0, 60, null);
        }

    }

    private static final void scrollDown(PurchaseProFragment this$0) {
        if (this$0.hasView()) {
            // 130 is View.FOCUS_DOWN, so this scrolls to the bottom. The hasView check covers a
            // posted runnable that runs after the view is destroyed.
            this$0.getBinding().scrollView.fullScroll(130);
        }
    }

    private final void updateSelection() {
        // Each offer view is marked selected only when selectedOffer equals its product id, so a
        // null selection marks neither of them.
        this.getBinding().purchaseButton.setEnabled(this.selectedOffer != null);
        SubscriptionInfoView yearlyView = this.getBinding().yearlyOffer;
        String offer = this.selectedOffer;
        ProOffers.Companion offers = ProOffers.Companion;
        yearlyView.setSelected(Intrinsics.areEqual(offer, offers.yearly()));
        this.getBinding().monthlyOffer.setSelected(Intrinsics.areEqual(this.selectedOffer, offers.monthly()));
    }

    public final void setOnCloseListener(Function0<Unit> listener) {
        this.onCloseListener = listener;
    }

    /**
     * Two separate checks. An owned-purchases change finishes the screen only while the fragment
     * is active and the activity is in the foreground; in on-boarding, a completed purchase first
     * posts OnBoardingCompleted and then CloseScreen(true). A failure or cancellation then enables
     * the purchase button again, which onPurchaseClick had disabled.
     */
    @Override
    public void onPurchaseEvent(PurchaseEvent event, String productId, Integer purchaseResponseCode) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.isOwnedPurchasesChange() && this.isActive() && getMainActivity().isInForeground()) {
            if (this.isOnBoarding && event == PurchaseEvent.PURCHASE_COMPLETE) {
                getMainActivity().postEvent(new OnBoardingCompleted());
                getMainActivity().postEvent(new CloseScreen(true));
            }

            this.finishScreen();
        }

        if (this.isActive()) {
            if (event.isFailure() || event == PurchaseEvent.PURCHASE_CANCELLED) {
                this.getBinding().purchaseButton.setEnabled(true);
            }
        }
    }
}
