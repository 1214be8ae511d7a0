/*
 * Runs a four-page onboarding pager and decides where each page's continue action leads.
 * onCreateView builds the pager with OnBoardingPagerAdapter, which gives each page fragment a
 * callback object from this package. Those objects reach back through the public static accessors
 * because viewPager, completeOnboarding and goToNextOrComplete are private. Page 0 moves to page
 * 1. Page 1 moves to page 2, or skips it when notifications are already allowed. Page 2 either
 * shows the purchase page 3 or completes onboarding, and finishing page 3 also completes it. Back
 * moves one page left, and at page 0 it cancels the flow.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import analytics.OnBoardingCancelledEvent;
import analytics.OnBoardingCompletedEvent;
import analytics.OnBoardingStartedEvent;

import billing.BillingHelper;

import com.torsavio.dreamcatcher.ui.fragment.base.BaseFragment;

import design.DefaultPageTransformer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import res.Animations;
import res.Ids;
import res.Layouts;

/**
 * On-boarding flow, showing its steps in a pager.
 */
public final class OnBoardingFragment extends BaseFragment {

    private static final Companion Companion = new Companion(null);

    /**
     * Assigned in onCreateView; r2, goToNextOrComplete and the page callbacks read it, so they
     * rely on the view having been created first.
     */
    private ViewPager2 viewPager;

    /**
     * The action classes are separate classes, so they cannot touch this fragment's private field
     * and methods directly; these static accessors forward to them.
     */
    public static final ViewPager2 getViewPager(OnBoardingFragment fragment) {
        return fragment.viewPager;
    }

    public static final void completeOnboardingStatic(OnBoardingFragment fragment) {
        fragment.completeOnboarding();
    }

    public static final void goToNextOrCompleteStatic(OnBoardingFragment fragment) {
        fragment.goToNextOrComplete();
    }

    /**
     * k2, l2, m2 and n2 return the enter, exit, pop-enter and pop-exit transition animations, in
     * that order.
     */
    @Override
    public int k2() {
        return Animations.transition_enter;
    }

    @Override
    public int l2() {
        return Animations.transition_exit;
    }

    @Override
    public int m2() {
        return Animations.transition_pop_enter;
    }

    @Override
    public int n2() {
        return Animations.transition_pop_exit;
    }

    /**
     * Example: on page 2, back scrolls smoothly to page 1. On page 0 it logs a cancellation and
     * finishes the main activity without setting the completion flag.
     */
    @Override
    public void r2(OnBackPressedCallback callback) {
        // go to previous page if possible
        if (viewPager.getCurrentItem() > 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
        } else {
            getMainActivity().logEvent(new OnBoardingCancelledEvent());
            getMainActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view for the framework to attach.
        View root = inflater.inflate(Layouts.fragment_on_boarding, container, false);
        ViewPager2 viewPager = root.findViewById(Ids.view_pager);
        viewPager.setAdapter(new OnBoardingPagerAdapter(this));
        viewPager.setPageTransformer(new DefaultPageTransformer());
        // The field is only set after the adapter and page transformer are in place.
        this.viewPager = viewPager;
        // analytics
        getMainActivity().logEvent(new OnBoardingStartedEvent());
        return root;
    }

    // region private

    private void completeOnboarding() {
        // save onboarding completion
        getSettings().setOnBoardingCompleted(true);
        // analytics
        getMainActivity().logEvent(new OnBoardingCompletedEvent(false));
        // finish onboarding
        w2();
    }

    // show the pro purchase page when billing is available and user is not pro, otherwise complete
    private void goToNextOrComplete() {
        // Example: billing is available and the user is not pro, so the pager moves to the
        // purchase page 3. If billing is unavailable or the user is already pro, onboarding
        // completes at once and the purchase page is never shown.
        if (BillingHelper.INSTANCE.isBillingAvailable() && !getMainActivity().isPro()) {
            viewPager.setCurrentItem(3, true);
        } else {
            completeOnboarding();
        }
    }

    /**
     * Non-static inner class, so each page callback can be built around the enclosing fragment;
     * passing that fragment to FragmentStateAdapter ties the pages to its child fragments and
     * lifecycle.
     */
    final class OnBoardingPagerAdapter extends FragmentStateAdapter {

        OnBoardingPagerAdapter(Fragment fa) {
            super(fa);
        }

        @Override
        public int getItemCount() {
            // Must match the cases in createFragment and the page indexes 1, 2 and 3 that the
            // navigation code jumps to.
            return 4;
        }

        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0: {
                    OnBoardingFragmentWelcome fragment = new OnBoardingFragmentWelcome();
                    fragment.setOnContinue(new OnBoardingGoToPageOneAction(OnBoardingFragment.this));
                    return fragment;
                }

                case 1: {
                    OnBoardingFragmentGetStarted fragment = new OnBoardingFragmentGetStarted();
                    // Continuing from page 1 checks the notification permission before choosing
                    // page 2 or skipping it.
                    fragment.setOnContinue(new OnBoardingPermissionCheckAction(OnBoardingFragment.this));
                    return fragment;
                }

                case 2: {
                    OnBoardingFragmentNotifications fragment = new OnBoardingFragmentNotifications();
                    fragment.setOnContinue(new OnBoardingNotificationsDoneAction(OnBoardingFragment.this));
                    return fragment;
                }

                case 3: {
                    // The purchase page ends the flow; its finish callback marks onboarding
                    // completed.
                    PurchaseProFragment fragment = PurchaseProFragment.Companion.create(true);
                    fragment.setOnFinished(new OnBoardingPurchaseDoneAction(OnBoardingFragment.this));
                    return fragment;
                }

                // Reached only for a position outside 0 to 3. It calls w2 and still returns an
                // empty Fragment, because createFragment has to return one.
                default: {
                    Fragment fragment = new Fragment();
                    // unexpected position
                    w2();
                    return fragment;
                }
            }
        }
    }

    private static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // endregion private
}
